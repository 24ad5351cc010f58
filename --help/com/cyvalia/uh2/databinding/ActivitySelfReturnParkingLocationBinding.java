package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class ActivitySelfReturnParkingLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView imageHelpText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView parkingConfirmationText;

  @NonNull
  public final TextView parkingConfirmationTitle;

  @NonNull
  public final TextView photoError;

  /**
   * Typed as plain View, so the layout may use any view class for the step indicators.
   */
  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @NonNull
  public final View step3;

  @NonNull
  public final View step4;

  @NonNull
  public final View step5;

  @NonNull
  public final View step6;

  @NonNull
  public final View step7;

  @NonNull
  public final RelativeLayout stepContainer;

  @NonNull
  public final TextView stepCounter;

  @NonNull
  public final RelativeLayout takePhotoHolder;

  @NonNull
  public final TextView takePhotoText;

  private ActivitySelfReturnParkingLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull TextView imageHelpText,
      @NonNull ImageView imageView1, @NonNull TextView parkingConfirmationText,
      @NonNull TextView parkingConfirmationTitle, @NonNull TextView photoError,
      @NonNull View step1, @NonNull View step2, @NonNull View step3, @NonNull View step4,
      @NonNull View step5, @NonNull View step6, @NonNull View step7,
      @NonNull RelativeLayout stepContainer, @NonNull TextView stepCounter,
      @NonNull RelativeLayout takePhotoHolder, @NonNull TextView takePhotoText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.imageHelpText = imageHelpText;
    this.imageView1 = imageView1;
    this.parkingConfirmationText = parkingConfirmationText;
    this.parkingConfirmationTitle = parkingConfirmationTitle;
    this.photoError = photoError;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.step6 = step6;
    this.step7 = step7;
    this.stepContainer = stepContainer;
    this.stepCounter = stepCounter;
    this.takePhotoHolder = takePhotoHolder;
    this.takePhotoText = takePhotoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySelfReturnParkingLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout params on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReturnParkingLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. With attach set, the inflater would return the parent, not this
    // layout's root, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.activity_self_return_parking_location, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfReturnParkingLocationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.image_help_text;
      TextView imageHelpText = rootView.findViewById(id);
      if (imageHelpText == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.parking_confirmation_text;
      TextView parkingConfirmationText = rootView.findViewById(id);
      if (parkingConfirmationText == null) {
        break missingId;
      }

      id = R.id.parking_confirmation_title;
      TextView parkingConfirmationTitle = rootView.findViewById(id);
      if (parkingConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.photo_error;
      TextView photoError = rootView.findViewById(id);
      if (photoError == null) {
        break missingId;
      }

      // step1 through step7, step_container and step_counter use the same R.id constants as the
      // pads-and-dolly layout. A root from either layout passes these lookups, and the root cast
      // and the other ids decide which binding succeeds.
      id = R.id.step1;
      View step1 = rootView.findViewById(id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      View step2 = rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      View step3 = rootView.findViewById(id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      View step4 = rootView.findViewById(id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step5;
      View step5 = rootView.findViewById(id);
      if (step5 == null) {
        break missingId;
      }

      id = R.id.step6;
      View step6 = rootView.findViewById(id);
      if (step6 == null) {
        break missingId;
      }

      id = R.id.step7;
      View step7 = rootView.findViewById(id);
      if (step7 == null) {
        break missingId;
      }

      id = R.id.step_container;
      RelativeLayout stepContainer = rootView.findViewById(id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.step_counter;
      TextView stepCounter = rootView.findViewById(id);
      if (stepCounter == null) {
        break missingId;
      }

      id = R.id.take_photo_holder;
      RelativeLayout takePhotoHolder = rootView.findViewById(id);
      if (takePhotoHolder == null) {
        break missingId;
      }

      id = R.id.take_photo_text;
      TextView takePhotoText = rootView.findViewById(id);
      if (takePhotoText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySelfReturnParkingLocationBinding((RelativeLayout) rootView, continueButton,
          imageHelpText, imageView1, parkingConfirmationText, parkingConfirmationTitle, photoError,
          step1, step2, step3, step4, step5, step6, step7, stepContainer, stepCounter,
          takePhotoHolder, takePhotoText);
    }
    // id holds the first failed lookup, so only that view is reported even if later ones are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
