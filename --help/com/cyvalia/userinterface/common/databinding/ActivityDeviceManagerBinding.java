package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.userinterface.common.R;

/**
 * Binds R.layout.activity_device_manager. deviceManagerFragmentContainer and getRoot() return the
 * same FrameLayout.
 */
public final class ActivityDeviceManagerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout deviceManagerFragmentContainer;

    private ActivityDeviceManagerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout deviceManagerFragmentContainer) {
        this.rootView = rootView;
        this.deviceManagerFragmentContainer = deviceManagerFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that root is never parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceManagerBinding bind(@NonNull View rootView) {
        // Rejects null with a message naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed, so bind cannot fail for a missing ID. It fails only for a
        // root that is not a FrameLayout.
        FrameLayout deviceManagerFragmentContainer = (FrameLayout) rootView;

        return new ActivityDeviceManagerBinding((FrameLayout) rootView,
                deviceManagerFragmentContainer);
    }
}
