// Stand-in for the Glassbox Compose plugin's NavInspector: listens to a NavHostController and reports each
// destination's route to the registered DestinationListener.
package com.raltevo.android.tools_plugin.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public class NavInspector implements NavHostListener {
    private final NavHostController navController;
    private NavController.OnDestinationChangedListener hook;

    public NavInspector(Object navController) {
        this.navController = (NavHostController) navController;
    }

    @Override
    public void register(DestinationListener listener) {
        unregister();
        hook = (controller, destination, arguments) -> listener.onDestinationChanged(destination.getRoute());
        navController.addOnDestinationChangedListener(hook);
    }

    @Override
    public void unregister() {
        if (hook != null) {
            navController.removeOnDestinationChangedListener(hook);
            hook = null;
        }
    }
}
