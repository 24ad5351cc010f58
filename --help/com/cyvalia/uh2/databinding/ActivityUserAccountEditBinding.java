package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cyvalia.uh2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds direct references to the views of R.layout.activity_user_account_edit. Every field is
 * non-null because bind throws if any listed id is absent.
 */
public final class ActivityUserAccountEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addDriversLicenseBar;

  @NonNull
  public final CircleImageView circleImageProfilePhoto;

  /**
   * This is the root itself, also returned by getRoot, not a child found by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final TextInputEditText editTextTaxExemptNum;

  @NonNull
  public final LinearLayout linearContactInfo;

  @NonNull
  public final LinearLayout linearDriversLicense;

  @NonNull
  public final LinearLayout linearEmail;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout linearPhoneNumber;

  @NonNull
  public final TextView textDriversLicenseHeader;

  private ActivityUserAccountEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addDriversLicenseBar,
      @NonNull CircleImageView circleImageProfilePhoto,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText editTextFirstName,
      @NonNull EditText editTextLastName, @NonNull TextInputEditText editTextTaxExemptNum,
      @NonNull LinearLayout linearContactInfo, @NonNull LinearLayout linearDriversLicense,
      @NonNull LinearLayout linearEmail, @NonNull LinearLayout linearLayoutContainer,
      @NonNull LinearLayout linearPhoneNumber, @NonNull TextView textDriversLicenseHeader) {
    this.rootView = rootView;
    this.addDriversLicenseBar = addDriversLicenseBar;
    this.circleImageProfilePhoto = circleImageProfilePhoto;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextTaxExemptNum = editTextTaxExemptNum;
    this.linearContactInfo = linearContactInfo;
    this.linearDriversLicense = linearDriversLicense;
    this.linearEmail = linearEmail;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearPhoneNumber = linearPhoneNumber;
    this.textDriversLicenseHeader = textDriversLicenseHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params, then attaches separately.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_account_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountEditBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the first missing view for the error
    // below.
    int id;
    missingId: {
      id = R.id.add_drivers_license_bar;
      LinearLayout addDriversLicenseBar = rootView.findViewById(id);
      if (addDriversLicenseBar == null) {
        break missingId;
      }

      id = R.id.circle_image_profile_photo;
      CircleImageView circleImageProfilePhoto = rootView.findViewById(id);
      if (circleImageProfilePhoto == null) {
        break missingId;
      }

      // Cast without a check. A root of another type throws ClassCastException here rather than
      // the missing-view exception, even if a later id is also absent.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.edit_text_first_name;
      EditText editTextFirstName = rootView.findViewById(id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      EditText editTextLastName = rootView.findViewById(id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.edit_text_tax_exempt_num;
      TextInputEditText editTextTaxExemptNum = rootView.findViewById(id);
      if (editTextTaxExemptNum == null) {
        break missingId;
      }

      id = R.id.linear_contact_info;
      LinearLayout linearContactInfo = rootView.findViewById(id);
      if (linearContactInfo == null) {
        break missingId;
      }

      id = R.id.linear_drivers_license;
      LinearLayout linearDriversLicense = rootView.findViewById(id);
      if (linearDriversLicense == null) {
        break missingId;
      }

      id = R.id.linear_email;
      LinearLayout linearEmail = rootView.findViewById(id);
      if (linearEmail == null) {
        break missingId;
      }

      id = R.id.linear_layout_container;
      LinearLayout linearLayoutContainer = rootView.findViewById(id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.linear_phone_number;
      LinearLayout linearPhoneNumber = rootView.findViewById(id);
      if (linearPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_drivers_license_header;
      TextView textDriversLicenseHeader = rootView.findViewById(id);
      if (textDriversLicenseHeader == null) {
        break missingId;
      }

      return new ActivityUserAccountEditBinding((CoordinatorLayout) rootView, addDriversLicenseBar,
          circleImageProfilePhoto, coordinatorLayout, editTextFirstName, editTextLastName,
          editTextTaxExemptNum, linearContactInfo, linearDriversLicense, linearEmail,
          linearLayoutContainer, linearPhoneNumber, textDriversLicenseHeader);
    }
    // The message carries the full resource name, such as "package:id/linear_email", so the
    // missing view can be identified without mapping numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
