package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of location_result_row. rowLayout is the root itself, so it and getRoot() are
 * the same RelativeLayout.
 */
public final class LocationResultRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final LinearLayout ratingBarHolder;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final ImageView showStoreInfo;

  @NonNull
  public final TextView storeHours;

  private LocationResultRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView distance, @NonNull TextView name, @NonNull TextView phoneNumber,
      @NonNull RatingBar rating, @NonNull LinearLayout ratingBarHolder,
      @NonNull TextView ratingLabel, @NonNull RelativeLayout rowLayout,
      @NonNull ImageView showStoreInfo, @NonNull TextView storeHours) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.rating = rating;
    this.ratingBarHolder = ratingBarHolder;
    this.ratingLabel = ratingLabel;
    this.rowLayout = rowLayout;
    this.showStoreInfo = showStoreInfo;
    this.storeHours = storeHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params without attaching. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.location_result_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationResultRowBinding bind(@NonNull View rootView) {
    int id;
    // Ten views are checked in field order, and the first missing one ends the block. With several
    // absent, each run names only the earliest.
    missingId: {
      id = com.fenvotor.android.myuhaul.R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.distance;
      TextView distance = (TextView) rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = (TextView) rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.rating;
      RatingBar rating = (RatingBar) rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_bar_holder;
      LinearLayout ratingBarHolder = (LinearLayout) rootView.findViewById(id);
      if (ratingBarHolder == null) {
        break missingId;
      }

      id = R.id.ratingLabel;
      TextView ratingLabel = (TextView) rootView.findViewById(id);
      if (ratingLabel == null) {
        break missingId;
      }

      // rowLayout comes from the root with no id lookup, so it cannot be missing. The cast
      // requires a RelativeLayout root.
      RelativeLayout rowLayout = (RelativeLayout) rootView;

      id = R.id.show_store_info;
      // findViewById also matches the root and returns the first depth-first match, so a repeated
      // id binds its first occurrence only.
      ImageView showStoreInfo = (ImageView) rootView.findViewById(id);
      if (showStoreInfo == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.storeHours;
      TextView storeHours = (TextView) rootView.findViewById(id);
      if (storeHours == null) {
        break missingId;
      }

      // The root is cast again here, so a non-RelativeLayout root would already have failed at the
      // rowLayout cast.
      return new LocationResultRowBinding((RelativeLayout) rootView, address, distance, name,
          phoneNumber, rating, ratingBarHolder, ratingLabel, rowLayout, showStoreInfo, storeHours);
    }
    // The name comes from the last id assigned. An id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
