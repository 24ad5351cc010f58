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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;

/**
 * Typed references to the views of the activity_login layout, rooted at a ScrollView. bind is the
 * only way to build one, and it checks all fourteen child views before construction.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView actionMessage;

  @NonNull
  public final RelativeLayout activityLogin;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView fingerprint;

  @NonNull
  public final Button forgotPassword;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Button register;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final Button skipSignInButton;

  @NonNull
  public final ImageView fenvotorFullLogo;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TextView actionMessage,
      @NonNull RelativeLayout activityLogin, @NonNull TextInputEditText emailAddress,
      @NonNull TextInputLayout emailLayout, @NonNull TextView fingerprint,
      @NonNull Button forgotPassword, @NonNull RelativeLayout mainContainer,
      @NonNull TextInputEditText password, @NonNull LinearLayout passwordContainer,
      @NonNull TextInputLayout passwordLayout, @NonNull Button register,
      @NonNull Button signInButton, @NonNull Button skipSignInButton,
      @NonNull ImageView fenvotorFullLogo) {
    this.rootView = rootView;
    this.actionMessage = actionMessage;
    this.activityLogin = activityLogin;
    this.emailAddress = emailAddress;
    this.emailLayout = emailLayout;
    this.fingerprint = fingerprint;
    this.forgotPassword = forgotPassword;
    this.mainContainer = mainContainer;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.passwordLayout = passwordLayout;
    this.register = register;
    this.signInButton = signInButton;
    this.skipSignInButton = skipSignInButton;
    this.fenvotorFullLogo = fenvotorFullLogo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. A break leaves it on the first view that was not
    // found, and that is the ID reported below.
    missingId: {
      id = R.id.action_message;
      // findViewById also matches rootView itself and any descendant. The assignment casts to the
      // field's type, so a mismatched view class throws ClassCastException.
      TextView actionMessage = rootView.findViewById(id);
      if (actionMessage == null) {
        break missingId;
      }

      id = R.id.activity_login;
      RelativeLayout activityLogin = rootView.findViewById(id);
      if (activityLogin == null) {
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
      // Here fingerprint must be a TextView. The same ID is an ImageView in
      // ActivityLoginUserAndPwdBinding, so each binding fits only its own layout.
      TextView fingerprint = rootView.findViewById(id);
      if (fingerprint == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      Button forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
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

      id = R.id.register;
      Button register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.skip_sign_in_button;
      Button skipSignInButton = rootView.findViewById(id);
      if (skipSignInButton == null) {
        break missingId;
      }

      id = R.id.fenvotor_full_logo;
      ImageView fenvotorFullLogo = rootView.findViewById(id);
      if (fenvotorFullLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, actionMessage, activityLogin,
          emailAddress, emailLayout, fingerprint, forgotPassword, mainContainer, password,
          passwordContainer, passwordLayout, register, signInButton, skipSignInButton, fenvotorFullLogo
          );
    }
    // Resolves the int ID to its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
