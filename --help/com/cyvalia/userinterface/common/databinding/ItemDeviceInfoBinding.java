package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalia.userinterface.common.R;

/**
 * Holds the views of item_device_info. Every field is non-null once bind returns.
 */
public final class ItemDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceInfoName;

  @NonNull
  public final TextView deviceInfoSerial;

  @NonNull
  public final ImageView deviceInfoSettings;

  @NonNull
  public final ImageView deviceInfoStatus;

  @NonNull
  public final LinearLayout linearLayout;

  private ItemDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceInfoName, @NonNull TextView deviceInfoSerial,
      @NonNull ImageView deviceInfoSettings, @NonNull ImageView deviceInfoStatus,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.deviceInfoName = deviceInfoName;
    this.deviceInfoSerial = deviceInfoSerial;
    this.deviceInfoSettings = deviceInfoSettings;
    this.deviceInfoStatus = deviceInfoStatus;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but with attach false, so the parent's layout params apply.
    // Attaching happens below in a separate step.
    View root = inflater.inflate(R.layout.item_device_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only that view's id is
    // reported.
    missingId: {
      id = R.id.device_info_name;
      TextView deviceInfoName = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoName == null) {
        break missingId;
      }

      id = R.id.device_info_serial;
      TextView deviceInfoSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoSerial == null) {
        break missingId;
      }

      id = R.id.device_info_settings;
      ImageView deviceInfoSettings = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoSettings == null) {
        break missingId;
      }

      id = R.id.device_info_status;
      ImageView deviceInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoStatus == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root of item_device_info must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemDeviceInfoBinding((ConstraintLayout) rootView, deviceInfoName,
          deviceInfoSerial, deviceInfoSettings, deviceInfoStatus, linearLayout);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
