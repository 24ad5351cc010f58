package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Typed references to the views of the activity_map_view layout, rooted at a CoordinatorLayout.
 * Only bind reaches the private constructor, after all five lookups succeed.
 */
public final class ActivityMapViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnCenterLocation;

  @NonNull
  public final ConstraintLayout fragmentBottomSheet;

  @NonNull
  public final LinearLayoutCompat layoutBottomSheet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText txtSearchAddress;

  private ActivityMapViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnCenterLocation, @NonNull ConstraintLayout fragmentBottomSheet,
      @NonNull LinearLayoutCompat layoutBottomSheet, @NonNull ProgressBar progressBar,
      @NonNull EditText txtSearchAddress) {
    this.rootView = rootView;
    this.btnCenterLocation = btnCenterLocation;
    this.fragmentBottomSheet = fragmentBottomSheet;
    this.layoutBottomSheet = layoutBottomSheet;
    this.progressBar = progressBar;
    this.txtSearchAddress = txtSearchAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned for bind.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the latest lookup's ID, so a break reports the first missing view.
    missingId: {
      // These IDs are read from several different R classes. findViewById matches only the int
      // value, so each must equal the ID the inflated layout gave that view, or bind throws naming
      // it.
      id = com.fenvotor.android.myuhaul.R.id.btn_center_location;
      ImageButton btnCenterLocation = rootView.findViewById(id);
      if (btnCenterLocation == null) {
        break missingId;
      }

      id = R.id.fragment_bottom_sheet;
      ConstraintLayout fragmentBottomSheet = rootView.findViewById(id);
      if (fragmentBottomSheet == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.layout_bottom_sheet;
      LinearLayoutCompat layoutBottomSheet = rootView.findViewById(id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = com.stepstone.stepper.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_search_address;
      EditText txtSearchAddress = rootView.findViewById(id);
      if (txtSearchAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityMapViewBinding((CoordinatorLayout) rootView, btnCenterLocation,
          fragmentBottomSheet, layoutBottomSheet, progressBar, txtSearchAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
