/*
 * Binds the dialog_email_type layout, whose LinearLayout root must contain one Switch with id
 * switch_primary, exposed as a final field. inflate builds the tree, and bind checks for the
 * switch, then either creates the binding or throws.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class DialogEmailTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchPrimary;

  private DialogEmailTypeBinding(@NonNull LinearLayout rootView, @NonNull Switch switchPrimary) {
    this.rootView = rootView;
    this.switchPrimary = switchPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the returned view as the layout root for bind, while parent
    // still supplies layout params; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_email_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.switch_primary;
      Switch switchPrimary = rootView.findViewById(id);
      if (switchPrimary == null) {
        break missingId;
      }

      // With only one lookup, reaching this line means the switch exists; a root that is not a
      // LinearLayout still fails at this cast.
      return new DialogEmailTypeBinding((LinearLayout) rootView, switchPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
