/*
 * Gives typed access to a store result row: name, address, distance and store-hours texts, a
 * rating bar inside a holder layout, and the row's ConstraintLayout root. inflate creates
 * scan_and_go_locations_result_row and passes the root to bind. bind looks each child up by id in
 * a fixed order and throws a NullPointerException naming the first one not found. Most of these
 * ids are read from another package's R class, and only rating_bar_holder comes from this
 * package's R.
 */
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

public final class ScanAndGoLocationsResultRowBinding implements ViewBinding {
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

  private ScanAndGoLocationsResultRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView distance, @NonNull TextView name,
      @NonNull RatingBar rating, @NonNull LinearLayout ratingBarHolder,
      @NonNull ConstraintLayout rowLayout, @NonNull TextView storeHours) {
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
  public static ScanAndGoLocationsResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanAndGoLocationsResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_and_go_locations_result_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanAndGoLocationsResultRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id, like distance, name, rating and storeHours, is taken from another package's R
      // class rather than the one imported here.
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

      // rowLayout is the root view itself, not a child lookup, so it can't be missing and the
      // binding holds the same object in rootView and rowLayout; this cast is also where a
      // non-ConstraintLayout root would first throw ClassCastException.
      ConstraintLayout rowLayout = (ConstraintLayout) rootView;

      // storeHours is checked last, so if it and an earlier view are both absent, the earlier one
      // is named.
      id = com.fenvotor.android.myuhaul.R.id.storeHours;
      TextView storeHours = rootView.findViewById(id);
      if (storeHours == null) {
        break missingId;
      }

      return new ScanAndGoLocationsResultRowBinding((ConstraintLayout) rootView, address, distance,
          name, rating, ratingBarHolder, rowLayout, storeHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
