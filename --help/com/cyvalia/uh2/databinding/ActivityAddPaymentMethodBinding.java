package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Typed view references for activity_add_payment_method; bind either returns all of them non-null
 * or throws.
 */
public final class ActivityAddPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addPaymentMethod;

  @NonNull
  public final TextView addPaymentMethodDescription;

  @NonNull
  public final ConstraintLayout clTopImage;

  @NonNull
  public final TextView completeProfileLaterAddPaymentMethod;

  @NonNull
  public final Button continueButtonAddPaymentMethod;

  @NonNull
  public final ConstraintLayout frgAddPaymentMethod;

  @NonNull
  public final Guideline glMidGuid;

  @NonNull
  public final FrameLayout layoutAddPaymentMethod;

  @NonNull
  public final ImageView fenvotorFullLogo;

  private ActivityAddPaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addPaymentMethod, @NonNull TextView addPaymentMethodDescription,
      @NonNull ConstraintLayout clTopImage,
      @NonNull TextView completeProfileLaterAddPaymentMethod,
      @NonNull Button continueButtonAddPaymentMethod,
      @NonNull ConstraintLayout frgAddPaymentMethod, @NonNull Guideline glMidGuid,
      @NonNull FrameLayout layoutAddPaymentMethod, @NonNull ImageView fenvotorFullLogo) {
    this.rootView = rootView;
    this.addPaymentMethod = addPaymentMethod;
    this.addPaymentMethodDescription = addPaymentMethodDescription;
    this.clTopImage = clTopImage;
    this.completeProfileLaterAddPaymentMethod = completeProfileLaterAddPaymentMethod;
    this.continueButtonAddPaymentMethod = continueButtonAddPaymentMethod;
    this.frgAddPaymentMethod = frgAddPaymentMethod;
    this.glMidGuid = glMidGuid;
    this.layoutAddPaymentMethod = layoutAddPaymentMethod;
    this.fenvotorFullLogo = fenvotorFullLogo;
  }

  /**
   * Same object as layoutAddPaymentMethod.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not converted into layout params.
   */
  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent still supplies layout params, then adds the root
   * itself; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the first view that is absent;
    // lookup order decides which one is reported.
    int id;
    missingId: {
      id = R.id.add_payment_method;
      TextView addPaymentMethod = rootView.findViewById(id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.add_payment_method_description;
      TextView addPaymentMethodDescription = rootView.findViewById(id);
      if (addPaymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.clTopImage;
      ConstraintLayout clTopImage = rootView.findViewById(id);
      if (clTopImage == null) {
        break missingId;
      }

      id = R.id.complete_profile_later_add_payment_method;
      TextView completeProfileLaterAddPaymentMethod = rootView.findViewById(id);
      if (completeProfileLaterAddPaymentMethod == null) {
        break missingId;
      }

      id = R.id.continue_button_add_payment_method;
      Button continueButtonAddPaymentMethod = rootView.findViewById(id);
      if (continueButtonAddPaymentMethod == null) {
        break missingId;
      }

      id = R.id.frg_add_payment_method;
      ConstraintLayout frgAddPaymentMethod = rootView.findViewById(id);
      if (frgAddPaymentMethod == null) {
        break missingId;
      }

      id = R.id.glMidGuid;
      Guideline glMidGuid = rootView.findViewById(id);
      if (glMidGuid == null) {
        break missingId;
      }

      // This is the root itself rather than a child, so there is no lookup; the casts throw
      // ClassCastException unless the root is a FrameLayout.
      FrameLayout layoutAddPaymentMethod = (FrameLayout) rootView;

      id = R.id.fenvotor_full_logo;
      ImageView fenvotorFullLogo = rootView.findViewById(id);
      if (fenvotorFullLogo == null) {
        break missingId;
      }

      return new ActivityAddPaymentMethodBinding((FrameLayout) rootView, addPaymentMethod,
          addPaymentMethodDescription, clTopImage, completeProfileLaterAddPaymentMethod,
          continueButtonAddPaymentMethod, frgAddPaymentMethod, glMidGuid, layoutAddPaymentMethod,
          fenvotorFullLogo);
    }
    // Reached only when a lookup returned null; id still holds that view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
