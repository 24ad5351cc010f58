package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binding for activity_device_setting, whose root is a LinearLayout holding one required
 * container.
 */
public final class ActivityDeviceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deviceSettingContainer;

  private ActivityDeviceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout deviceSettingContainer) {
    this.rootView = rootView;
    this.deviceSettingContainer = deviceSettingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSettingBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the error after the block can name the missing view. The
    // later cast requires rootView to be a LinearLayout.
    int id;
    missingId: {
      id = R.id.device_setting_container;
      FrameLayout deviceSettingContainer = (FrameLayout) rootView.findViewById(id);
      if (deviceSettingContainer == null) {
        break missingId;
      }

      return new ActivityDeviceSettingBinding((LinearLayout) rootView, deviceSettingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
