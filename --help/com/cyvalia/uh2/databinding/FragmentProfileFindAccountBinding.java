package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;

/**
 * Binds fragment_profile_find_account. All four fields are non-null once built; a missing view
 * stops construction with an exception instead.
 */
public final class FragmentProfileFindAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ImageView fenvotorFullLogo;

  private FragmentProfileFindAccountBinding(@NonNull ScrollView rootView,
      @NonNull Button btnContinue, @NonNull TextInputEditText emailAddress,
      @NonNull TextInputLayout emailLayout, @NonNull ImageView fenvotorFullLogo) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.emailAddress = emailAddress;
    this.emailLayout = emailLayout;
    this.fenvotorFullLogo = fenvotorFullLogo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, which bind needs;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_profile_find_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFindAccountBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id still set to the view that was not found.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // This id is camelCase while the others use underscores. The field name follows it, so
      // renaming the id in the layout renames emailAddress.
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

      id = R.id.fenvotor_full_logo;
      ImageView fenvotorFullLogo = rootView.findViewById(id);
      if (fenvotorFullLogo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ScrollView.
      return new FragmentProfileFindAccountBinding((ScrollView) rootView, btnContinue, emailAddress,
          emailLayout, fenvotorFullLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
