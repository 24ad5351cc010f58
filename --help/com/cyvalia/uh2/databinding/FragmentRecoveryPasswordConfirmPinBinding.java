package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;

/**
 * Binds fragment_recovery_password_confirm_pin, whose root is a RelativeLayout, unlike the
 * ScrollView roots of the other layouts here. All five views are non-null once built.
 */
public final class FragmentRecoveryPasswordConfirmPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText pin;

  @NonNull
  public final TextInputLayout pinLayout;

  @NonNull
  public final TextView resendPin;

  @NonNull
  public final Button sendPinButton;

  @NonNull
  public final TextView verificationMessage;

  private FragmentRecoveryPasswordConfirmPinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText pin, @NonNull TextInputLayout pinLayout,
      @NonNull TextView resendPin, @NonNull Button sendPinButton,
      @NonNull TextView verificationMessage) {
    this.rootView = rootView;
    this.pin = pin;
    this.pinLayout = pinLayout;
    this.resendPin = resendPin;
    this.sendPinButton = sendPinButton;
    this.verificationMessage = verificationMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryPasswordConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryPasswordConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. With true it would return parent, and the
    // cast in bind would fail or bind the wrong view.
    View root = inflater.inflate(R.layout.fragment_recovery_password_confirm_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveryPasswordConfirmPinBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last lookup, so the throw below reports the first missing view.
    missingId: {
      id = R.id.pin;
      TextInputEditText pin = rootView.findViewById(id);
      if (pin == null) {
        break missingId;
      }

      // This id is camelCase and the field name follows it, so renaming the id in the layout
      // renames pinLayout.
      id = R.id.pinLayout;
      TextInputLayout pinLayout = rootView.findViewById(id);
      if (pinLayout == null) {
        break missingId;
      }

      // resendPin is held as a TextView, so any TextView subclass under this id is accepted.
      id = R.id.resend_pin;
      TextView resendPin = rootView.findViewById(id);
      if (resendPin == null) {
        break missingId;
      }

      id = R.id.send_pin_button;
      Button sendPinButton = rootView.findViewById(id);
      if (sendPinButton == null) {
        break missingId;
      }

      id = R.id.verification_message;
      TextView verificationMessage = rootView.findViewById(id);
      if (verificationMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentRecoveryPasswordConfirmPinBinding((RelativeLayout) rootView, pin, pinLayout,
          resendPin, sendPinButton, verificationMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
