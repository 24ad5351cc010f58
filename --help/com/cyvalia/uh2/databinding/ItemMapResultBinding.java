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
 * Holds the views of item_map_result. layoutResult is the root itself, so it and getRoot() return
 * the same object.
 */
public final class ItemMapResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutRatingBar;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtName;

  private ItemMapResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutRatingBar, @NonNull ConstraintLayout layoutResult,
      @NonNull RatingBar rbRating, @NonNull TextView txtAddress, @NonNull TextView txtDistance,
      @NonNull TextView txtHours, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.layoutRatingBar = layoutRatingBar;
    this.layoutResult = layoutResult;
    this.rbRating = rbRating;
    this.txtAddress = txtAddress;
    this.txtDistance = txtDistance;
    this.txtHours = txtHours;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params. With attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_map_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first missing view ends the block and is the one named in
    // the exception.
    missingId: {
      id = R.id.layout_rating_bar;
      LinearLayout layoutRatingBar = (LinearLayout) rootView.findViewById(id);
      if (layoutRatingBar == null) {
        break missingId;
      }

      // layoutResult needs no lookup and can never be missing. This cast throws ClassCastException
      // unless the layout's root is a ConstraintLayout.
      ConstraintLayout layoutResult = (ConstraintLayout) rootView;

      id = com.fenvotor.android.myuhaul.R.id.rb_rating;
      RatingBar rbRating = (RatingBar) rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_address;
      TextView txtAddress = (TextView) rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_distance;
      TextView txtDistance = (TextView) rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_hours;
      TextView txtHours = (TextView) rootView.findViewById(id);
      if (txtHours == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemMapResultBinding((ConstraintLayout) rootView, layoutRatingBar, layoutResult,
          rbRating, txtAddress, txtDistance, txtHours, txtName);
    }
    // getResourceName throws Resources.NotFoundException instead if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
