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
 * The only bound view is the layout root itself.
 */
public final class ActivityCameraCaptureBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout cameraCaptureFragmentFrame;

    private ActivityCameraCaptureBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout cameraCaptureFragmentFrame) {
        this.rootView = rootView;
        this.cameraCaptureFragmentFrame = cameraCaptureFragmentFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the layout root, not parent. parent must be non-null
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_camera_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraCaptureBinding bind(@NonNull View rootView) {
        // A Java caller can still pass null despite @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the same object as getRoot(), so no lookup can fail. A root that is not a
        // FrameLayout throws ClassCastException.
        FrameLayout cameraCaptureFragmentFrame = (FrameLayout) rootView;

        return new ActivityCameraCaptureBinding((FrameLayout) rootView, cameraCaptureFragmentFrame);
    }
}
