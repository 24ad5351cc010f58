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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;

/**
 * Typed references to the views of the activity_login_user_and_pwd layout, rooted at a ScrollView.
 * bind checks all eighteen child views before calling the private constructor, so no field is ever
 * null.
 */
public final class ActivityLoginUserAndPwdBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout activityLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ConstraintLayout clTopImage;

  @NonNull
  public final ConstraintLayout cldivider;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ImageView fingerprint;

  @NonNull
  public final Button forgotPassword;

  @NonNull
  public final Guideline glMidGuid;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Button skipSignInButton;

  @NonNull
  public final TextView txtDivider;

  @NonNull
  public final ImageView fenvotorFullLogo;

  @NonNull
  public final View vDivider;

  private ActivityLoginUserAndPwdBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout activityLogin, @NonNull Button btnRegister,
      @NonNull Button btnSignIn, @NonNull ConstraintLayout clTopImage,
      @NonNull ConstraintLayout cldivider, @NonNull TextInputEditText emailAddress,
      @NonNull TextInputLayout emailLayout, @NonNull ImageView fingerprint,
      @NonNull Button forgotPassword, @NonNull Guideline glMidGuid,
      @NonNull RelativeLayout mainContainer, @NonNull TextInputEditText password,
      @NonNull LinearLayout passwordContainer, @NonNull TextInputLayout passwordLayout,
      @NonNull Button skipSignInButton, @NonNull TextView txtDivider,
      @NonNull ImageView fenvotorFullLogo, @NonNull View vDivider) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btnRegister = btnRegister;
    this.btnSignIn = btnSignIn;
    this.clTopImage = clTopImage;
    this.cldivider = cldivider;
    this.emailAddress = emailAddress;
    this.emailLayout = emailLayout;
    this.fingerprint = fingerprint;
    this.forgotPassword = forgotPassword;
    this.glMidGuid = glMidGuid;
    this.mainContainer = mainContainer;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.passwordLayout = passwordLayout;
    this.skipSignInButton = skipSignInButton;
    this.txtDivider = txtDivider;
    this.fenvotorFullLogo = fenvotorFullLogo;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginUserAndPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginUserAndPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back for bind. The parent, if given, still
    // determines the layout params.
    View root = inflater.inflate(R.layout.activity_login_user_and_pwd, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginUserAndPwdBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup. On a break it names the first missing view, so reordering the
    // lookups changes which ID a broken layout reports.
    missingId: {
      id = R.id.activity_login;
      // The found view is cast on assignment. A view with the right ID but a different class
      // throws ClassCastException.
      RelativeLayout activityLogin = rootView.findViewById(id);
      if (activityLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.clTopImage;
      ConstraintLayout clTopImage = rootView.findViewById(id);
      if (clTopImage == null) {
        break missingId;
      }

      id = R.id.cldivider;
      ConstraintLayout cldivider = rootView.findViewById(id);
      if (cldivider == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      TextInputEditText emailAddress = rootView.findViewById(id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.fingerprint;
      // fingerprint is an ImageView here, while ActivityLoginBinding binds the same ID as a
      // TextView. Binding either layout with the other class fails the cast.
      ImageView fingerprint = rootView.findViewById(id);
      if (fingerprint == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      Button forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.glMidGuid;
      // A Guideline is itself a View, so the layout must contain it or binding fails like any
      // other missing view.
      Guideline glMidGuid = rootView.findViewById(id);
      if (glMidGuid == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_container;
      LinearLayout passwordContainer = rootView.findViewById(id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.skip_sign_in_button;
      Button skipSignInButton = rootView.findViewById(id);
      if (skipSignInButton == null) {
        break missingId;
      }

      id = R.id.txt_divider;
      TextView txtDivider = rootView.findViewById(id);
      if (txtDivider == null) {
        break missingId;
      }

      id = R.id.fenvotor_full_logo;
      ImageView fenvotorFullLogo = rootView.findViewById(id);
      if (fenvotorFullLogo == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // Typed as plain View, so only presence is checked; any view class is accepted.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new ActivityLoginUserAndPwdBinding((ScrollView) rootView, activityLogin, btnRegister,
          btnSignIn, clTopImage, cldivider, emailAddress, emailLayout, fingerprint, forgotPassword,
          glMidGuid, mainContainer, password, passwordContainer, passwordLayout, skipSignInButton,
          txtDivider, fenvotorFullLogo, vDivider);
    }
    // Puts the resource name of the missing ID into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
