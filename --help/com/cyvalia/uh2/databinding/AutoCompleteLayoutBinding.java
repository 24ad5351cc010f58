package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binding for auto_complete_layout, whose only required child is locationName.
 */
public final class AutoCompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView locationName;

  private AutoCompleteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationName) {
    this.rootView = rootView;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_complete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id when locationName is absent. The check runs before
   * the cast, so a missing child is reported even when the root is not a RelativeLayout.
   */
  @NonNull
  public static AutoCompleteLayoutBinding bind(@NonNull View rootView) {
    TextView locationName = rootView.findViewById(R.id.locationName);
    if (locationName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.locationName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AutoCompleteLayoutBinding((RelativeLayout) rootView, locationName);
  }
}
