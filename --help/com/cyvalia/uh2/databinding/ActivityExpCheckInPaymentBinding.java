package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.view.ValidatableSpinner;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

/**
 * Holds direct references to every view with an id in activity_exp_check_in_payment, so callers
 * avoid repeated findViewById. All fields are non-null because bind refuses to build an instance
 * when any lookup fails.
 */
public final class ActivityExpCheckInPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ScrollView, so the layout's top
   * element must stay a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout billingAddress;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final LinearLayout chargeInfoContainer;

  @NonNull
  public final CheckBox checkboxPrimary;

  @NonNull
  public final ValidatableTextInputEditText editTextAddress;

  @NonNull
  public final ValidatableTextInputEditText editTextCardNum;

  @NonNull
  public final ValidatableTextInputEditText editTextCity;

  @NonNull
  public final ValidatableTextInputEditText editTextCsc;

  @NonNull
  public final ValidatableTextInputEditText editTextNameOnCard;

  @NonNull
  public final ValidatableTextInputEditText editTextNickName;

  @NonNull
  public final ValidatableTextInputEditText editTextPartialAmount;

  @NonNull
  public final ValidatableTextInputEditText editTextZip;

  @NonNull
  public final LinearLayout partialAmountContainer;

  @NonNull
  public final RadioButton radioBtnDifferentAmount;

  @NonNull
  public final RadioButton radioBtnFullAmount;

  @NonNull
  public final RadioButton radioBtnUseDifferentAddress;

  @NonNull
  public final RadioGroup radioGrpAddress;

  @NonNull
  public final RadioGroup radioGrpAmountOption;

  @NonNull
  public final ValidatableSpinner spinnerExpMonth;

  @NonNull
  public final ValidatableSpinner spinnerExpYear;

  @NonNull
  public final ValidatableSpinner spinnerStates;

  @NonNull
  public final TextView textDollarSign;

  @NonNull
  public final TextInputLayout textInputLayout10;

  @NonNull
  public final TextInputLayout textInputLayout11;

  @NonNull
  public final TextInputLayout textInputLayout12;

  @NonNull
  public final TextInputLayout textLayoutCsc;

  @NonNull
  public final TextInputLayout textLayoutNameOnCard;

  @NonNull
  public final TextInputLayout textLayoutNickName;

  @NonNull
  public final TextView textTotalChargeToday;

  @NonNull
  public final TextView textTotalChargeTodayLabel;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ActivityExpCheckInPaymentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout billingAddress, @NonNull Button btnSave, @NonNull Button btnScan,
      @NonNull LinearLayout chargeInfoContainer, @NonNull CheckBox checkboxPrimary,
      @NonNull ValidatableTextInputEditText editTextAddress,
      @NonNull ValidatableTextInputEditText editTextCardNum,
      @NonNull ValidatableTextInputEditText editTextCity,
      @NonNull ValidatableTextInputEditText editTextCsc,
      @NonNull ValidatableTextInputEditText editTextNameOnCard,
      @NonNull ValidatableTextInputEditText editTextNickName,
      @NonNull ValidatableTextInputEditText editTextPartialAmount,
      @NonNull ValidatableTextInputEditText editTextZip,
      @NonNull LinearLayout partialAmountContainer, @NonNull RadioButton radioBtnDifferentAmount,
      @NonNull RadioButton radioBtnFullAmount, @NonNull RadioButton radioBtnUseDifferentAddress,
      @NonNull RadioGroup radioGrpAddress, @NonNull RadioGroup radioGrpAmountOption,
      @NonNull ValidatableSpinner spinnerExpMonth, @NonNull ValidatableSpinner spinnerExpYear,
      @NonNull ValidatableSpinner spinnerStates, @NonNull TextView textDollarSign,
      @NonNull TextInputLayout textInputLayout10, @NonNull TextInputLayout textInputLayout11,
      @NonNull TextInputLayout textInputLayout12, @NonNull TextInputLayout textLayoutCsc,
      @NonNull TextInputLayout textLayoutNameOnCard, @NonNull TextInputLayout textLayoutNickName,
      @NonNull TextView textTotalChargeToday, @NonNull TextView textTotalChargeTodayLabel) {
    this.rootView = rootView;
    this.billingAddress = billingAddress;
    this.btnSave = btnSave;
    this.btnScan = btnScan;
    this.chargeInfoContainer = chargeInfoContainer;
    this.checkboxPrimary = checkboxPrimary;
    this.editTextAddress = editTextAddress;
    this.editTextCardNum = editTextCardNum;
    this.editTextCity = editTextCity;
    this.editTextCsc = editTextCsc;
    this.editTextNameOnCard = editTextNameOnCard;
    this.editTextNickName = editTextNickName;
    this.editTextPartialAmount = editTextPartialAmount;
    this.editTextZip = editTextZip;
    this.partialAmountContainer = partialAmountContainer;
    this.radioBtnDifferentAmount = radioBtnDifferentAmount;
    this.radioBtnFullAmount = radioBtnFullAmount;
    this.radioBtnUseDifferentAddress = radioBtnUseDifferentAddress;
    this.radioGrpAddress = radioGrpAddress;
    this.radioGrpAmountOption = radioGrpAmountOption;
    this.spinnerExpMonth = spinnerExpMonth;
    this.spinnerExpYear = spinnerExpYear;
    this.spinnerStates = spinnerStates;
    this.textDollarSign = textDollarSign;
    this.textInputLayout10 = textInputLayout10;
    this.textInputLayout11 = textInputLayout11;
    this.textInputLayout12 = textInputLayout12;
    this.textLayoutCsc = textLayoutCsc;
    this.textLayoutNameOnCard = textLayoutNameOnCard;
    this.textLayoutNickName = textLayoutNickName;
    this.textTotalChargeToday = textTotalChargeToday;
    this.textTotalChargeTodayLabel = textTotalChargeTodayLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityExpCheckInPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpCheckInPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it. Passing false keeps
    // inflate from attaching, so it returns the layout root rather than the parent. Attachment is
    // done below instead.
    View root = inflater.inflate(R.layout.activity_exp_check_in_payment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpCheckInPaymentBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path
    // below. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.billing_address;
      LinearLayout billingAddress = rootView.findViewById(id);
      if (billingAddress == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.charge_info_container;
      LinearLayout chargeInfoContainer = rootView.findViewById(id);
      if (chargeInfoContainer == null) {
        break missingId;
      }

      id = R.id.checkbox_primary;
      CheckBox checkboxPrimary = rootView.findViewById(id);
      if (checkboxPrimary == null) {
        break missingId;
      }

      id = R.id.edit_text_address;
      ValidatableTextInputEditText editTextAddress = rootView.findViewById(id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.edit_text_card_num;
      ValidatableTextInputEditText editTextCardNum = rootView.findViewById(id);
      if (editTextCardNum == null) {
        break missingId;
      }

      id = R.id.edit_text_city;
      ValidatableTextInputEditText editTextCity = rootView.findViewById(id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.edit_text_csc;
      ValidatableTextInputEditText editTextCsc = rootView.findViewById(id);
      if (editTextCsc == null) {
        break missingId;
      }

      id = R.id.edit_text_name_on_card;
      ValidatableTextInputEditText editTextNameOnCard = rootView.findViewById(id);
      if (editTextNameOnCard == null) {
        break missingId;
      }

      id = R.id.edit_text_nick_name;
      ValidatableTextInputEditText editTextNickName = rootView.findViewById(id);
      if (editTextNickName == null) {
        break missingId;
      }

      id = R.id.edit_text_partial_amount;
      ValidatableTextInputEditText editTextPartialAmount = rootView.findViewById(id);
      if (editTextPartialAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_zip;
      ValidatableTextInputEditText editTextZip = rootView.findViewById(id);
      if (editTextZip == null) {
        break missingId;
      }

      id = R.id.partial_amount_container;
      LinearLayout partialAmountContainer = rootView.findViewById(id);
      if (partialAmountContainer == null) {
        break missingId;
      }

      id = R.id.radio_btn_different_amount;
      RadioButton radioBtnDifferentAmount = rootView.findViewById(id);
      if (radioBtnDifferentAmount == null) {
        break missingId;
      }

      id = R.id.radio_btn_full_amount;
      RadioButton radioBtnFullAmount = rootView.findViewById(id);
      if (radioBtnFullAmount == null) {
        break missingId;
      }

      id = R.id.radio_btn_use_different_address;
      RadioButton radioBtnUseDifferentAddress = rootView.findViewById(id);
      if (radioBtnUseDifferentAddress == null) {
        break missingId;
      }

      id = R.id.radio_grp_address;
      RadioGroup radioGrpAddress = rootView.findViewById(id);
      if (radioGrpAddress == null) {
        break missingId;
      }

      id = R.id.radio_grp_amount_option;
      RadioGroup radioGrpAmountOption = rootView.findViewById(id);
      if (radioGrpAmountOption == null) {
        break missingId;
      }

      id = R.id.spinner_exp_month;
      ValidatableSpinner spinnerExpMonth = rootView.findViewById(id);
      if (spinnerExpMonth == null) {
        break missingId;
      }

      id = R.id.spinner_exp_year;
      ValidatableSpinner spinnerExpYear = rootView.findViewById(id);
      if (spinnerExpYear == null) {
        break missingId;
      }

      id = R.id.spinner_states;
      ValidatableSpinner spinnerStates = rootView.findViewById(id);
      if (spinnerStates == null) {
        break missingId;
      }

      id = R.id.text_dollar_sign;
      TextView textDollarSign = rootView.findViewById(id);
      if (textDollarSign == null) {
        break missingId;
      }

      // The three numbered TextInputLayout ids are used exactly as they appear in the layout, so
      // renaming them there breaks this lookup.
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

      id = R.id.text_layout_csc;
      TextInputLayout textLayoutCsc = rootView.findViewById(id);
      if (textLayoutCsc == null) {
        break missingId;
      }

      id = R.id.text_layout_name_on_card;
      TextInputLayout textLayoutNameOnCard = rootView.findViewById(id);
      if (textLayoutNameOnCard == null) {
        break missingId;
      }

      id = R.id.text_layout_nick_name;
      TextInputLayout textLayoutNickName = rootView.findViewById(id);
      if (textLayoutNickName == null) {
        break missingId;
      }

      id = R.id.text_total_charge_today;
      TextView textTotalChargeToday = rootView.findViewById(id);
      if (textTotalChargeToday == null) {
        break missingId;
      }

      id = R.id.text_total_charge_today_label;
      TextView textTotalChargeTodayLabel = rootView.findViewById(id);
      if (textTotalChargeTodayLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, even when every child
      // was found.
      return new ActivityExpCheckInPaymentBinding((ScrollView) rootView, billingAddress, btnSave,
          btnScan, chargeInfoContainer, checkboxPrimary, editTextAddress, editTextCardNum,
          editTextCity, editTextCsc, editTextNameOnCard, editTextNickName, editTextPartialAmount,
          editTextZip, partialAmountContainer, radioBtnDifferentAmount, radioBtnFullAmount,
          radioBtnUseDifferentAddress, radioGrpAddress, radioGrpAmountOption, spinnerExpMonth,
          spinnerExpYear, spinnerStates, textDollarSign, textInputLayout10, textInputLayout11,
          textInputLayout12, textLayoutCsc, textLayoutNameOnCard, textLayoutNickName,
          textTotalChargeToday, textTotalChargeTodayLabel);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the non-null contract of the fields. Only the first
    // missing view is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
