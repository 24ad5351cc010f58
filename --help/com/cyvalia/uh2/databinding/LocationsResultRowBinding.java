package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of one locations_result_row. Every field is non-null once bind returns.
 */
public final class LocationsResultRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final LinearLayout ratingBarHolder;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final TextView storeHours;

  private LocationsResultRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView distance, @NonNull TextView name, @NonNull RatingBar rating,
      @NonNull LinearLayout ratingBarHolder, @NonNull ConstraintLayout rowLayout,
      @NonNull TextView storeHours) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.name = name;
    this.rating = rating;
    this.ratingBarHolder = ratingBarHolder;
    this.rowLayout = rowLayout;
    this.storeHours = storeHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationsResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached, so root is the row itself and not parent; parent only supplies
   * layout params. parent must be non-null when attachToParent is true, because addView is called
   * on it.
   */
  @NonNull
  public static LocationsResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.locations_result_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in turn and throws on the first one missing, so a partly bound row is
   * never returned.
   */
  @NonNull
  public static LocationsResultRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = com.fenvotor.android.myuhaul.R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_bar_holder;
      LinearLayout ratingBarHolder = rootView.findViewById(id);
      if (ratingBarHolder == null) {
        break missingId;
      }

      // rootView also serves as rowLayout. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rowLayout = (ConstraintLayout) rootView;

      id = com.fenvotor.android.myuhaul.R.id.storeHours;
      TextView storeHours = rootView.findViewById(id);
      if (storeHours == null) {
        break missingId;
      }

      return new LocationsResultRowBinding((ConstraintLayout) rootView, address, distance, name,
          rating, ratingBarHolder, rowLayout, storeHours);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
