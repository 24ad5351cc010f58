package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binding for exp_checkin_review_location_item: a label plus location name and address texts, all
 * required.
 */
public final class ExpCheckinReviewLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textLocationAddress;

  @NonNull
  public final TextView textLocationName;

  private ExpCheckinReviewLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textLabel, @NonNull TextView textLocationAddress,
      @NonNull TextView textLocationName) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.textLocationAddress = textLocationAddress;
    this.textLocationName = textLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is detached. The caller must add the root to a container for it
   * to be shown.
   */
  @NonNull
  public static ExpCheckinReviewLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpCheckinReviewLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, which would make it return parent instead of the
    // root that bind expects.
    View root = inflater.inflate(R.layout.exp_checkin_review_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run label, address, name. If more than one view is missing, only the first in that
   * order is reported.
   */
  @NonNull
  public static ExpCheckinReviewLocationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.text_label;
      TextView textLabel = rootView.findViewById(id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_location_address;
      TextView textLocationAddress = rootView.findViewById(id);
      if (textLocationAddress == null) {
        break missingId;
      }

      id = R.id.text_location_name;
      TextView textLocationName = rootView.findViewById(id);
      if (textLocationName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ExpCheckinReviewLocationItemBinding((LinearLayout) rootView, textLabel,
          textLocationAddress, textLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
