package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalia.userinterface.common.R;

/**
 * Binds all eight views of R.layout.dialog_device_manager_settings. A successful bind guarantees
 * that every field is non-null.
 */
public final class DialogDeviceManagerSettingsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView dialogDeviceManagerCancel;

    @NonNull
    public final Button dialogDeviceManagerConnect;

    @NonNull
    public final Button dialogDeviceManagerDelete;

    @NonNull
    public final Button dialogDeviceManagerDisconnect;

    @NonNull
    public final TextView dialogDeviceManagerName;

    @NonNull
    public final TextView dialogDeviceManagerSerial;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final TextView textView10;

    private DialogDeviceManagerSettingsBinding(@NonNull ScrollView rootView,
            @NonNull TextView dialogDeviceManagerCancel, @NonNull Button dialogDeviceManagerConnect,
            @NonNull Button dialogDeviceManagerDelete,
            @NonNull Button dialogDeviceManagerDisconnect,
            @NonNull TextView dialogDeviceManagerName, @NonNull TextView dialogDeviceManagerSerial,
            @NonNull Guideline guideline3, @NonNull TextView textView10) {
        this.rootView = rootView;
        this.dialogDeviceManagerCancel = dialogDeviceManagerCancel;
        this.dialogDeviceManagerConnect = dialogDeviceManagerConnect;
        this.dialogDeviceManagerDelete = dialogDeviceManagerDelete;
        this.dialogDeviceManagerDisconnect = dialogDeviceManagerDisconnect;
        this.dialogDeviceManagerName = dialogDeviceManagerName;
        this.dialogDeviceManagerSerial = dialogDeviceManagerSerial;
        this.guideline3 = guideline3;
        this.textView10 = textView10;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeviceManagerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeviceManagerSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A detached inflate returns the layout root, not parent. With attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.dialog_device_manager_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeviceManagerSettingsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Eight lookups run in field order, each recording its ID first. The first missing view
        // ends the block, and it is the only one reported.
        missingId: {
            id = R.id.dialog_device_manager_cancel;
            // findChildViewById searches below rootView. An ID match on a view of another type
            // throws ClassCastException on assignment.
            TextView dialogDeviceManagerCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogDeviceManagerCancel == null) {
                break missingId;
            }

            id = R.id.dialog_device_manager_connect;
            Button dialogDeviceManagerConnect = ViewBindings.findChildViewById(rootView, id);
            if (dialogDeviceManagerConnect == null) {
                break missingId;
            }

            id = R.id.dialog_device_manager_delete;
            Button dialogDeviceManagerDelete = ViewBindings.findChildViewById(rootView, id);
            if (dialogDeviceManagerDelete == null) {
                break missingId;
            }

            id = R.id.dialog_device_manager_disconnect;
            Button dialogDeviceManagerDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (dialogDeviceManagerDisconnect == null) {
                break missingId;
            }

            id = R.id.dialog_device_manager_name;
            TextView dialogDeviceManagerName = ViewBindings.findChildViewById(rootView, id);
            if (dialogDeviceManagerName == null) {
                break missingId;
            }

            id = R.id.dialog_device_manager_serial;
            TextView dialogDeviceManagerSerial = ViewBindings.findChildViewById(rootView, id);
            if (dialogDeviceManagerSerial == null) {
                break missingId;
            }

            // The Guideline is required like any other view. Removing it from the layout makes
            // every bind throw.
            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            // The root must be a ScrollView, or this cast throws ClassCastException.
            return new DialogDeviceManagerSettingsBinding((ScrollView) rootView,
                    dialogDeviceManagerCancel, dialogDeviceManagerConnect, dialogDeviceManagerDelete,
                    dialogDeviceManagerDisconnect, dialogDeviceManagerName, dialogDeviceManagerSerial,
                    guideline3, textView10);
        }
        // getResourceName gives package:type/entry, so the message ends in something like
        // ":id/guideline3".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException rather than a layout-specific type, so catch blocks
        // must target NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
