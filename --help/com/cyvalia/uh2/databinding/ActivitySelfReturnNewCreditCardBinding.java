package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.view.ValidatableSpinner;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

public final class ActivitySelfReturnNewCreditCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ValidatableTextInputEditText editTextCardNum;

  @NonNull
  public final ValidatableTextInputEditText editTextCsc;

  @NonNull
  public final ValidatableTextInputEditText editTextZipCode;

  @NonNull
  public final Button makePayment;

  @NonNull
  public final ValidatableSpinner spinnerExpMonth;

  @NonNull
  public final ValidatableSpinner spinnerExpYear;

  private ActivitySelfReturnNewCreditCardBinding(@NonNull ScrollView rootView,
      @NonNull ValidatableTextInputEditText editTextCardNum,
      @NonNull ValidatableTextInputEditText editTextCsc,
      @NonNull ValidatableTextInputEditText editTextZipCode, @NonNull Button makePayment,
      @NonNull ValidatableSpinner spinnerExpMonth, @NonNull ValidatableSpinner spinnerExpYear) {
    this.rootView = rootView;
    this.editTextCardNum = editTextCardNum;
    this.editTextCsc = editTextCsc;
    this.editTextZipCode = editTextZipCode;
    this.makePayment = makePayment;
    this.spinnerExpMonth = spinnerExpMonth;
    this.spinnerExpYear = spinnerExpYear;
  }

  /**
   * Returns the ScrollView that bind was given, so it is the same view whether or not it was
   * attached to a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout params declared on the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySelfReturnNewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReturnNewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attaching. That way the inflater returns the layout's
    // own root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.activity_self_return_new_credit_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfReturnNewCreditCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.edit_text_card_num;
      ValidatableTextInputEditText editTextCardNum = rootView.findViewById(id);
      if (editTextCardNum == null) {
        break missingId;
      }

      id = R.id.edit_text_csc;
      ValidatableTextInputEditText editTextCsc = rootView.findViewById(id);
      if (editTextCsc == null) {
        break missingId;
      }

      id = R.id.edit_text_zip_code;
      ValidatableTextInputEditText editTextZipCode = rootView.findViewById(id);
      if (editTextZipCode == null) {
        break missingId;
      }

      id = R.id.make_payment;
      Button makePayment = rootView.findViewById(id);
      if (makePayment == null) {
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

      // The cast throws ClassCastException if the root passed in is not a ScrollView, for example
      // a view inflated from another layout.
      return new ActivitySelfReturnNewCreditCardBinding((ScrollView) rootView, editTextCardNum,
          editTextCsc, editTextZipCode, makePayment, spinnerExpMonth, spinnerExpYear);
    }
    // id still holds the first lookup that failed, so only that view is named even if later ones
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
