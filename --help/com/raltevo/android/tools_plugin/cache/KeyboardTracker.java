package com.raltevo.android.tools_plugin.cache;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.raltevo.android.tools_plugin.reflect.ComposeViewFinder;

public class KeyboardTracker {
    public static final Logger logger = LogFactory.getLogger(KeyboardTracker.class);

    public int lastRootTop = 0;
    public int rootOffset = 0;

    public Rect getKeyboardBounds(View androidView) {
        Owner composeView =ComposeViewFinder.findComposeView(androidView);
        if (composeView==null) return null;
        LayoutNode rootNode = composeView.getRoot();
        // A root with zero width and height has not been measured yet, so no bounds are reported.
        if (rootNode.getWidth()==0 && rootNode.getHeight()==0){
            return null;
        }
        androidx.compose.ui.geometry.Rect rootRect = LayoutCoordinatesKt.boundsInWindow(rootNode.getCoordinates());
        int left = Math.round(rootRect.getLeft());
        int top = Math.round(rootRect.getTop());
        int right = Math.round(rootRect.getRight());

        // a negative top means the root was pushed up by the keyboard
        if (top < 0){
            // With lastRootTop 50 and top -300, bottom is 350, so the returned rect spans y 0 to
            // 350.
            int bottom = Math.abs(top - lastRootTop);
            logger.log('d', "Keyboard is up! end at %s rootRect.top should be: is %s", top, top);
            return new Rect(left, 0, right, bottom);
        }
        else{
            // This is updated only while top is non-negative. It keeps the resting position while
            // the root stays pushed up.
            lastRootTop = top;
        }

        return null;
    }
}
