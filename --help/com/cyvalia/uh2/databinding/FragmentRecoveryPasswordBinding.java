package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

/**
 * Binds fragment_recovery_password. Its fields match the first ten of
 * FragmentProfileCreatePwdBinding, but the two classes share no type, so code written for one
 * cannot take the other.
 */
public final class FragmentRecoveryPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button rpBtnContinue;

  @NonNull
  public final ImageView rpImagePasswordMeter;

  @NonNull
  public final LinearLayout rpLinearLayoutMeter;

  @NonNull
  public final ValidatableTextInputEditText rpPassword1;

  @NonNull
  public final ValidatableTextInputEditText rpPassword2;

  @NonNull
  public final TextInputLayout rpPassword2Container;

  @NonNull
  public final View rpPasswordMeterTransparentStuff;

  @NonNull
  public final RelativeLayout rpRelativeLayoutPasswordStrength;

  @NonNull
  public final TextView rpTextPasswordCriteria;

  @NonNull
  public final TextView rpTextPasswordStrengthLabel;

  /**
   * Private; only bind creates instances, and only after checking each view.
   */
  private FragmentRecoveryPasswordBinding(@NonNull ScrollView rootView,
      @NonNull Button rpBtnContinue, @NonNull ImageView rpImagePasswordMeter,
      @NonNull LinearLayout rpLinearLayoutMeter, @NonNull ValidatableTextInputEditText rpPassword1,
      @NonNull ValidatableTextInputEditText rpPassword2,
      @NonNull TextInputLayout rpPassword2Container, @NonNull View rpPasswordMeterTransparentStuff,
      @NonNull RelativeLayout rpRelativeLayoutPasswordStrength,
      @NonNull TextView rpTextPasswordCriteria, @NonNull TextView rpTextPasswordStrengthLabel) {
    this.rootView = rootView;
    this.rpBtnContinue = rpBtnContinue;
    this.rpImagePasswordMeter = rpImagePasswordMeter;
    this.rpLinearLayoutMeter = rpLinearLayoutMeter;
    this.rpPassword1 = rpPassword1;
    this.rpPassword2 = rpPassword2;
    this.rpPassword2Container = rpPassword2Container;
    this.rpPasswordMeterTransparentStuff = rpPasswordMeterTransparentStuff;
    this.rpRelativeLayoutPasswordStrength = rpRelativeLayoutPasswordStrength;
    this.rpTextPasswordCriteria = rpTextPasswordCriteria;
    this.rpTextPasswordStrengthLabel = rpTextPasswordStrengthLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return parent rather than the layout root, so bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_recovery_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveryPasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was missing.
    int id;
    // Left only by the return when all ten views are found, or by a break to the throw.
    missingId: {
      id = R.id.rp_btn_continue;
      Button rpBtnContinue = rootView.findViewById(id);
      if (rpBtnContinue == null) {
        break missingId;
      }

      id = R.id.rp_image_password_meter;
      ImageView rpImagePasswordMeter = rootView.findViewById(id);
      if (rpImagePasswordMeter == null) {
        break missingId;
      }

      id = R.id.rp_linear_layout_meter;
      LinearLayout rpLinearLayoutMeter = rootView.findViewById(id);
      if (rpLinearLayoutMeter == null) {
        break missingId;
      }

      id = R.id.rp_password1;
      // Both password fields share one custom type. The assignment casts, so a different class
      // under this id throws ClassCastException rather than breaking out.
      ValidatableTextInputEditText rpPassword1 = rootView.findViewById(id);
      if (rpPassword1 == null) {
        break missingId;
      }

      id = R.id.rp_password2;
      ValidatableTextInputEditText rpPassword2 = rootView.findViewById(id);
      if (rpPassword2 == null) {
        break missingId;
      }

      id = R.id.rp_password2_container;
      TextInputLayout rpPassword2Container = rootView.findViewById(id);
      if (rpPassword2Container == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this id is accepted.
      id = R.id.rp_password_meter_transparent_stuff;
      View rpPasswordMeterTransparentStuff = rootView.findViewById(id);
      if (rpPasswordMeterTransparentStuff == null) {
        break missingId;
      }

      id = R.id.rp_relative_layout_password_strength;
      RelativeLayout rpRelativeLayoutPasswordStrength = rootView.findViewById(id);
      if (rpRelativeLayoutPasswordStrength == null) {
        break missingId;
      }

      id = R.id.rp_text_password_criteria;
      TextView rpTextPasswordCriteria = rootView.findViewById(id);
      if (rpTextPasswordCriteria == null) {
        break missingId;
      }

      id = R.id.rp_text_password_strength_label;
      TextView rpTextPasswordStrengthLabel = rootView.findViewById(id);
      if (rpTextPasswordStrengthLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentRecoveryPasswordBinding((ScrollView) rootView, rpBtnContinue,
          rpImagePasswordMeter, rpLinearLayoutMeter, rpPassword1, rpPassword2, rpPassword2Container,
          rpPasswordMeterTransparentStuff, rpRelativeLayoutPasswordStrength, rpTextPasswordCriteria,
          rpTextPasswordStrengthLabel);
    }
    // An exception is thrown instead of returning null, so callers get either a binding with every
    // field set or nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
