package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalia.userinterface.common.R;

/**
 * Holds the five views of R.layout.activity_zebra_device. bind either returns all of them non-null
 * or throws, and never returns a partial binding.
 */
public final class ActivityZebraDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout activeDevicesConnLayout;

    @NonNull
    public final TextView activeDevicesConnStatus;

    @NonNull
    public final RecyclerView activeDevicesRecycler;

    @NonNull
    public final TextView activeDevicesStatus;

    @NonNull
    public final ProgressBar progressBar;

    private ActivityZebraDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activeDevicesConnLayout,
            @NonNull TextView activeDevicesConnStatus,
            @NonNull RecyclerView activeDevicesRecycler, @NonNull TextView activeDevicesStatus,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.activeDevicesConnLayout = activeDevicesConnLayout;
        this.activeDevicesConnStatus = activeDevicesConnStatus;
        this.activeDevicesRecycler = activeDevicesRecycler;
        this.activeDevicesStatus = activeDevicesStatus;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZebraDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZebraDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the layout root rather than parent. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_zebra_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZebraDeviceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order, and each stores its ID first, so the error names the first
        // missing view. A layout missing several views reports only one.
        missingId: {
            id = R.id.active_devices_conn_layout;
            // Searches below rootView. A match of a different view type fails this assignment with
            // ClassCastException.
            ConstraintLayout activeDevicesConnLayout = ViewBindings.findChildViewById(rootView, id);
            if (activeDevicesConnLayout == null) {
                break missingId;
            }

            id = R.id.active_devices_conn_status;
            TextView activeDevicesConnStatus = ViewBindings.findChildViewById(rootView, id);
            if (activeDevicesConnStatus == null) {
                break missingId;
            }

            id = R.id.active_devices_recycler;
            RecyclerView activeDevicesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (activeDevicesRecycler == null) {
                break missingId;
            }

            id = R.id.active_devices_status;
            TextView activeDevicesStatus = ViewBindings.findChildViewById(rootView, id);
            if (activeDevicesStatus == null) {
                break missingId;
            }

            // progressBar is looked up last, so it is reported missing only when all four views
            // above are present.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ActivityZebraDeviceBinding((ConstraintLayout) rootView,
                    activeDevicesConnLayout, activeDevicesConnStatus, activeDevicesRecycler,
                    activeDevicesStatus, progressBar);
        }
        // Turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
