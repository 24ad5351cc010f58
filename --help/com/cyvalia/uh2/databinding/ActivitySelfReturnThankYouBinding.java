package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * The root must be a ConstraintLayout, and all seven views are required.
 */
public final class ActivitySelfReturnThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completedLabel;

  @NonNull
  public final Button exit;

  /**
   * step1 to step3 are cast to TextView here, while the self-return layouts above bind the same
   * ids as plain View.
   */
  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TextView stepsTitle;

  @NonNull
  public final TextView thankYouMessage;

  private ActivitySelfReturnThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completedLabel, @NonNull Button exit, @NonNull TextView step1,
      @NonNull TextView step2, @NonNull TextView step3, @NonNull TextView stepsTitle,
      @NonNull TextView thankYouMessage) {
    this.rootView = rootView;
    this.completedLabel = completedLabel;
    this.exit = exit;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.stepsTitle = stepsTitle;
    this.thankYouMessage = thankYouMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfReturnThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReturnThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below. If attachToParent is true and the parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_self_return_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfReturnThankYouBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on the first missing view, and id still holds that view's id for
    // the message.
    missingId: {
      id = R.id.completed_label;
      TextView completedLabel = (TextView) rootView.findViewById(id);
      if (completedLabel == null) {
        break missingId;
      }

      id = R.id.exit;
      // exit must be a Button or a subclass of it in the layout, or this cast throws
      // ClassCastException.
      Button exit = (Button) rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView step1 = (TextView) rootView.findViewById(id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = (TextView) rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      TextView step3 = (TextView) rootView.findViewById(id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.steps_title;
      TextView stepsTitle = (TextView) rootView.findViewById(id);
      if (stepsTitle == null) {
        break missingId;
      }

      id = R.id.thank_you_message;
      TextView thankYouMessage = (TextView) rootView.findViewById(id);
      if (thankYouMessage == null) {
        break missingId;
      }

      // Every field is non-null once this line is reached.
      return new ActivitySelfReturnThankYouBinding((ConstraintLayout) rootView, completedLabel,
          exit, step1, step2, step3, stepsTitle, thankYouMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
