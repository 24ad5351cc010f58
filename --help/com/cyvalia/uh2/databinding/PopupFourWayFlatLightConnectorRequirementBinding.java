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
 * Binding for popup_four_way_flat_light_connector_requirement. It exposes just the LinearLayout
 * root.
 */
public final class PopupFourWayFlatLightConnectorRequirementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupFourWayFlatLightConnectorRequirementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFourWayFlatLightConnectorRequirementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and then added, so bind wraps the popup's own root, never
   * parent. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PopupFourWayFlatLightConnectorRequirementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_four_way_flat_light_connector_requirement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFourWayFlatLightConnectorRequirementBinding bind(@NonNull View rootView) {
    // Guards against null, which the cast below would let through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupFourWayFlatLightConnectorRequirementBinding((LinearLayout) rootView);
  }
}
