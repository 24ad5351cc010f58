package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

/**
 * A binding for fragment_register_name.xml.
*/
public final class FragmentRegisterNameBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ValidatableTextInputEditText firstName;

  @NonNull
  public final ValidatableTextInputEditText lastName;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentRegisterNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull ValidatableTextInputEditText firstName,
      @NonNull ValidatableTextInputEditText lastName, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.firstName = firstName;
    this.lastName = lastName;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.firstName;
      ValidatableTextInputEditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      ValidatableTextInputEditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      // This id comes from the stepper library's R class, not the app's. The layout's progress bar
      // must use that library-declared id, or this lookup fails.
      id = com.stepstone.stepper.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentRegisterNameBinding((LinearLayout) rootView, btnContinue, firstName,
          lastName, progressBar);
    }
    // Only the first missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
