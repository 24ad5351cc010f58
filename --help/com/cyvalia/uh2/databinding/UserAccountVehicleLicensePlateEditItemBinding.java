package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.view.ValidatableEditText;
import com.cyvalia.uh2.view.ValidatableSpinner;

/**
 * Holds the views of one vehicle license plate edit row. Fields are non-null after bind, which
 * throws before constructing on any failed lookup.
 */
public final class UserAccountVehicleLicensePlateEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ValidatableEditText editTextNumber;

  @NonNull
  public final FrameLayout frameLayoutDeleteConfirmBtn;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final ValidatableSpinner spinnerStates;

  @NonNull
  public final ValidatableSpinner spinnerVehicleFeatures;

  @NonNull
  public final ValidatableSpinner spinnerVehicleMake;

  @NonNull
  public final ValidatableSpinner spinnerVehicleModel;

  @NonNull
  public final ValidatableSpinner spinnerVehicleYear;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Five ValidatableSpinner parameters share a type. Passing make, model, year, states or features
   * out of order compiles and wires the wrong spinner to each field.
   */
  private UserAccountVehicleLicensePlateEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ValidatableEditText editTextNumber,
      @NonNull FrameLayout frameLayoutDeleteConfirmBtn, @NonNull ImageView imageAction,
      @NonNull ValidatableSpinner spinnerStates,
      @NonNull ValidatableSpinner spinnerVehicleFeatures,
      @NonNull ValidatableSpinner spinnerVehicleMake,
      @NonNull ValidatableSpinner spinnerVehicleModel,
      @NonNull ValidatableSpinner spinnerVehicleYear, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.editTextNumber = editTextNumber;
    this.frameLayoutDeleteConfirmBtn = frameLayoutDeleteConfirmBtn;
    this.imageAction = imageAction;
    this.spinnerStates = spinnerStates;
    this.spinnerVehicleFeatures = spinnerVehicleFeatures;
    this.spinnerVehicleMake = spinnerVehicleMake;
    this.spinnerVehicleModel = spinnerVehicleModel;
    this.spinnerVehicleYear = spinnerVehicleYear;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAccountVehicleLicensePlateEditItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAccountVehicleLicensePlateEditItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached below at most once.
    View root = inflater.inflate(R.layout.user_account_vehicle_license_plate_edit_item, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAccountVehicleLicensePlateEditItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id first, so breaking out on a null leaves id set to the first ID not
    // found. Later lookups are skipped.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_text_number;
      ValidatableEditText editTextNumber = rootView.findViewById(id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = R.id.frame_layout_delete_confirm_btn;
      FrameLayout frameLayoutDeleteConfirmBtn = rootView.findViewById(id);
      if (frameLayoutDeleteConfirmBtn == null) {
        break missingId;
      }

      id = R.id.image_action;
      ImageView imageAction = rootView.findViewById(id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.spinner_states;
      ValidatableSpinner spinnerStates = rootView.findViewById(id);
      if (spinnerStates == null) {
        break missingId;
      }

      id = R.id.spinner_vehicle_features;
      ValidatableSpinner spinnerVehicleFeatures = rootView.findViewById(id);
      if (spinnerVehicleFeatures == null) {
        break missingId;
      }

      id = R.id.spinner_vehicle_make;
      ValidatableSpinner spinnerVehicleMake = rootView.findViewById(id);
      if (spinnerVehicleMake == null) {
        break missingId;
      }

      id = R.id.spinner_vehicle_model;
      ValidatableSpinner spinnerVehicleModel = rootView.findViewById(id);
      if (spinnerVehicleModel == null) {
        break missingId;
      }

      id = R.id.spinner_vehicle_year;
      ValidatableSpinner spinnerVehicleYear = rootView.findViewById(id);
      if (spinnerVehicleYear == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when all children
      // exist.
      return new UserAccountVehicleLicensePlateEditItemBinding((LinearLayout) rootView, divider,
          editTextNumber, frameLayoutDeleteConfirmBtn, imageAction, spinnerStates,
          spinnerVehicleFeatures, spinnerVehicleMake, spinnerVehicleModel, spinnerVehicleYear,
          swipeLayout);
    }
    // The message uses the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
