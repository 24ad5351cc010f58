package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;

/**
 * A binding for fragment_register_send_verification_pin.xml.
*/
public final class FragmentRegisterSendVerificationPinBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one. Any other type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the validatable fields in the other registration bindings, this is a plain
   * TextInputEditText.
   */
  @NonNull
  public final TextInputEditText pin;

  @NonNull
  public final TextInputLayout pinLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendPin;

  @NonNull
  public final Button sendPinButton;

  @NonNull
  public final TextView verificationCodeText;

  private FragmentRegisterSendVerificationPinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText pin, @NonNull TextInputLayout pinLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView resendPin,
      @NonNull Button sendPinButton, @NonNull TextView verificationCodeText) {
    this.rootView = rootView;
    this.pin = pin;
    this.pinLayout = pinLayout;
    this.progressBar = progressBar;
    this.resendPin = resendPin;
    this.sendPinButton = sendPinButton;
    this.verificationCodeText = verificationCodeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSendVerificationPinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSendVerificationPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding the view is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.fragment_register_send_verification_pin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSendVerificationPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The six lookups run in order, and the first null one ends the block.
    missingId: {
      id = R.id.pin;
      TextInputEditText pin = rootView.findViewById(id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      TextInputLayout pinLayout = rootView.findViewById(id);
      if (pinLayout == null) {
        break missingId;
      }

      // The progress bar id belongs to the stepper library's R class. A layout that uses an
      // app-defined id of the same name would not match.
      id = com.stepstone.stepper.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = R.id.verification_code_text;
      TextView verificationCodeText = rootView.findViewById(id);
      if (verificationCodeText == null) {
        break missingId;
      }

      return new FragmentRegisterSendVerificationPinBinding((RelativeLayout) rootView, pin,
          pinLayout, progressBar, resendPin, sendPinButton, verificationCodeText);
    }
    // id names whichever lookup failed first, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
