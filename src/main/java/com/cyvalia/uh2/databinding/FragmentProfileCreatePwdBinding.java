/*
 * Binds the views of the fragment_profile_create_pwd layout to typed fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves fourteen child views by ID and fails on the first one that is absent. The
 * private constructor is reached only from bind, so every public field is non-null once an
 * instance exists. The root must be a ScrollView, and getRoot returns it with that type.
 */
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

public final class FragmentProfileCreatePwdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * narrowed to ScrollView by the cast there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button rpBtnContinue;

  @NonNull
  public final ImageView rpImagePasswordMeter;

  @NonNull
  public final LinearLayout rpLinearLayoutMeter;

  /**
   * Both password fields use the app's ValidatableTextInputEditText type, so if the layout
   * declares another class under this ID, bind throws a ClassCastException instead of the
   * missing-view error.
   */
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

  @NonNull
  public final TextView stepDescTextView;

  @NonNull
  public final TextView stepHeader;

  @NonNull
  public final TextView stepInfoTextView;

  @NonNull
  public final ImageView fenvotorFullLogo;

  private FragmentProfileCreatePwdBinding(@NonNull ScrollView rootView, @NonNull Button rpBtnContinue,
      @NonNull ImageView rpImagePasswordMeter, @NonNull LinearLayout rpLinearLayoutMeter,
      @NonNull ValidatableTextInputEditText rpPassword1,
      @NonNull ValidatableTextInputEditText rpPassword2,
      @NonNull TextInputLayout rpPassword2Container, @NonNull View rpPasswordMeterTransparentStuff,
      @NonNull RelativeLayout rpRelativeLayoutPasswordStrength,
      @NonNull TextView rpTextPasswordCriteria, @NonNull TextView rpTextPasswordStrengthLabel,
      @NonNull TextView stepDescTextView, @NonNull TextView stepHeader,
      @NonNull TextView stepInfoTextView, @NonNull ImageView fenvotorFullLogo) {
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
    this.stepDescTextView = stepDescTextView;
    this.stepHeader = stepHeader;
    this.stepInfoTextView = stepInfoTextView;
    this.fenvotorFullLogo = fenvotorFullLogo;
  }

  /**
   * Meets the ViewBinding contract with a covariant ScrollView return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no LayoutParams from a container and is left detached,
   * so the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentProfileCreatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCreatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // and bind would search the wrong root; the parent, when given, only supplies LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.fragment_profile_create_pwd, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labelled block, and any null result
   * breaks out of it. Example: if rp_password2 is absent, the button, meter image, meter layout
   * and rp_password1 are found, the break leaves id at R.id.rp_password2, and the message names
   * that entry even if later views are missing too.
   */
  @NonNull
  public static FragmentProfileCreatePwdBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and reaches the error path
    // below.
    int id;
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

      id = R.id.step_desc_text_view;
      TextView stepDescTextView = rootView.findViewById(id);
      if (stepDescTextView == null) {
        break missingId;
      }

      id = R.id.step_header;
      TextView stepHeader = rootView.findViewById(id);
      if (stepHeader == null) {
        break missingId;
      }

      id = R.id.step_info_text_view;
      TextView stepInfoTextView = rootView.findViewById(id);
      if (stepInfoTextView == null) {
        break missingId;
      }

      id = R.id.fenvotor_full_logo;
      ImageView fenvotorFullLogo = rootView.findViewById(id);
      if (fenvotorFullLogo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast throws a
      // ClassCastException if the layout's root is not a ScrollView.
      return new FragmentProfileCreatePwdBinding((ScrollView) rootView, rpBtnContinue,
          rpImagePasswordMeter, rpLinearLayoutMeter, rpPassword1, rpPassword2, rpPassword2Container,
          rpPasswordMeterTransparentStuff, rpRelativeLayoutPasswordStrength, rpTextPasswordCriteria,
          rpTextPasswordStrengthLabel, stepDescTextView, stepHeader, stepInfoTextView,
          fenvotorFullLogo);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable; this local shares its name with the block label, which Java allows because labels
    // have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
