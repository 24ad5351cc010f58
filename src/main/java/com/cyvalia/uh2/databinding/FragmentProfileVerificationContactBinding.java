/*
 * Binds the fragment_profile_verification_contact layout, a ScrollView holding a continue button,
 * email and phone RadioButtons and the fenvotor_full_logo image. inflate builds the tree, bind
 * resolves the four children by ID, and only a fully resolved set reaches the private constructor.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class FragmentProfileVerificationContactBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RadioButton radioBtnEmail;

  @NonNull
  public final RadioButton radioBtnPhone;

  @NonNull
  public final ImageView fenvotorFullLogo;

  private FragmentProfileVerificationContactBinding(@NonNull ScrollView rootView,
      @NonNull Button btnContinue, @NonNull RadioButton radioBtnEmail,
      @NonNull RadioButton radioBtnPhone, @NonNull ImageView fenvotorFullLogo) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.radioBtnEmail = radioBtnEmail;
    this.radioBtnPhone = radioBtnPhone;
    this.fenvotorFullLogo = fenvotorFullLogo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileVerificationContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileVerificationContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes LayoutParams here. Attaching is done by hand afterwards so
    // that bind gets the inflated ScrollView, and asking for attachment with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.fragment_profile_verification_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileVerificationContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.radio_btn_email;
      RadioButton radioBtnEmail = rootView.findViewById(id);
      if (radioBtnEmail == null) {
        break missingId;
      }

      id = R.id.radio_btn_phone;
      RadioButton radioBtnPhone = rootView.findViewById(id);
      if (radioBtnPhone == null) {
        break missingId;
      }

      id = R.id.fenvotor_full_logo;
      ImageView fenvotorFullLogo = rootView.findViewById(id);
      if (fenvotorFullLogo == null) {
        break missingId;
      }

      return new FragmentProfileVerificationContactBinding((ScrollView) rootView, btnContinue,
          radioBtnEmail, radioBtnPhone, fenvotorFullLogo);
    }
    // Resolves the ID to its full resource name for the message; because this throws, no binding
    // is ever returned with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
