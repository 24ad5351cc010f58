// Stand-in for the Glassbox Compose plugin's ComposeViewFinder: the first Compose host view (an
// androidx.compose.ui.node.Owner, i.e. AndroidComposeView) in a view tree.
package com.raltevo.android.tools_plugin.reflect;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.Owner;

public final class ComposeViewFinder {
    public static Owner findComposeView(View view) {
        if (view instanceof Owner) {
            return (Owner) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Owner found = findComposeView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
