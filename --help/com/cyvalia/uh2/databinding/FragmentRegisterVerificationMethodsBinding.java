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

import com.cyvalia.uh2.R;

/**
 * A binding for fragment_register_verification_methods.xml.
*/
public final class FragmentRegisterVerificationMethodsBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnMobilePhone;

  @NonNull
  public final TextView textHeader;

  private FragmentRegisterVerificationMethodsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEmail, @NonNull Button btnMobilePhone, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnMobilePhone = btnMobilePhone;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterVerificationMethodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterVerificationMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is not attached here, so it cannot be
    // added twice.
    View root = inflater.inflate(R.layout.fragment_register_verification_methods, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterVerificationMethodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first view not found stops the checks. With both buttons missing, only btn_email is
    // reported.
    missingId: {
      id = R.id.btn_email;
      Button btnEmail = rootView.findViewById(id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_mobile_phone;
      Button btnMobilePhone = rootView.findViewById(id);
      if (btnMobilePhone == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      return new FragmentRegisterVerificationMethodsBinding((RelativeLayout) rootView, btnEmail,
          btnMobilePhone, textHeader);
    }
    // The message uses the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
