package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;

/**
 * Holds the views with ids in fragment_profile_confirm_pin, rooted in a RelativeLayout. Every
 * field is non-null once bind() returns.
 */
public final class FragmentProfileConfirmPinBinding implements ViewBinding {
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
  public final ImageView fenvotorFullLogo;

  @NonNull
  public final TextView verificationMessage;

  private FragmentProfileConfirmPinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText pin, @NonNull TextInputLayout pinLayout,
      @NonNull TextView resendPin, @NonNull Button sendPinButton, @NonNull ImageView fenvotorFullLogo,
      @NonNull TextView verificationMessage) {
    this.rootView = rootView;
    this.pin = pin;
    this.pinLayout = pinLayout;
    this.resendPin = resendPin;
    this.sendPinButton = sendPinButton;
    this.fenvotorFullLogo = fenvotorFullLogo;
    this.verificationMessage = verificationMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against the parent without attaching, then added explicitly.
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentProfileConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_confirm_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view, in field order, and throws NullPointerException with its
   * resource name. A root that is not a RelativeLayout throws ClassCastException.
   */
  @NonNull
  public static FragmentProfileConfirmPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pin;
      TextInputEditText pin = rootView.findViewById(id);
      if (pin == null) {
        break missingId;
      }

      // This id is the camel-case pinLayout, unlike the snake-case ids around it. It must match
      // the layout exactly, or this lookup fails.
      id = R.id.pinLayout;
      TextInputLayout pinLayout = rootView.findViewById(id);
      if (pinLayout == null) {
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

      id = R.id.fenvotor_full_logo;
      ImageView fenvotorFullLogo = rootView.findViewById(id);
      if (fenvotorFullLogo == null) {
        break missingId;
      }

      id = R.id.verification_message;
      TextView verificationMessage = rootView.findViewById(id);
      if (verificationMessage == null) {
        break missingId;
      }

      return new FragmentProfileConfirmPinBinding((RelativeLayout) rootView, pin, pinLayout,
          resendPin, sendPinButton, fenvotorFullLogo, verificationMessage);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
