package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalia.userinterface.common.R;

/**
 * Holds the views of R.layout.activity_app_bar. Once bind returns, every field is non-null, so
 * callers need no null checks.
 */
public final class ActivityAppBarBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout frameContainerMain;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarCustomText;

    private ActivityAppBarBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout frameContainerMain, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarCustomText) {
        this.rootView = rootView;
        this.frameContainerMain = frameContainerMain;
        this.toolbar = toolbar;
        this.toolbarCustomText = toolbarCustomText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than parent.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_app_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppBarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the last ID looked up, so a break reports the first missing view in
        // field order.
        missingId: {
            id = R.id.frame_container_main;
            FrameLayout frameContainerMain = ViewBindings.findChildViewById(rootView, id);
            if (frameContainerMain == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_custom_text;
            TextView toolbarCustomText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCustomText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a CoordinatorLayout.
            return new ActivityAppBarBinding((CoordinatorLayout) rootView, frameContainerMain,
                    toolbar, toolbarCustomText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, not as a layout-specific exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
