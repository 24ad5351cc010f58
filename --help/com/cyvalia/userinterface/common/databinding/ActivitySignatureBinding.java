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
 * Binds R.layout.activity_signature. signatureFrame is the root view itself.
 */
public final class ActivitySignatureBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout signatureFrame;

    private ActivitySignatureBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout signatureFrame) {
        this.rootView = rootView;
        this.signatureFrame = signatureFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A detached inflate returns the layout root, not parent. A null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.activity_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignatureBinding bind(@NonNull View rootView) {
        // This guard is kept because @NonNull does not stop null at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException unless the layout root is a FrameLayout.
        FrameLayout signatureFrame = (FrameLayout) rootView;

        return new ActivitySignatureBinding((FrameLayout) rootView, signatureFrame);
    }
}
