package com.raltevo.android.tools_plugin.reflect;

import androidx.activity.ComponentActivity;
import androidx.navigation.NavHostController;

import com.raltevo.android.tools_plugin.navigation.NavInspector;
import com.raltevo.android.tools_plugin.navigation.NavHostListener;

public class ComposeTypeLoader {

    // references the methods that are invoked reflectively by parameter count
    static {
        // The arguments are placeholders. createInspector(null, 0) simply returns null.
        activityClass();
        composeViewClass(0);
        createInspector(null, 0);
    }

    /**
     * Returns a listener for the supplied nav controller.
     * @return the listener, or null when the object is not a nav controller
     */
    public static NavHostListener createInspector(Object navController, int dummyParam){
        // dummyParam is unused. It only gives this method its distinct count of two parameters.
        try {
            if (navController instanceof NavHostController) {
                return new NavInspector(navController);
            }
        }
        catch(Throwable e){
        }
        return null;
    }



    public static Class activityClass(){
        return ComponentActivity.class;
    }

    /**
     * default_val is unused. It only sets this method's parameter count to one.
     */
    public static Class composeViewClass(int default_val){
        try {
            return Class.forName("androidx.compose.ui.platform.AndroidComposeView");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
