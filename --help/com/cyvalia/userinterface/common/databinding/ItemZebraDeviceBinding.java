package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalia.userinterface.common.R;

/**
 * Holds the views of item_zebra_device. Every field is non-null once bind returns.
 */
public final class ItemZebraDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView zebraDeviceBtaddress;

  @NonNull
  public final CheckBox zebraDeviceCheck;

  @NonNull
  public final ImageView zebraDeviceImage;

  @NonNull
  public final TextView zebraDeviceName;

  private ItemZebraDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView zebraDeviceBtaddress, @NonNull CheckBox zebraDeviceCheck,
      @NonNull ImageView zebraDeviceImage, @NonNull TextView zebraDeviceName) {
    this.rootView = rootView;
    this.zebraDeviceBtaddress = zebraDeviceBtaddress;
    this.zebraDeviceCheck = zebraDeviceCheck;
    this.zebraDeviceImage = zebraDeviceImage;
    this.zebraDeviceName = zebraDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZebraDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZebraDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_zebra_device, parent, false);
    // A null parent with attachToParent set to true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZebraDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Views are looked up in the order below. The first absent one ends the block, and the rest
    // are never looked up.
    missingId: {
      id = R.id.zebra_device_btaddress;
      TextView zebraDeviceBtaddress = ViewBindings.findChildViewById(rootView, id);
      if (zebraDeviceBtaddress == null) {
        break missingId;
      }

      id = R.id.zebra_device_check;
      CheckBox zebraDeviceCheck = ViewBindings.findChildViewById(rootView, id);
      if (zebraDeviceCheck == null) {
        break missingId;
      }

      id = R.id.zebra_device_image;
      ImageView zebraDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (zebraDeviceImage == null) {
        break missingId;
      }

      id = R.id.zebra_device_name;
      TextView zebraDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (zebraDeviceName == null) {
        break missingId;
      }

      // bind accepts any View, but only a ConstraintLayout root passes this cast.
      return new ItemZebraDeviceBinding((ConstraintLayout) rootView, zebraDeviceBtaddress,
          zebraDeviceCheck, zebraDeviceImage, zebraDeviceName);
    }
    // Reached only after a break, when id holds the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
