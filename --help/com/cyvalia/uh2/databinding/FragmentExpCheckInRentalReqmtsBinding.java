package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

/**
 * Holds direct references to the views of fragment_exp_check_in_rental_reqmts, looked up once in
 * bind so callers need no repeated findViewById calls. A binding stays tied to the tree it was
 * built from; inflating the layout again needs a new binding.
 */
public final class FragmentExpCheckInRentalReqmtsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox checkboxNonUsCanadianDriversLicense;

  @NonNull
  public final CheckBox checkboxSaveToAccount;

  @NonNull
  public final TextInputEditText editTextDob;

  @NonNull
  public final ValidatableTextInputEditText editTextEmergencyFirstName;

  @NonNull
  public final ValidatableTextInputEditText editTextEmergencyLastName;

  @NonNull
  public final ValidatableTextInputEditText editTextEmergencyPhone;

  @NonNull
  public final ValidatableTextInputEditText editTextEmergencyRelationship;

  @NonNull
  public final TextInputEditText editTextExpDate;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final TextInputEditText editTextMovingToAddress;

  @NonNull
  public final TextInputEditText editTextMovingToCity;

  @NonNull
  public final TextInputEditText editTextMovingToZip;

  @NonNull
  public final EditText editTextTaxExemptId;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageExpandTaxId;

  @NonNull
  public final LinearLayout linearAddAdditionalDrivers;

  @NonNull
  public final LinearLayout linearAdditionalDrivers;

  @NonNull
  public final LinearLayout linearTaxIdToggle;

  @NonNull
  public final LinearLayout moveToAddressContainer;

  @NonNull
  public final RadioButton radioBtnUseDifferentMovingToAddress;

  @NonNull
  public final RadioGroup radioGrpMovingToAddress;

  @NonNull
  public final Spinner spinnerMovingToStates;

  @NonNull
  public final Spinner spinnerStates;

  @NonNull
  public final TextView textDobFormatRequirement;

  @NonNull
  public final TextView textDriversHeader;

  @NonNull
  public final TextInputEditText textEditAlternatePhone;

  @NonNull
  public final TextInputEditText textEditDriverLicenseNum;

  @NonNull
  public final TextView textExpDateFormatRequirement;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout10;

  @NonNull
  public final TextInputLayout textInputLayout11;

  @NonNull
  public final TextInputLayout textInputLayout12;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists. That check is what lets every field be marked NonNull.
   */
  private FragmentExpCheckInRentalReqmtsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull CheckBox checkboxNonUsCanadianDriversLicense,
      @NonNull CheckBox checkboxSaveToAccount, @NonNull TextInputEditText editTextDob,
      @NonNull ValidatableTextInputEditText editTextEmergencyFirstName,
      @NonNull ValidatableTextInputEditText editTextEmergencyLastName,
      @NonNull ValidatableTextInputEditText editTextEmergencyPhone,
      @NonNull ValidatableTextInputEditText editTextEmergencyRelationship,
      @NonNull TextInputEditText editTextExpDate, @NonNull TextInputEditText editTextFirstName,
      @NonNull TextInputEditText editTextLastName,
      @NonNull TextInputEditText editTextMovingToAddress,
      @NonNull TextInputEditText editTextMovingToCity, @NonNull TextInputEditText editTextMovingToZip,
      @NonNull EditText editTextTaxExemptId, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageExpandTaxId, @NonNull LinearLayout linearAddAdditionalDrivers,
      @NonNull LinearLayout linearAdditionalDrivers, @NonNull LinearLayout linearTaxIdToggle,
      @NonNull LinearLayout moveToAddressContainer,
      @NonNull RadioButton radioBtnUseDifferentMovingToAddress,
      @NonNull RadioGroup radioGrpMovingToAddress, @NonNull Spinner spinnerMovingToStates,
      @NonNull Spinner spinnerStates, @NonNull TextView textDobFormatRequirement,
      @NonNull TextView textDriversHeader, @NonNull TextInputEditText textEditAlternatePhone,
      @NonNull TextInputEditText textEditDriverLicenseNum,
      @NonNull TextView textExpDateFormatRequirement, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout10, @NonNull TextInputLayout textInputLayout11,
      @NonNull TextInputLayout textInputLayout12, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
      @NonNull TextInputLayout textInputLayout5, @NonNull TextView textTitle,
      @NonNull TextView textView2, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.checkboxNonUsCanadianDriversLicense = checkboxNonUsCanadianDriversLicense;
    this.checkboxSaveToAccount = checkboxSaveToAccount;
    this.editTextDob = editTextDob;
    this.editTextEmergencyFirstName = editTextEmergencyFirstName;
    this.editTextEmergencyLastName = editTextEmergencyLastName;
    this.editTextEmergencyPhone = editTextEmergencyPhone;
    this.editTextEmergencyRelationship = editTextEmergencyRelationship;
    this.editTextExpDate = editTextExpDate;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextMovingToAddress = editTextMovingToAddress;
    this.editTextMovingToCity = editTextMovingToCity;
    this.editTextMovingToZip = editTextMovingToZip;
    this.editTextTaxExemptId = editTextTaxExemptId;
    this.frameLayout = frameLayout;
    this.imageExpandTaxId = imageExpandTaxId;
    this.linearAddAdditionalDrivers = linearAddAdditionalDrivers;
    this.linearAdditionalDrivers = linearAdditionalDrivers;
    this.linearTaxIdToggle = linearTaxIdToggle;
    this.moveToAddressContainer = moveToAddressContainer;
    this.radioBtnUseDifferentMovingToAddress = radioBtnUseDifferentMovingToAddress;
    this.radioGrpMovingToAddress = radioGrpMovingToAddress;
    this.spinnerMovingToStates = spinnerMovingToStates;
    this.spinnerStates = spinnerStates;
    this.textDobFormatRequirement = textDobFormatRequirement;
    this.textDriversHeader = textDriversHeader;
    this.textEditAlternatePhone = textEditAlternatePhone;
    this.textEditDriverLicenseNum = textEditDriverLicenseNum;
    this.textExpDateFormatRequirement = textExpDateFormatRequirement;
    this.textInputLayout = textInputLayout;
    this.textInputLayout10 = textInputLayout10;
    this.textInputLayout11 = textInputLayout11;
    this.textInputLayout12 = textInputLayout12;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textTitle = textTitle;
    this.textView2 = textView2;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpCheckInRentalReqmtsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved into layout params and the
    // view stays detached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpCheckInRentalReqmtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. Parent is still passed so the root's layout attributes are turned into layout params
    // for that parent type. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_exp_check_in_rental_reqmts, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. With a null parent this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated tree. If a layout edit drops or renames one of these ids, this
   * throws at bind time instead of failing later at the place the view is used.
   */
  @NonNull
  public static FragmentExpCheckInRentalReqmtsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block turns every failed lookup into a jump past the return. Because id is
    // reassigned just before each search, it still holds the failing id when control leaves the
    // block. Lookups run in a fixed order, so only the first absent view is reported even when
    // several are missing.
    missingId: {
      id = R.id.btn_continue;
      // findViewById searches rootView and all its descendants and returns the first match in tree
      // order. If the layout declares an id more than once, the earliest view wins. A view found
      // under an id but of an incompatible class fails with ClassCastException on assignment, not
      // with the missing-view exception.
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkbox_non_us_canadian_drivers_license;
      CheckBox checkboxNonUsCanadianDriversLicense = rootView.findViewById(id);
      if (checkboxNonUsCanadianDriversLicense == null) {
        break missingId;
      }

      id = R.id.checkbox_save_to_account;
      CheckBox checkboxSaveToAccount = rootView.findViewById(id);
      if (checkboxSaveToAccount == null) {
        break missingId;
      }

      id = R.id.edit_text_dob;
      TextInputEditText editTextDob = rootView.findViewById(id);
      if (editTextDob == null) {
        break missingId;
      }

      id = R.id.edit_text_emergency_first_name;
      // The layout must declare ValidatableTextInputEditText or a subclass here; a plain
      // TextInputEditText under this id fails the assignment.
      ValidatableTextInputEditText editTextEmergencyFirstName = rootView.findViewById(id);
      if (editTextEmergencyFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_emergency_last_name;
      ValidatableTextInputEditText editTextEmergencyLastName = rootView.findViewById(id);
      if (editTextEmergencyLastName == null) {
        break missingId;
      }

      id = R.id.edit_text_emergency_phone;
      ValidatableTextInputEditText editTextEmergencyPhone = rootView.findViewById(id);
      if (editTextEmergencyPhone == null) {
        break missingId;
      }

      id = R.id.edit_text_emergency_relationship;
      ValidatableTextInputEditText editTextEmergencyRelationship = rootView.findViewById(id);
      if (editTextEmergencyRelationship == null) {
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

      id = R.id.edit_text_moving_to_address;
      TextInputEditText editTextMovingToAddress = rootView.findViewById(id);
      if (editTextMovingToAddress == null) {
        break missingId;
      }

      id = R.id.edit_text_moving_to_city;
      TextInputEditText editTextMovingToCity = rootView.findViewById(id);
      if (editTextMovingToCity == null) {
        break missingId;
      }

      id = R.id.edit_text_moving_to_zip;
      TextInputEditText editTextMovingToZip = rootView.findViewById(id);
      if (editTextMovingToZip == null) {
        break missingId;
      }

      id = R.id.edit_text_tax_exempt_id;
      // Typed as plain EditText, so any EditText subclass under this id satisfies the lookup.
      EditText editTextTaxExemptId = rootView.findViewById(id);
      if (editTextTaxExemptId == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_expand_tax_id;
      ImageView imageExpandTaxId = rootView.findViewById(id);
      if (imageExpandTaxId == null) {
        break missingId;
      }

      id = R.id.linear_add_additional_drivers;
      LinearLayout linearAddAdditionalDrivers = rootView.findViewById(id);
      if (linearAddAdditionalDrivers == null) {
        break missingId;
      }

      id = R.id.linear_additional_drivers;
      LinearLayout linearAdditionalDrivers = rootView.findViewById(id);
      if (linearAdditionalDrivers == null) {
        break missingId;
      }

      id = R.id.linear_tax_id_toggle;
      LinearLayout linearTaxIdToggle = rootView.findViewById(id);
      if (linearTaxIdToggle == null) {
        break missingId;
      }

      id = R.id.move_to_address_container;
      LinearLayout moveToAddressContainer = rootView.findViewById(id);
      if (moveToAddressContainer == null) {
        break missingId;
      }

      id = R.id.radio_btn_use_different_moving_to_address;
      RadioButton radioBtnUseDifferentMovingToAddress = rootView.findViewById(id);
      if (radioBtnUseDifferentMovingToAddress == null) {
        break missingId;
      }

      id = R.id.radio_grp_moving_to_address;
      RadioGroup radioGrpMovingToAddress = rootView.findViewById(id);
      if (radioGrpMovingToAddress == null) {
        break missingId;
      }

      id = R.id.spinner_moving_to_states;
      Spinner spinnerMovingToStates = rootView.findViewById(id);
      if (spinnerMovingToStates == null) {
        break missingId;
      }

      id = R.id.spinner_states;
      Spinner spinnerStates = rootView.findViewById(id);
      if (spinnerStates == null) {
        break missingId;
      }

      id = R.id.text_dob_format_requirement;
      TextView textDobFormatRequirement = rootView.findViewById(id);
      if (textDobFormatRequirement == null) {
        break missingId;
      }

      id = R.id.text_drivers_header;
      TextView textDriversHeader = rootView.findViewById(id);
      if (textDriversHeader == null) {
        break missingId;
      }

      id = R.id.text_edit_alternate_phone;
      TextInputEditText textEditAlternatePhone = rootView.findViewById(id);
      if (textEditAlternatePhone == null) {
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

      id = R.id.textInputLayout10;
      TextInputLayout textInputLayout10 = rootView.findViewById(id);
      if (textInputLayout10 == null) {
        break missingId;
      }

      id = R.id.textInputLayout11;
      TextInputLayout textInputLayout11 = rootView.findViewById(id);
      if (textInputLayout11 == null) {
        break missingId;
      }

      id = R.id.textInputLayout12;
      TextInputLayout textInputLayout12 = rootView.findViewById(id);
      if (textInputLayout12 == null) {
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

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = rootView.findViewById(id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textInputLayout5;
      TextInputLayout textInputLayout5 = rootView.findViewById(id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException here, and only after every child lookup has succeeded.
      return new FragmentExpCheckInRentalReqmtsBinding((LinearLayout) rootView, btnContinue,
          checkboxNonUsCanadianDriversLicense, checkboxSaveToAccount, editTextDob,
          editTextEmergencyFirstName, editTextEmergencyLastName, editTextEmergencyPhone,
          editTextEmergencyRelationship, editTextExpDate, editTextFirstName, editTextLastName,
          editTextMovingToAddress, editTextMovingToCity, editTextMovingToZip, editTextTaxExemptId,
          frameLayout, imageExpandTaxId, linearAddAdditionalDrivers, linearAdditionalDrivers,
          linearTaxIdToggle, moveToAddressContainer, radioBtnUseDifferentMovingToAddress,
          radioGrpMovingToAddress, spinnerMovingToStates, spinnerStates, textDobFormatRequirement,
          textDriversHeader, textEditAlternatePhone, textEditDriverLicenseNum,
          textExpDateFormatRequirement, textInputLayout, textInputLayout10, textInputLayout11,
          textInputLayout12, textInputLayout2, textInputLayout3, textInputLayout4, textInputLayout5,
          textTitle, textView2, textView5);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName returns the full package:type/entry form, so the message names the view as
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
