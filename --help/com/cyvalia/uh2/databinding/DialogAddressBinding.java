package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.view.ValidatableSpinner;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

/**
 * Binding for the dialog_address layout. It has three text inputs, three TextInputLayout views and
 * a state spinner, and all of them are required.
 */
public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ValidatableTextInputEditText editTextAddress;

  @NonNull
  public final ValidatableTextInputEditText editTextCity;

  @NonNull
  public final ValidatableTextInputEditText editTextZip;

  @NonNull
  public final ValidatableSpinner spinnerStates;

  @NonNull
  public final TextInputLayout textInputLayout10;

  @NonNull
  public final TextInputLayout textInputLayout11;

  @NonNull
  public final TextInputLayout textInputLayout12;

  private DialogAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ValidatableTextInputEditText editTextAddress,
      @NonNull ValidatableTextInputEditText editTextCity,
      @NonNull ValidatableTextInputEditText editTextZip,
      @NonNull ValidatableSpinner spinnerStates, @NonNull TextInputLayout textInputLayout10,
      @NonNull TextInputLayout textInputLayout11, @NonNull TextInputLayout textInputLayout12) {
    this.rootView = rootView;
    this.editTextAddress = editTextAddress;
    this.editTextCity = editTextCity;
    this.editTextZip = editTextZip;
    this.spinnerStates = spinnerStates;
    this.textInputLayout10 = textInputLayout10;
    this.textInputLayout11 = textInputLayout11;
    this.textInputLayout12 = textInputLayout12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an inflate with no parent and no attaching. The caller adds the root to a
   * container itself if needed.
   */
  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root. false keeps the inflater from
    // attaching, which would also make it return parent instead of the root.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.edit_text_address;
      ValidatableTextInputEditText editTextAddress = rootView.findViewById(id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.edit_text_city;
      ValidatableTextInputEditText editTextCity = rootView.findViewById(id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.edit_text_zip;
      ValidatableTextInputEditText editTextZip = rootView.findViewById(id);
      if (editTextZip == null) {
        break missingId;
      }

      id = R.id.spinner_states;
      ValidatableSpinner spinnerStates = rootView.findViewById(id);
      if (spinnerStates == null) {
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

      // The root must be a LinearLayout. Binding a view of another type throws ClassCastException.
      return new DialogAddressBinding((LinearLayout) rootView, editTextAddress, editTextCity,
          editTextZip, spinnerStates, textInputLayout10, textInputLayout11, textInputLayout12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
