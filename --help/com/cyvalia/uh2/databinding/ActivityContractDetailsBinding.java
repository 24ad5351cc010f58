package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds typed references to every view with an ID in the activity_contract_details layout, looked
 * up once by bind. Every field is final and non-null once construction succeeds.
 */
public final class ActivityContractDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both. This is not a separate
   * child view.
   */
  @NonNull
  public final RelativeLayout activityContractDetails;

  @NonNull
  public final LinearLayout buttonHolder;

  @NonNull
  public final View buttonHolderBorder;

  @NonNull
  public final TextView cancelReservationTextview;

  @NonNull
  public final LinearLayout contractDetailsLayout;

  @NonNull
  public final TextView contractDownload;

  @NonNull
  public final TextView contractEquipmentInsuranceAndRegistration;

  @NonNull
  public final TextView contractInsurance;

  @NonNull
  public final TextView contractMileRate;

  @NonNull
  public final TextView contractRequestedTime;

  @NonNull
  public final TextView contractReservationNumber;

  @NonNull
  public final LinearLayout damageProtectionHolder;

  @NonNull
  public final LinearLayout dollyAndPadsHolder;

  @NonNull
  public final TextView dollyAndPadsNoPurchased;

  @NonNull
  public final LinearLayout expandableContainer;

  @NonNull
  public final FrameLayout expressCheckInButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageContractDetail;

  @NonNull
  public final FrameLayout modifyReservationButton;

  @NonNull
  public final LinearLayout movingHelpHolder;

  @NonNull
  public final TextView movingHelpInfo;

  @NonNull
  public final TextView movingHelpNoPurchased;

  @NonNull
  public final LinearLayout overviewAndPriceHolder;

  @NonNull
  public final FrameLayout roadAssistanceButton;

  @NonNull
  public final Button selfPickUpButton;

  @NonNull
  public final FrameLayout selfPickUpButtonHolder;

  @NonNull
  public final FrameLayout selfReturnButton;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView textShippingInfo;

  @NonNull
  public final TextView textShippingRate;

  /**
   * Private, so instances come only from bind, which checks that every argument was found in the
   * tree before any field is set.
   */
  private ActivityContractDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityContractDetails, @NonNull LinearLayout buttonHolder,
      @NonNull View buttonHolderBorder, @NonNull TextView cancelReservationTextview,
      @NonNull LinearLayout contractDetailsLayout, @NonNull TextView contractDownload,
      @NonNull TextView contractEquipmentInsuranceAndRegistration,
      @NonNull TextView contractInsurance, @NonNull TextView contractMileRate,
      @NonNull TextView contractRequestedTime, @NonNull TextView contractReservationNumber,
      @NonNull LinearLayout damageProtectionHolder, @NonNull LinearLayout dollyAndPadsHolder,
      @NonNull TextView dollyAndPadsNoPurchased, @NonNull LinearLayout expandableContainer,
      @NonNull FrameLayout expressCheckInButton, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imageContractDetail, @NonNull FrameLayout modifyReservationButton,
      @NonNull LinearLayout movingHelpHolder, @NonNull TextView movingHelpInfo,
      @NonNull TextView movingHelpNoPurchased, @NonNull LinearLayout overviewAndPriceHolder,
      @NonNull FrameLayout roadAssistanceButton, @NonNull Button selfPickUpButton,
      @NonNull FrameLayout selfPickUpButtonHolder, @NonNull FrameLayout selfReturnButton,
      @NonNull LinearLayout statusContainer, @NonNull TextView statusText,
      @NonNull TextView textShippingInfo, @NonNull TextView textShippingRate) {
    this.rootView = rootView;
    this.activityContractDetails = activityContractDetails;
    this.buttonHolder = buttonHolder;
    this.buttonHolderBorder = buttonHolderBorder;
    this.cancelReservationTextview = cancelReservationTextview;
    this.contractDetailsLayout = contractDetailsLayout;
    this.contractDownload = contractDownload;
    this.contractEquipmentInsuranceAndRegistration = contractEquipmentInsuranceAndRegistration;
    this.contractInsurance = contractInsurance;
    this.contractMileRate = contractMileRate;
    this.contractRequestedTime = contractRequestedTime;
    this.contractReservationNumber = contractReservationNumber;
    this.damageProtectionHolder = damageProtectionHolder;
    this.dollyAndPadsHolder = dollyAndPadsHolder;
    this.dollyAndPadsNoPurchased = dollyAndPadsNoPurchased;
    this.expandableContainer = expandableContainer;
    this.expressCheckInButton = expressCheckInButton;
    this.fragmentContainer = fragmentContainer;
    this.imageContractDetail = imageContractDetail;
    this.modifyReservationButton = modifyReservationButton;
    this.movingHelpHolder = movingHelpHolder;
    this.movingHelpInfo = movingHelpInfo;
    this.movingHelpNoPurchased = movingHelpNoPurchased;
    this.overviewAndPriceHolder = overviewAndPriceHolder;
    this.roadAssistanceButton = roadAssistanceButton;
    this.selfPickUpButton = selfPickUpButton;
    this.selfPickUpButtonHolder = selfPickUpButtonHolder;
    this.selfReturnButton = selfReturnButton;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
    this.textShippingInfo = textShippingInfo;
    this.textShippingRate = textShippingRate;
  }

  /**
   * The narrower RelativeLayout return type lets callers use layout-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params. The caller must
   * attach it or set it as content.
   */
  @NonNull
  public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's own root rather
   * than the parent, then attaches it here. A given parent still supplies the layout params.
   * Passing attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree. rootView must be a RelativeLayout or the
   * cast throws ClassCastException. Each child is searched for by ID in rootView and its
   * descendants. A view found with the right ID but the wrong type also throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static ActivityContractDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block, while the successful path returns from inside it.
    // The code after the block therefore runs only for a missing view. Lookups stop at the first
    // missing ID, so only that one is reported even when several are absent.
    missingId: {
      // The root itself fills this field without a lookup, so it can never be the reported missing
      // view.
      RelativeLayout activityContractDetails = (RelativeLayout) rootView;
      id = R.id.button_holder;
      LinearLayout buttonHolder = (LinearLayout) rootView.findViewById(id);
      if (buttonHolder == null) {
        break missingId;
      }

      id = R.id.button_holder_border;
      View buttonHolderBorder = rootView.findViewById(id);
      if (buttonHolderBorder == null) {
        break missingId;
      }

      id = R.id.cancel_reservation_textview;
      TextView cancelReservationTextview = (TextView) rootView.findViewById(id);
      if (cancelReservationTextview == null) {
        break missingId;
      }

      id = R.id.contract_details_layout;
      LinearLayout contractDetailsLayout = (LinearLayout) rootView.findViewById(id);
      if (contractDetailsLayout == null) {
        break missingId;
      }

      id = R.id.contract_download;
      TextView contractDownload = (TextView) rootView.findViewById(id);
      if (contractDownload == null) {
        break missingId;
      }

      id = R.id.contract_equipment_insurance_and_registration;
      TextView contractEquipmentInsuranceAndRegistration = (TextView) rootView.findViewById(id);
      if (contractEquipmentInsuranceAndRegistration == null) {
        break missingId;
      }

      id = R.id.contract_insurance;
      TextView contractInsurance = (TextView) rootView.findViewById(id);
      if (contractInsurance == null) {
        break missingId;
      }

      id = R.id.contract_mile_rate;
      TextView contractMileRate = (TextView) rootView.findViewById(id);
      if (contractMileRate == null) {
        break missingId;
      }

      id = R.id.contract_requested_time;
      TextView contractRequestedTime = (TextView) rootView.findViewById(id);
      if (contractRequestedTime == null) {
        break missingId;
      }

      id = R.id.contract_reservation_number;
      TextView contractReservationNumber = (TextView) rootView.findViewById(id);
      if (contractReservationNumber == null) {
        break missingId;
      }

      id = R.id.damage_protection_holder;
      LinearLayout damageProtectionHolder = (LinearLayout) rootView.findViewById(id);
      if (damageProtectionHolder == null) {
        break missingId;
      }

      id = R.id.dolly_and_pads_holder;
      LinearLayout dollyAndPadsHolder = (LinearLayout) rootView.findViewById(id);
      if (dollyAndPadsHolder == null) {
        break missingId;
      }

      id = R.id.dolly_and_pads_no_purchased;
      TextView dollyAndPadsNoPurchased = (TextView) rootView.findViewById(id);
      if (dollyAndPadsNoPurchased == null) {
        break missingId;
      }

      id = R.id.expandable_container;
      LinearLayout expandableContainer = (LinearLayout) rootView.findViewById(id);
      if (expandableContainer == null) {
        break missingId;
      }

      id = R.id.express_check_in_button;
      FrameLayout expressCheckInButton = (FrameLayout) rootView.findViewById(id);
      if (expressCheckInButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.image_contract_detail;
      ImageView imageContractDetail = (ImageView) rootView.findViewById(id);
      if (imageContractDetail == null) {
        break missingId;
      }

      id = R.id.modify_reservation_button;
      FrameLayout modifyReservationButton = (FrameLayout) rootView.findViewById(id);
      if (modifyReservationButton == null) {
        break missingId;
      }

      id = R.id.moving_help_holder;
      LinearLayout movingHelpHolder = (LinearLayout) rootView.findViewById(id);
      if (movingHelpHolder == null) {
        break missingId;
      }

      id = R.id.moving_help_info;
      TextView movingHelpInfo = (TextView) rootView.findViewById(id);
      if (movingHelpInfo == null) {
        break missingId;
      }

      id = R.id.moving_help_no_purchased;
      TextView movingHelpNoPurchased = (TextView) rootView.findViewById(id);
      if (movingHelpNoPurchased == null) {
        break missingId;
      }

      id = R.id.overview_and_price_holder;
      LinearLayout overviewAndPriceHolder = (LinearLayout) rootView.findViewById(id);
      if (overviewAndPriceHolder == null) {
        break missingId;
      }

      id = R.id.road_assistance_button;
      FrameLayout roadAssistanceButton = (FrameLayout) rootView.findViewById(id);
      if (roadAssistanceButton == null) {
        break missingId;
      }

      id = R.id.self_pick_up_button;
      Button selfPickUpButton = (Button) rootView.findViewById(id);
      if (selfPickUpButton == null) {
        break missingId;
      }

      id = R.id.self_pick_up_button_holder;
      FrameLayout selfPickUpButtonHolder = (FrameLayout) rootView.findViewById(id);
      if (selfPickUpButtonHolder == null) {
        break missingId;
      }

      id = R.id.self_return_button;
      FrameLayout selfReturnButton = (FrameLayout) rootView.findViewById(id);
      if (selfReturnButton == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = (LinearLayout) rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.text_shipping_info;
      TextView textShippingInfo = (TextView) rootView.findViewById(id);
      if (textShippingInfo == null) {
        break missingId;
      }

      id = R.id.text_shipping_rate;
      TextView textShippingRate = (TextView) rootView.findViewById(id);
      if (textShippingRate == null) {
        break missingId;
      }

      return new ActivityContractDetailsBinding((RelativeLayout) rootView, activityContractDetails,
          buttonHolder, buttonHolderBorder, cancelReservationTextview, contractDetailsLayout,
          contractDownload, contractEquipmentInsuranceAndRegistration, contractInsurance,
          contractMileRate, contractRequestedTime, contractReservationNumber,
          damageProtectionHolder, dollyAndPadsHolder, dollyAndPadsNoPurchased, expandableContainer,
          expressCheckInButton, fragmentContainer, imageContractDetail, modifyReservationButton,
          movingHelpHolder, movingHelpInfo, movingHelpNoPurchased, overviewAndPriceHolder,
          roadAssistanceButton, selfPickUpButton, selfPickUpButtonHolder, selfReturnButton,
          statusContainer, statusText, textShippingInfo, textShippingRate);
    }
    // id still holds the last ID tried, which is the missing one. It is turned into its resource
    // name in package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at binding time rather than later, when a null field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
