package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;

/**
 * Holds typed references to every view of the additional_driver_item layout, found once in bind so
 * callers avoid repeated findViewById calls. Every field is non-null once an instance exists,
 * because bind builds none while any view is absent.
 */
public final class AdditionalDriverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxNonUsCanadianDriversLicense;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextInputEditText editTextDob;

  @NonNull
  public final TextInputEditText editTextExpDate;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final FrameLayout frameLayoutDeleteConfirmBtn;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final Spinner spinnerStates;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView textDobFormatRequirement;

  @NonNull
  public final TextInputEditText textEditDriverLicenseNum;

  @NonNull
  public final TextView textExpDateFormatRequirement;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout5;

  /**
   * Private, so instances come only from inflate or bind, which have already checked each view;
   * the constructor itself stores its arguments without checking them.
   */
  private AdditionalDriverItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxNonUsCanadianDriversLicense, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull TextInputEditText editTextDob,
      @NonNull TextInputEditText editTextExpDate, @NonNull TextInputEditText editTextFirstName,
      @NonNull TextInputEditText editTextLastName,
      @NonNull FrameLayout frameLayoutDeleteConfirmBtn, @NonNull ImageView imageAction,
      @NonNull Spinner spinnerStates, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView textDobFormatRequirement,
      @NonNull TextInputEditText textEditDriverLicenseNum,
      @NonNull TextView textExpDateFormatRequirement, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout2, @NonNull TextInputLayout textInputLayout3,
      @NonNull TextInputLayout textInputLayout5) {
    this.rootView = rootView;
    this.checkboxNonUsCanadianDriversLicense = checkboxNonUsCanadianDriversLicense;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.editTextDob = editTextDob;
    this.editTextExpDate = editTextExpDate;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.frameLayoutDeleteConfirmBtn = frameLayoutDeleteConfirmBtn;
    this.imageAction = imageAction;
    this.spinnerStates = spinnerStates;
    this.swipeLayout = swipeLayout;
    this.textDobFormatRequirement = textDobFormatRequirement;
    this.textEditDriverLicenseNum = textEditDriverLicenseNum;
    this.textExpDateFormatRequirement = textExpDateFormatRequirement;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout5 = textInputLayout5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view goes into a parent.
   */
  @NonNull
  public static AdditionalDriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout params are built, but always passes false to the
   * inflater and attaches by hand afterwards. With attachToParent true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static AdditionalDriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.additional_driver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and fails on the first one missing. The checks run
   * in field order, so when several views are absent only the first in that order is named.
   */
  @NonNull
  public static AdditionalDriverItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still readable after
    // the break.
    int id;
    // Each break leaves the block before the constructor runs; falling out of the block is the
    // only way to reach the throw below.
    missingId: {
      id = R.id.checkbox_non_us_canadian_drivers_license;
      CheckBox checkboxNonUsCanadianDriversLicense = rootView.findViewById(id);
      if (checkboxNonUsCanadianDriversLicense == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.edit_text_dob;
      TextInputEditText editTextDob = rootView.findViewById(id);
      if (editTextDob == null) {
        break missingId;
      }

      id = R.id.edit_text_exp_date;
      TextInputEditText editTextExpDate = rootView.findViewById(id);
      if (editTextExpDate == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      TextInputEditText editTextFirstName = rootView.findViewById(id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      TextInputEditText editTextLastName = rootView.findViewById(id);
      if (editTextLastName == null) {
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
      Spinner spinnerStates = rootView.findViewById(id);
      if (spinnerStates == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.text_dob_format_requirement;
      TextView textDobFormatRequirement = rootView.findViewById(id);
      if (textDobFormatRequirement == null) {
        break missingId;
      }

      id = R.id.text_edit_driver_license_num;
      TextInputEditText textEditDriverLicenseNum = rootView.findViewById(id);
      if (textEditDriverLicenseNum == null) {
        break missingId;
      }

      id = R.id.text_exp_date_format_requirement;
      TextView textExpDateFormatRequirement = rootView.findViewById(id);
      if (textExpDateFormatRequirement == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = rootView.findViewById(id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textInputLayout5;
      TextInputLayout textInputLayout5 = rootView.findViewById(id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; any other root throws ClassCastException here
      // even when every child was found.
      return new AdditionalDriverItemBinding((LinearLayout) rootView,
          checkboxNonUsCanadianDriversLicense, dividerBottom, dividerTop, editTextDob,
          editTextExpDate, editTextFirstName, editTextLastName, frameLayoutDeleteConfirmBtn,
          imageAction, spinnerStates, swipeLayout, textDobFormatRequirement,
          textEditDriverLicenseNum, textExpDateFormatRequirement, textInputLayout, textInputLayout2,
          textInputLayout3, textInputLayout5);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of giving
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
