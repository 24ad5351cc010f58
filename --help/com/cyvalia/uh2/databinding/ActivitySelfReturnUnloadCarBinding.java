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

/**
 * The root must be a RelativeLayout, and all thirteen child views are required.
 */
public final class ActivitySelfReturnUnloadCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnContinue;

  /**
   * The step indicators stay plain View with no cast, so their widget type can change in the
   * layout without touching this class.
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
  public final ImageView unloadCarImages;

  @NonNull
  public final TextView unloadCarText;

  private ActivitySelfReturnUnloadCarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnContinue, @NonNull View step1,
      @NonNull View step2, @NonNull View step3, @NonNull View step4, @NonNull View step5,
      @NonNull View step6, @NonNull View step7, @NonNull RelativeLayout stepContainer,
      @NonNull TextView stepCounter, @NonNull ImageView unloadCarImages,
      @NonNull TextView unloadCarText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.step6 = step6;
    this.step7 = step7;
    this.stepContainer = stepContainer;
    this.stepCounter = stepCounter;
    this.unloadCarImages = unloadCarImages;
    this.unloadCarText = unloadCarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfReturnUnloadCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReturnUnloadCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, this throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_self_return_unload_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfReturnUnloadCarBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. The first null result breaks out with id naming that
    // view.
    missingId: {
      id = R.id.btn_back;
      // The cast throws ClassCastException if the view with this id is not a Button.
      Button btnBack = (Button) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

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
      RelativeLayout stepContainer = (RelativeLayout) rootView.findViewById(id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.step_counter;
      TextView stepCounter = (TextView) rootView.findViewById(id);
      if (stepCounter == null) {
        break missingId;
      }

      id = R.id.unload_car_images;
      // findViewById searches the whole tree under rootView, including rootView itself, and
      // returns the first match.
      ImageView unloadCarImages = (ImageView) rootView.findViewById(id);
      if (unloadCarImages == null) {
        break missingId;
      }

      id = R.id.unload_car_text;
      TextView unloadCarText = (TextView) rootView.findViewById(id);
      if (unloadCarText == null) {
        break missingId;
      }

      // This line is reached only with all thirteen views found, matching the @NonNull fields.
      return new ActivitySelfReturnUnloadCarBinding((RelativeLayout) rootView, btnBack, btnContinue,
          step1, step2, step3, step4, step5, step6, step7, stepContainer, stepCounter,
          unloadCarImages, unloadCarText);
    }
    // The message carries a name of the form package:id/unload_car_text when that view is the one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
