package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.view.ValidatableSpinner;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

/**
 * Holds typed references to the 37 views of fragment_express_checkin_hitch_sys_rating. The ids
 * btn_continue, frameLayout and text_title also appear in the estimator layout. Each binding
 * searches only its own root, so the shared names do not clash.
 */
public final class FragmentExpressCheckinHitchSysRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnValidateVehicle;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final CardView cardHitchSystemRatingExplained;

  @NonNull
  public final CardView cardResults;

  @NonNull
  public final ValidatableTextInputEditText editTextPersonalVehiclePlateNum;

  @NonNull
  public final ValidatableTextInputEditText editTextRvZip;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBallMountWeightRatingTips;

  @NonNull
  public final ImageView imageBallWeightRatingTips;

  @NonNull
  public final ImageView imageHitchWeightRatingTips;

  @NonNull
  public final LinearLayout linearResults;

  @NonNull
  public final LinearLayout personalVehicleForm;

  @NonNull
  public final LinearLayout rvForm;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ValidatableSpinner spinnerBallMountWeightRating;

  @NonNull
  public final ValidatableSpinner spinnerBallWeightRating;

  @NonNull
  public final ValidatableSpinner spinnerFeatures;

  @NonNull
  public final ValidatableSpinner spinnerHitchWeightRating;

  @NonNull
  public final ValidatableSpinner spinnerMake;

  @NonNull
  public final ValidatableSpinner spinnerModel;

  @NonNull
  public final ValidatableSpinner spinnerPersonalVehicleStates;

  @NonNull
  public final ValidatableSpinner spinnerRvClasses;

  @NonNull
  public final ValidatableSpinner spinnerRvStates;

  @NonNull
  public final ValidatableSpinner spinnerTowingSystem;

  @NonNull
  public final ValidatableSpinner spinnerFenvotorTrucks;

  @NonNull
  public final ValidatableSpinner spinnerVehicleType;

  @NonNull
  public final ValidatableSpinner spinnerYear;

  @NonNull
  public final TextView textFourWayFlatLightConnectorRequirement;

  @NonNull
  public final TextView textRequirementsNotMet;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVehicleValidated;

  @NonNull
  public final LinearLayout fenvotorTruckForm;

  @NonNull
  public final LinearLayout viewGroupForms;

  @NonNull
  public final RelativeLayout viewgroupBallMountWeightRating;

  @NonNull
  public final LinearLayout viewgroupTowingSys;

  /**
   * Only bind calls this, after every lookup has returned non-null. The argument order here must
   * match the order of the call in bind. Many arguments share a type, so a swap would still
   * compile but wire fields to the wrong views.
   */
  private FragmentExpressCheckinHitchSysRatingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull Button btnValidateVehicle, @NonNull Button buttonEdit,
      @NonNull CardView cardHitchSystemRatingExplained, @NonNull CardView cardResults,
      @NonNull ValidatableTextInputEditText editTextPersonalVehiclePlateNum,
      @NonNull ValidatableTextInputEditText editTextRvZip, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageBallMountWeightRatingTips, @NonNull ImageView imageBallWeightRatingTips,
      @NonNull ImageView imageHitchWeightRatingTips, @NonNull LinearLayout linearResults,
      @NonNull LinearLayout personalVehicleForm, @NonNull LinearLayout rvForm,
      @NonNull ScrollView scrollview, @NonNull ValidatableSpinner spinnerBallMountWeightRating,
      @NonNull ValidatableSpinner spinnerBallWeightRating,
      @NonNull ValidatableSpinner spinnerFeatures,
      @NonNull ValidatableSpinner spinnerHitchWeightRating, @NonNull ValidatableSpinner spinnerMake,
      @NonNull ValidatableSpinner spinnerModel,
      @NonNull ValidatableSpinner spinnerPersonalVehicleStates,
      @NonNull ValidatableSpinner spinnerRvClasses, @NonNull ValidatableSpinner spinnerRvStates,
      @NonNull ValidatableSpinner spinnerTowingSystem,
      @NonNull ValidatableSpinner spinnerFenvotorTrucks,
      @NonNull ValidatableSpinner spinnerVehicleType, @NonNull ValidatableSpinner spinnerYear,
      @NonNull TextView textFourWayFlatLightConnectorRequirement,
      @NonNull TextView textRequirementsNotMet, @NonNull TextView textTitle,
      @NonNull TextView textVehicleValidated, @NonNull LinearLayout fenvotorTruckForm,
      @NonNull LinearLayout viewGroupForms,
      @NonNull RelativeLayout viewgroupBallMountWeightRating,
      @NonNull LinearLayout viewgroupTowingSys) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnValidateVehicle = btnValidateVehicle;
    this.buttonEdit = buttonEdit;
    this.cardHitchSystemRatingExplained = cardHitchSystemRatingExplained;
    this.cardResults = cardResults;
    this.editTextPersonalVehiclePlateNum = editTextPersonalVehiclePlateNum;
    this.editTextRvZip = editTextRvZip;
    this.frameLayout = frameLayout;
    this.imageBallMountWeightRatingTips = imageBallMountWeightRatingTips;
    this.imageBallWeightRatingTips = imageBallWeightRatingTips;
    this.imageHitchWeightRatingTips = imageHitchWeightRatingTips;
    this.linearResults = linearResults;
    this.personalVehicleForm = personalVehicleForm;
    this.rvForm = rvForm;
    this.scrollview = scrollview;
    this.spinnerBallMountWeightRating = spinnerBallMountWeightRating;
    this.spinnerBallWeightRating = spinnerBallWeightRating;
    this.spinnerFeatures = spinnerFeatures;
    this.spinnerHitchWeightRating = spinnerHitchWeightRating;
    this.spinnerMake = spinnerMake;
    this.spinnerModel = spinnerModel;
    this.spinnerPersonalVehicleStates = spinnerPersonalVehicleStates;
    this.spinnerRvClasses = spinnerRvClasses;
    this.spinnerRvStates = spinnerRvStates;
    this.spinnerTowingSystem = spinnerTowingSystem;
    this.spinnerFenvotorTrucks = spinnerFenvotorTrucks;
    this.spinnerVehicleType = spinnerVehicleType;
    this.spinnerYear = spinnerYear;
    this.textFourWayFlatLightConnectorRequirement = textFourWayFlatLightConnectorRequirement;
    this.textRequirementsNotMet = textRequirementsNotMet;
    this.textTitle = textTitle;
    this.textVehicleValidated = textVehicleValidated;
    this.fenvotorTruckForm = fenvotorTruckForm;
    this.viewGroupForms = viewGroupForms;
    this.viewgroupBallMountWeightRating = viewgroupBallMountWeightRating;
    this.viewgroupTowingSys = viewgroupTowingSys;
  }

  /**
   * This returns the same LinearLayout that was passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressCheckinHitchSysRatingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root are not turned into LayoutParams. The
    // caller gets a detached view and must attach it itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached so that bind receives the layout root; attaching inside inflate
   * would return the parent instead. parent is still passed so that the root's layout params are
   * resolved against it. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentExpressCheckinHitchSysRatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_express_checkin_hitch_sys_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressCheckinHitchSysRatingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Every view is required, and the first missing one ends the search. findViewById looks
    // through the whole subtree regardless of visibility. The personal vehicle, RV and U-Haul
    // truck forms therefore all have to exist in the layout, even when some are hidden.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_validate_vehicle;
      Button btnValidateVehicle = rootView.findViewById(id);
      if (btnValidateVehicle == null) {
        break missingId;
      }

      id = R.id.button_edit;
      Button buttonEdit = rootView.findViewById(id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.card_hitch_system_rating_explained;
      CardView cardHitchSystemRatingExplained = rootView.findViewById(id);
      if (cardHitchSystemRatingExplained == null) {
        break missingId;
      }

      id = R.id.card_results;
      CardView cardResults = rootView.findViewById(id);
      if (cardResults == null) {
        break missingId;
      }

      id = R.id.edit_text_personal_vehicle_plate_num;
      ValidatableTextInputEditText editTextPersonalVehiclePlateNum = rootView.findViewById(id);
      if (editTextPersonalVehiclePlateNum == null) {
        break missingId;
      }

      id = R.id.edit_text_rv_zip;
      ValidatableTextInputEditText editTextRvZip = rootView.findViewById(id);
      if (editTextRvZip == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, and the field name matches it as written.
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_ball_mount_weight_rating_tips;
      ImageView imageBallMountWeightRatingTips = rootView.findViewById(id);
      if (imageBallMountWeightRatingTips == null) {
        break missingId;
      }

      id = R.id.image_ball_weight_rating_tips;
      ImageView imageBallWeightRatingTips = rootView.findViewById(id);
      if (imageBallWeightRatingTips == null) {
        break missingId;
      }

      id = R.id.image_hitch_weight_rating_tips;
      ImageView imageHitchWeightRatingTips = rootView.findViewById(id);
      if (imageHitchWeightRatingTips == null) {
        break missingId;
      }

      id = R.id.linear_results;
      LinearLayout linearResults = rootView.findViewById(id);
      if (linearResults == null) {
        break missingId;
      }

      id = R.id.personal_vehicle_form;
      LinearLayout personalVehicleForm = rootView.findViewById(id);
      if (personalVehicleForm == null) {
        break missingId;
      }

      id = R.id.rv_form;
      LinearLayout rvForm = rootView.findViewById(id);
      if (rvForm == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // The eleven spinners below are all required. Leaving any one of them out of the layout
      // makes bind throw for the whole screen.
      id = R.id.spinner_ball_mount_weight_rating;
      ValidatableSpinner spinnerBallMountWeightRating = rootView.findViewById(id);
      if (spinnerBallMountWeightRating == null) {
        break missingId;
      }

      id = R.id.spinner_ball_weight_rating;
      ValidatableSpinner spinnerBallWeightRating = rootView.findViewById(id);
      if (spinnerBallWeightRating == null) {
        break missingId;
      }

      id = R.id.spinner_features;
      ValidatableSpinner spinnerFeatures = rootView.findViewById(id);
      if (spinnerFeatures == null) {
        break missingId;
      }

      id = R.id.spinner_hitch_weight_rating;
      ValidatableSpinner spinnerHitchWeightRating = rootView.findViewById(id);
      if (spinnerHitchWeightRating == null) {
        break missingId;
      }

      id = R.id.spinner_make;
      ValidatableSpinner spinnerMake = rootView.findViewById(id);
      if (spinnerMake == null) {
        break missingId;
      }

      id = R.id.spinner_model;
      ValidatableSpinner spinnerModel = rootView.findViewById(id);
      if (spinnerModel == null) {
        break missingId;
      }

      id = R.id.spinner_personal_vehicle_states;
      ValidatableSpinner spinnerPersonalVehicleStates = rootView.findViewById(id);
      if (spinnerPersonalVehicleStates == null) {
        break missingId;
      }

      id = R.id.spinner_rv_classes;
      ValidatableSpinner spinnerRvClasses = rootView.findViewById(id);
      if (spinnerRvClasses == null) {
        break missingId;
      }

      id = R.id.spinner_rv_states;
      ValidatableSpinner spinnerRvStates = rootView.findViewById(id);
      if (spinnerRvStates == null) {
        break missingId;
      }

      id = R.id.spinner_towing_system;
      ValidatableSpinner spinnerTowingSystem = rootView.findViewById(id);
      if (spinnerTowingSystem == null) {
        break missingId;
      }

      id = R.id.spinner_fenvotor_trucks;
      ValidatableSpinner spinnerFenvotorTrucks = rootView.findViewById(id);
      if (spinnerFenvotorTrucks == null) {
        break missingId;
      }

      id = R.id.spinner_vehicle_type;
      ValidatableSpinner spinnerVehicleType = rootView.findViewById(id);
      if (spinnerVehicleType == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      ValidatableSpinner spinnerYear = rootView.findViewById(id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.text_four_way_flat_light_connector_requirement;
      TextView textFourWayFlatLightConnectorRequirement = rootView.findViewById(id);
      if (textFourWayFlatLightConnectorRequirement == null) {
        break missingId;
      }

      id = R.id.text_requirements_not_met;
      TextView textRequirementsNotMet = rootView.findViewById(id);
      if (textRequirementsNotMet == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_vehicle_validated;
      TextView textVehicleValidated = rootView.findViewById(id);
      if (textVehicleValidated == null) {
        break missingId;
      }

      id = R.id.fenvotor_truck_form;
      LinearLayout fenvotorTruckForm = rootView.findViewById(id);
      if (fenvotorTruckForm == null) {
        break missingId;
      }

      id = R.id.view_group_forms;
      LinearLayout viewGroupForms = rootView.findViewById(id);
      if (viewGroupForms == null) {
        break missingId;
      }

      // This is the only RelativeLayout here; the other groups are LinearLayouts. findViewById
      // casts to the declared type. If the view exists but has another class, this assignment
      // throws ClassCastException instead of taking the missing-view path.
      id = R.id.viewgroup_ball_mount_weight_rating;
      RelativeLayout viewgroupBallMountWeightRating = rootView.findViewById(id);
      if (viewgroupBallMountWeightRating == null) {
        break missingId;
      }

      id = R.id.viewgroup_towing_sys;
      LinearLayout viewgroupTowingSys = rootView.findViewById(id);
      if (viewgroupTowingSys == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type; otherwise this cast
      // throws.
      return new FragmentExpressCheckinHitchSysRatingBinding((LinearLayout) rootView, btnContinue,
          btnValidateVehicle, buttonEdit, cardHitchSystemRatingExplained, cardResults,
          editTextPersonalVehiclePlateNum, editTextRvZip, frameLayout,
          imageBallMountWeightRatingTips, imageBallWeightRatingTips, imageHitchWeightRatingTips,
          linearResults, personalVehicleForm, rvForm, scrollview, spinnerBallMountWeightRating,
          spinnerBallWeightRating, spinnerFeatures, spinnerHitchWeightRating, spinnerMake,
          spinnerModel, spinnerPersonalVehicleStates, spinnerRvClasses, spinnerRvStates,
          spinnerTowingSystem, spinnerFenvotorTrucks, spinnerVehicleType, spinnerYear,
          textFourWayFlatLightConnectorRequirement, textRequirementsNotMet, textTitle,
          textVehicleValidated, fenvotorTruckForm, viewGroupForms, viewgroupBallMountWeightRating,
          viewgroupTowingSys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
