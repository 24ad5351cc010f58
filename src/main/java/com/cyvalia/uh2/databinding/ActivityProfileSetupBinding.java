/*
 * Wraps the activity_profile_setup layout, exposing its FrameLayout root and thirteen views:
 * twelve found by ID and one, layoutAddPaymentMethod, that is the root itself. Callers get an
 * instance only through inflate or bind. inflate creates the tree and optionally attaches it, and
 * bind checks every required ID in a fixed order. The first absent ID stops the binding and is
 * reported by resource name in a NullPointerException, so a layout lacking any of these views
 * never yields a partly filled binding.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class ActivityProfileSetupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCreateProfile;

  @NonNull
  public final Button btnSkipProfileSetup;

  @NonNull
  public final ConstraintLayout clTopImage;

  @NonNull
  public final View divider;

  /**
   * The view with this ID must be a ConstraintLayout Guideline, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Guideline glMidGuid;

  /**
   * Same FrameLayout as rootView, because bind assigns the cast root here instead of searching for
   * an ID.
   */
  @NonNull
  public final FrameLayout layoutAddPaymentMethod;

  @NonNull
  public final ConstraintLayout layoutDivider;

  @NonNull
  public final LinearLayout profileSetupOptionsLayout;

  /**
   * Found by ID below the root, so it is not the object getRoot returns; getRoot gives the
   * enclosing FrameLayout.
   */
  @NonNull
  public final ConstraintLayout profileSetupRoot;

  @NonNull
  public final TextView profileSetupWelcome;

  @NonNull
  public final TextView txtDivider;

  @NonNull
  public final TextView txtSetupDescription;

  @NonNull
  public final ImageView fenvotorFullLogo;

  private ActivityProfileSetupBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCreateProfile, @NonNull Button btnSkipProfileSetup,
      @NonNull ConstraintLayout clTopImage, @NonNull View divider, @NonNull Guideline glMidGuid,
      @NonNull FrameLayout layoutAddPaymentMethod, @NonNull ConstraintLayout layoutDivider,
      @NonNull LinearLayout profileSetupOptionsLayout,
      @NonNull ConstraintLayout profileSetupRoot, @NonNull TextView profileSetupWelcome,
      @NonNull TextView txtDivider, @NonNull TextView txtSetupDescription,
      @NonNull ImageView fenvotorFullLogo) {
    this.rootView = rootView;
    this.btnCreateProfile = btnCreateProfile;
    this.btnSkipProfileSetup = btnSkipProfileSetup;
    this.clTopImage = clTopImage;
    this.divider = divider;
    this.glMidGuid = glMidGuid;
    this.layoutAddPaymentMethod = layoutAddPaymentMethod;
    this.layoutDivider = layoutDivider;
    this.profileSetupOptionsLayout = profileSetupOptionsLayout;
    this.profileSetupRoot = profileSetupRoot;
    this.profileSetupWelcome = profileSetupWelcome;
    this.txtDivider = txtDivider;
    this.txtSetupDescription = txtSetupDescription;
    this.fenvotorFullLogo = fenvotorFullLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSetupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each sets id first, so a break leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.btn_create_profile;
      Button btnCreateProfile = rootView.findViewById(id);
      if (btnCreateProfile == null) {
        break missingId;
      }

      id = R.id.btn_skip_profile_setup;
      Button btnSkipProfileSetup = rootView.findViewById(id);
      if (btnSkipProfileSetup == null) {
        break missingId;
      }

      id = R.id.clTopImage;
      ConstraintLayout clTopImage = rootView.findViewById(id);
      if (clTopImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.glMidGuid;
      Guideline glMidGuid = rootView.findViewById(id);
      if (glMidGuid == null) {
        break missingId;
      }

      // Sits between two lookups but sets no ID. If layout_divider is missing next, id moves
      // straight from glMidGuid to layout_divider, and layout_divider is what gets reported.
      FrameLayout layoutAddPaymentMethod = (FrameLayout) rootView;

      id = R.id.layout_divider;
      ConstraintLayout layoutDivider = rootView.findViewById(id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.profile_setup_options_layout;
      LinearLayout profileSetupOptionsLayout = rootView.findViewById(id);
      if (profileSetupOptionsLayout == null) {
        break missingId;
      }

      id = R.id.profile_setup_root;
      ConstraintLayout profileSetupRoot = rootView.findViewById(id);
      if (profileSetupRoot == null) {
        break missingId;
      }

      id = R.id.profile_setup_welcome;
      TextView profileSetupWelcome = rootView.findViewById(id);
      if (profileSetupWelcome == null) {
        break missingId;
      }

      id = R.id.txt_divider;
      TextView txtDivider = rootView.findViewById(id);
      if (txtDivider == null) {
        break missingId;
      }

      id = R.id.txt_setup_description;
      TextView txtSetupDescription = rootView.findViewById(id);
      if (txtSetupDescription == null) {
        break missingId;
      }

      id = R.id.fenvotor_full_logo;
      ImageView fenvotorFullLogo = rootView.findViewById(id);
      if (fenvotorFullLogo == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The root must be a FrameLayout,
      // both for this cast and for the earlier one.
      return new ActivityProfileSetupBinding((FrameLayout) rootView, btnCreateProfile,
          btnSkipProfileSetup, clTopImage, divider, glMidGuid, layoutAddPaymentMethod,
          layoutDivider, profileSetupOptionsLayout, profileSetupRoot, profileSetupWelcome,
          txtDivider, txtSetupDescription, fenvotorFullLogo);
    }
    // Converts the failing numeric ID to its package-qualified resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
