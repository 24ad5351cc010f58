package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.stepstone.stepper.StepperLayout;
import com.cyvalia.uh2.R;

/**
 * Typed views for activity_base_stepper, whose root must be a RelativeLayout.
 */
public final class ActivityBaseStepperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBenefitButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final StepperLayout stepperLayout;

  private ActivityBaseStepperBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBenefitButton, @NonNull FrameLayout fragmentContainer,
      @NonNull StepperLayout stepperLayout) {
    this.rootView = rootView;
    this.clBenefitButton = clBenefitButton;
    this.fragmentContainer = fragmentContainer;
    this.stepperLayout = stepperLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root only after inflating unattached; parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityBaseStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseStepperBinding bind(@NonNull View rootView) {
    // On the first null lookup, control leaves the block with id still naming that view.
    int id;
    missingId: {
      id = R.id.clBenefitButton;
      ConstraintLayout clBenefitButton = rootView.findViewById(id);
      if (clBenefitButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // This id comes from a different R class than the other lookups; it has to match the id the
      // inflated layout assigns, or bind throws.
      id = com.fenvotor.android.myuhaul.R.id.stepper_layout;
      StepperLayout stepperLayout = rootView.findViewById(id);
      if (stepperLayout == null) {
        break missingId;
      }

      return new ActivityBaseStepperBinding((RelativeLayout) rootView, clBenefitButton,
          fragmentContainer, stepperLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
