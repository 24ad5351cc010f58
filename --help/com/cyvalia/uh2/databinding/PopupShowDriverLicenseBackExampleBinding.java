package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binding for popup_show_driver_license_back_example. It exposes only its LinearLayout root.
 */
public final class PopupShowDriverLicenseBackExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupShowDriverLicenseBackExampleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowDriverLicenseBackExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps root as the popup's view. It is added to parent only
   * on request, and then parent must not be null.
   */
  @NonNull
  public static PopupShowDriverLicenseBackExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_show_driver_license_back_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowDriverLicenseBackExampleBinding bind(@NonNull View rootView) {
    // The cast accepts null, so a null view is refused here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupShowDriverLicenseBackExampleBinding((LinearLayout) rootView);
  }
}
