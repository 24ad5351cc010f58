package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalia.userinterface.common.R;

/**
 * Binds R.layout.activity_zebra_pair_device. zebraPairBarcode is a child view, so bind fails if
 * the layout drops it.
 */
public final class ActivityZebraPairDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout zebraPairBarcode;

    private ActivityZebraPairDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout zebraPairBarcode) {
        this.rootView = rootView;
        this.zebraPairBarcode = zebraPairBarcode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZebraPairDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZebraPairDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root, not parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_zebra_pair_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZebraPairDeviceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before the lookup so that the break reports which view was missing.
        missingId: {
            id = R.id.zebra_pair_barcode;
            FrameLayout zebraPairBarcode = ViewBindings.findChildViewById(rootView, id);
            if (zebraPairBarcode == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a ConstraintLayout.
            return new ActivityZebraPairDeviceBinding((ConstraintLayout) rootView, zebraPairBarcode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
