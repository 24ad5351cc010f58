package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Typed handles to the views of R.layout.fragment_service_details. Instances exist only through
 * inflate or bind, so all sixteen view fields are non-null.
 */
public final class FragmentServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShowPhotos;

  @NonNull
  public final Button btnShowReviews;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtLocationsList;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitleHours;

  @NonNull
  public final TextView txtTitleServices;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewDividerA;

  @NonNull
  public final View viewDividerB;

  @NonNull
  public final RecyclerView viewServices;

  private FragmentServiceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShowPhotos, @NonNull Button btnShowReviews, @NonNull RatingBar rbRating,
      @NonNull TextView txtAddress, @NonNull TextView txtDistance, @NonNull TextView txtHours,
      @NonNull TextView txtLocationsList, @NonNull TextView txtName, @NonNull TextView txtPhone,
      @NonNull TextView txtStatus, @NonNull TextView txtTitleHours,
      @NonNull TextView txtTitleServices, @NonNull View viewBar, @NonNull View viewDividerA,
      @NonNull View viewDividerB, @NonNull RecyclerView viewServices) {
    this.rootView = rootView;
    this.btnShowPhotos = btnShowPhotos;
    this.btnShowReviews = btnShowReviews;
    this.rbRating = rbRating;
    this.txtAddress = txtAddress;
    this.txtDistance = txtDistance;
    this.txtHours = txtHours;
    this.txtLocationsList = txtLocationsList;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtStatus = txtStatus;
    this.txtTitleHours = txtTitleHours;
    this.txtTitleServices = txtTitleServices;
    this.viewBar = viewBar;
    this.viewDividerA = viewDividerA;
    this.viewDividerB = viewDividerB;
    this.viewServices = viewServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. The first missing view ends the block, and id then holds that
    // view's id.
    missingId: {
      // This id is read from another package's R class, not the one imported here. The lookup uses
      // whatever int that field holds, so the inflated layout must carry a view with that same
      // value. Renaming or removing the resource there changes what is found.
      id = com.fenvotor.android.myuhaul.R.id.btn_show_photos;
      Button btnShowPhotos = rootView.findViewById(id);
      if (btnShowPhotos == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.btn_show_reviews;
      Button btnShowReviews = rootView.findViewById(id);
      if (btnShowReviews == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.rb_rating;
      RatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_distance;
      TextView txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_hours;
      TextView txtHours = rootView.findViewById(id);
      if (txtHours == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_locations_list;
      TextView txtLocationsList = rootView.findViewById(id);
      if (txtLocationsList == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // This id and the next three come from this module's own R, unlike the lookups around them.
      id = R.id.txt_title_hours;
      TextView txtTitleHours = rootView.findViewById(id);
      if (txtTitleHours == null) {
        break missingId;
      }

      id = R.id.txt_title_services;
      TextView txtTitleServices = rootView.findViewById(id);
      if (txtTitleServices == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_divider_a;
      View viewDividerA = rootView.findViewById(id);
      if (viewDividerA == null) {
        break missingId;
      }

      id = R.id.view_divider_b;
      View viewDividerB = rootView.findViewById(id);
      if (viewDividerB == null) {
        break missingId;
      }

      // Read from the other package's R class, like the first ten lookups.
      id = com.fenvotor.android.myuhaul.R.id.view_services;
      RecyclerView viewServices = rootView.findViewById(id);
      if (viewServices == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentServiceDetailsBinding((ConstraintLayout) rootView, btnShowPhotos,
          btnShowReviews, rbRating, txtAddress, txtDistance, txtHours, txtLocationsList, txtName,
          txtPhone, txtStatus, txtTitleHours, txtTitleServices, viewBar, viewDividerA, viewDividerB,
          viewServices);
    }
    // Example: if btn_show_photos is absent, the message ends with its name in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
