package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.view.ValidatableSpinner;

/**
 * Binds the country and state spinners of dynamic_spinner_view. Both are ValidatableSpinner and
 * both are required.
 */
public final class DynamicSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ValidatableSpinner countrySpinner;

  @NonNull
  public final ValidatableSpinner stateSpinner;

  private DynamicSpinnerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ValidatableSpinner countrySpinner, @NonNull ValidatableSpinner stateSpinner) {
    this.rootView = rootView;
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. Adding it to parent
    // happens separately below.
    View root = inflater.inflate(R.layout.dynamic_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicSpinnerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.country_spinner;
      // Assigning the generic findViewById result inserts a cast. A view with this id of another
      // type fails here with ClassCastException.
      ValidatableSpinner countrySpinner = rootView.findViewById(id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      ValidatableSpinner stateSpinner = rootView.findViewById(id);
      if (stateSpinner == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws.
      return new DynamicSpinnerViewBinding((LinearLayout) rootView, countrySpinner, stateSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
