package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binding for dialog_fragment_generic: title, message, and positive and negative texts. All four
 * are required.
 */
public final class DialogFragmentGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogNegativeText;

  @NonNull
  public final TextView dialogPositiveText;

  @NonNull
  public final TextView dialogTitle;

  private DialogFragmentGenericBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMessage, @NonNull TextView dialogNegativeText,
      @NonNull TextView dialogPositiveText, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeText = dialogNegativeText;
    this.dialogPositiveText = dialogPositiveText;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root. Nothing is added to any view hierarchy.
   */
  @NonNull
  public static DialogFragmentGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params size the root. false stops the inflater from attaching
    // and from returning parent in place of the root.
    View root = inflater.inflate(R.layout.dialog_fragment_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGenericBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_negative_text;
      TextView dialogNegativeText = rootView.findViewById(id);
      if (dialogNegativeText == null) {
        break missingId;
      }

      id = R.id.dialog_positive_text;
      TextView dialogPositiveText = rootView.findViewById(id);
      if (dialogPositiveText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogFragmentGenericBinding((LinearLayout) rootView, dialogMessage,
          dialogNegativeText, dialogPositiveText, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
