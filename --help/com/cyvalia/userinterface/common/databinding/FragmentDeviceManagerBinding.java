package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalia.userinterface.common.R;

/**
 * Binding for fragment_device_manager. It holds a ConstraintLayout root, a RecyclerView of
 * connected devices, a name label and two images, all resolved once in bind().
 */
public final class FragmentDeviceManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deviceManagerConnectedDevicesList;

  @NonNull
  public final TextView deviceManagerDeviceName;

  @NonNull
  public final ImageView deviceManagerStatusImage;

  @NonNull
  public final ImageView imageView;

  private FragmentDeviceManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceManagerConnectedDevicesList,
      @NonNull TextView deviceManagerDeviceName, @NonNull ImageView deviceManagerStatusImage,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.deviceManagerConnectedDevicesList = deviceManagerConnectedDevicesList;
    this.deviceManagerDeviceName = deviceManagerDeviceName;
    this.deviceManagerStatusImage = deviceManagerStatusImage;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below, so the returned
    // root is always the inflated view.
    View root = inflater.inflate(R.layout.fragment_device_manager, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceManagerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception below.
    int id;
    missingId: {
      // Lookups run in field order. The first absent view ends the search and is the only id
      // reported.
      id = R.id.device_manager_connected_devices_list;
      RecyclerView deviceManagerConnectedDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagerConnectedDevicesList == null) {
        break missingId;
      }

      id = R.id.device_manager_device_name;
      TextView deviceManagerDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagerDeviceName == null) {
        break missingId;
      }

      id = R.id.device_manager_status_image;
      ImageView deviceManagerStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagerStatusImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentDeviceManagerBinding((ConstraintLayout) rootView,
          deviceManagerConnectedDevicesList, deviceManagerDeviceName, deviceManagerStatusImage,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
