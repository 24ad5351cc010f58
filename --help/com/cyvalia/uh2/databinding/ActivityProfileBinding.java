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

import com.cyvalia.uh2.R;

/**
 * Binds activity_profile: a RelativeLayout root with a ConstraintLayout and a FrameLayout found by
 * ID.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBenefitButton;

  @NonNull
  public final FrameLayout fragmentContainerProfile;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBenefitButton, @NonNull FrameLayout fragmentContainerProfile) {
    this.rootView = rootView;
    this.clBenefitButton = clBenefitButton;
    this.fragmentContainerProfile = fragmentContainerProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById checks rootView and its descendants. A null result breaks out with id still
      // set to this lookup.
      id = R.id.clBenefitButton;
      ConstraintLayout clBenefitButton = rootView.findViewById(id);
      if (clBenefitButton == null) {
        break missingId;
      }

      id = R.id.fragment_container_profile;
      FrameLayout fragmentContainerProfile = rootView.findViewById(id);
      if (fragmentContainerProfile == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityProfileBinding((RelativeLayout) rootView, clBenefitButton,
          fragmentContainerProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
