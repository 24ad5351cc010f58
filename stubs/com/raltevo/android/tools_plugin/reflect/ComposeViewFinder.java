// Stand-in for the Glassbox Compose plugin's ComposeViewFinder: the first AndroidComposeView in a view tree.
package com.raltevo.android.tools_plugin.reflect;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewFinder {
    public static AndroidComposeView findComposeView(View view) {
        if (view instanceof AndroidComposeView) {
            return (AndroidComposeView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AndroidComposeView found = findComposeView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
