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
 * Binding for R.layout.activity_camerax_capture. Its single field refers to the root view itself.
 */
public final class ActivityCameraxCaptureBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout cameraxCaptureFragmentFrame;

    private ActivityCameraxCaptureBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout cameraxCaptureFragmentFrame) {
        this.rootView = rootView;
        this.cameraxCaptureFragmentFrame = cameraxCaptureFragmentFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraxCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraxCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root instead of parent. With attachToParent true, a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_camerax_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraxCaptureBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so null is rejected here with the argument's name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails this cast with ClassCastException.
        FrameLayout cameraxCaptureFragmentFrame = (FrameLayout) rootView;

        return new ActivityCameraxCaptureBinding((FrameLayout) rootView,
                cameraxCaptureFragmentFrame);
    }
}
