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
 * Holds the views of activity_self_return_disclaimer. The root is a RelativeLayout that is also
 * exposed as activitySelfReturn.
 */
public final class ActivitySelfReturnDisclaimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySelfReturn;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView instructionParking;

  @NonNull
  public final TextView instructionStay;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView start;

  private ActivitySelfReturnDisclaimerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySelfReturn, @NonNull Button continueButton,
      @NonNull TextView instructionParking, @NonNull TextView instructionStay,
      @NonNull TextView instructions, @NonNull TextView start) {
    this.rootView = rootView;
    this.activitySelfReturn = activitySelfReturn;
    this.continueButton = continueButton;
    this.instructionParking = instructionParking;
    this.instructionStay = instructionStay;
    this.instructions = instructions;
    this.start = start;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfReturnDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReturnDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_self_return_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfReturnDisclaimerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still set.
    int id;
    missingId: {
      // activitySelfReturn is the root itself, taken by cast with no lookup, so it and rootView
      // are the same object. A root of another type throws ClassCastException here, before any id
      // is checked.
      RelativeLayout activitySelfReturn = (RelativeLayout) rootView;

      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.instructionParking;
      TextView instructionParking = rootView.findViewById(id);
      if (instructionParking == null) {
        break missingId;
      }

      id = R.id.instructionStay;
      TextView instructionStay = rootView.findViewById(id);
      if (instructionStay == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      return new ActivitySelfReturnDisclaimerBinding((RelativeLayout) rootView,
          activitySelfReturn, continueButton, instructionParking, instructionStay, instructions,
          start);
    }
    // Only the four looked-up ids can reach here. The root is never reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
