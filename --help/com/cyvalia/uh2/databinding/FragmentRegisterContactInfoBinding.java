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
 * A binding for fragment_register_contact_info.xml.
*/
public final class FragmentRegisterContactInfoBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the root to ScrollView, so a root of any other type
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ValidatableTextInputEditText email;

  @NonNull
  public final ImageView imagePasswordMeter;

  @NonNull
  public final TextView importUserInformation;

  @NonNull
  public final LinearLayout linearLayoutMeter;

  @NonNull
  public final ValidatableTextInputEditText password1;

  @NonNull
  public final ValidatableTextInputEditText password2;

  @NonNull
  public final TextInputLayout password2Container;

  @NonNull
  public final View passwordMeterTransparentStuff;

  @NonNull
  public final ValidatableTextInputEditText phone;

  @NonNull
  public final RelativeLayout relativeLayoutPasswordStrength;

  @NonNull
  public final TextView textPasswordCriteria;

  @NonNull
  public final TextView textPasswordStrengthLabel;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
   * ever null.
   */
  private FragmentRegisterContactInfoBinding(@NonNull ScrollView rootView,
      @NonNull Button btnContinue, @NonNull ValidatableTextInputEditText email,
      @NonNull ImageView imagePasswordMeter, @NonNull TextView importUserInformation,
      @NonNull LinearLayout linearLayoutMeter, @NonNull ValidatableTextInputEditText password1,
      @NonNull ValidatableTextInputEditText password2,
      @NonNull TextInputLayout password2Container, @NonNull View passwordMeterTransparentStuff,
      @NonNull ValidatableTextInputEditText phone,
      @NonNull RelativeLayout relativeLayoutPasswordStrength,
      @NonNull TextView textPasswordCriteria, @NonNull TextView textPasswordStrengthLabel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.email = email;
    this.imagePasswordMeter = imagePasswordMeter;
    this.importUserInformation = importUserInformation;
    this.linearLayoutMeter = linearLayoutMeter;
    this.password1 = password1;
    this.password2 = password2;
    this.password2Container = password2Container;
    this.passwordMeterTransparentStuff = passwordMeterTransparentStuff;
    this.phone = phone;
    this.relativeLayoutPasswordStrength = relativeLayoutPasswordStrength;
    this.textPasswordCriteria = textPasswordCriteria;
    this.textPasswordStrengthLabel = textPasswordStrengthLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching
    // happens separately below, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_register_contact_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first view not found. Any later missing
    // views go unreported until that one is present.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.email;
      ValidatableTextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.image_password_meter;
      ImageView imagePasswordMeter = rootView.findViewById(id);
      if (imagePasswordMeter == null) {
        break missingId;
      }

      id = R.id.import_user_information;
      TextView importUserInformation = rootView.findViewById(id);
      if (importUserInformation == null) {
        break missingId;
      }

      id = R.id.linear_layout_meter;
      LinearLayout linearLayoutMeter = rootView.findViewById(id);
      if (linearLayoutMeter == null) {
        break missingId;
      }

      id = R.id.password1;
      ValidatableTextInputEditText password1 = rootView.findViewById(id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password2;
      ValidatableTextInputEditText password2 = rootView.findViewById(id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.password2_container;
      TextInputLayout password2Container = rootView.findViewById(id);
      if (password2Container == null) {
        break missingId;
      }

      id = R.id.password_meter_transparent_stuff;
      View passwordMeterTransparentStuff = rootView.findViewById(id);
      if (passwordMeterTransparentStuff == null) {
        break missingId;
      }

      id = R.id.phone;
      ValidatableTextInputEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.relative_layout_password_strength;
      RelativeLayout relativeLayoutPasswordStrength = rootView.findViewById(id);
      if (relativeLayoutPasswordStrength == null) {
        break missingId;
      }

      id = R.id.text_password_criteria;
      TextView textPasswordCriteria = rootView.findViewById(id);
      if (textPasswordCriteria == null) {
        break missingId;
      }

      id = R.id.text_password_strength_label;
      TextView textPasswordStrengthLabel = rootView.findViewById(id);
      if (textPasswordStrengthLabel == null) {
        break missingId;
      }

      // This cast is reached only after all thirteen lookups have succeeded.
      return new FragmentRegisterContactInfoBinding((ScrollView) rootView, btnContinue, email,
          imagePasswordMeter, importUserInformation, linearLayoutMeter, password1, password2,
          password2Container, passwordMeterTransparentStuff, phone, relativeLayoutPasswordStrength,
          textPasswordCriteria, textPasswordStrengthLabel);
    }
    // This is reached only through a break, so id still holds the failed lookup. For example, a
    // missing email field is reported by its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
