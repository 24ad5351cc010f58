package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds direct references to the views of the fragment_express_checkin_review layout, found once
 * in bind so callers don't repeat findViewById. Every field is final and non-null, so construction
 * fails instead of leaving a view unset.
 */
public final class FragmentExpressCheckinReviewBinding implements ViewBinding {
  /**
   * Private. Callers reach the root only through getRoot, which always returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageButton buttonEditHitchSysRating;

  @NonNull
  public final ImageButton buttonEditOrderInfo;

  @NonNull
  public final ImageButton buttonEditPaymentMethod;

  @NonNull
  public final CardView cardHitchSysRating;

  @NonNull
  public final CheckBox checkboxTAndC;

  @NonNull
  public final CheckBox checkboxUserGuides;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayoutAdditionalDrivers;

  @NonNull
  public final LinearLayout linearLayoutHitchSysRating;

  @NonNull
  public final LinearLayout linearLayoutLocationsContainer;

  /**
   * This is a nested binding for the included driver item, not a view, so its children are reached
   * as primaryDriver.<field>.
   */
  @NonNull
  public final ExpressCheckinDriverItemBinding primaryDriver;

  @NonNull
  public final TableLayout tableLayoutEmergencyContact;

  @NonNull
  public final TextView textAdditionalDrivers;

  @NonNull
  public final TextView textEmergencyContact;

  @NonNull
  public final TextView textEmergencyName;

  @NonNull
  public final TextView textEmergencyPhone;

  @NonNull
  public final TextView textEmergencyRelationship;

  @NonNull
  public final TextView textHitchSysRatingStatus;

  @NonNull
  public final TextView textHitchSysRatingTitle;

  @NonNull
  public final TextView textLocations;

  @NonNull
  public final TextView textMoveToAddress;

  @NonNull
  public final TextView textMoveToAddressLabel;

  @NonNull
  public final TextView textNoAdditionalDrivers;

  @NonNull
  public final TextView textNoEmergencyContact;

  @NonNull
  public final TextView textOrderInfo;

  @NonNull
  public final TextView textPaymentMethodLabel;

  @NonNull
  public final TextView textPaymentSummary;

  @NonNull
  public final TextView textPaymentText;

  @NonNull
  public final TextView textPrimaryDriver;

  @NonNull
  public final TextView textReservationType;

  @NonNull
  public final TextView textReservationTypeLabel;

  @NonNull
  public final TextView textTAndCAgreement;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalDue;

  @NonNull
  public final TextView textTotalDueLabel;

  @NonNull
  public final TextView textUserGuideAgreement;

  /**
   * Private so that instances come only from bind, after every view has been found. The argument
   * order must match the call in bind. 24 of these arguments are TextViews, so swapping two still
   * compiles and silently puts one label in another's field.
   */
  private FragmentExpressCheckinReviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageButton buttonEditHitchSysRating,
      @NonNull ImageButton buttonEditOrderInfo, @NonNull ImageButton buttonEditPaymentMethod,
      @NonNull CardView cardHitchSysRating, @NonNull CheckBox checkboxTAndC,
      @NonNull CheckBox checkboxUserGuides, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayoutAdditionalDrivers,
      @NonNull LinearLayout linearLayoutHitchSysRating,
      @NonNull LinearLayout linearLayoutLocationsContainer,
      @NonNull ExpressCheckinDriverItemBinding primaryDriver,
      @NonNull TableLayout tableLayoutEmergencyContact, @NonNull TextView textAdditionalDrivers,
      @NonNull TextView textEmergencyContact, @NonNull TextView textEmergencyName,
      @NonNull TextView textEmergencyPhone, @NonNull TextView textEmergencyRelationship,
      @NonNull TextView textHitchSysRatingStatus, @NonNull TextView textHitchSysRatingTitle,
      @NonNull TextView textLocations, @NonNull TextView textMoveToAddress,
      @NonNull TextView textMoveToAddressLabel, @NonNull TextView textNoAdditionalDrivers,
      @NonNull TextView textNoEmergencyContact, @NonNull TextView textOrderInfo,
      @NonNull TextView textPaymentMethodLabel, @NonNull TextView textPaymentSummary,
      @NonNull TextView textPaymentText, @NonNull TextView textPrimaryDriver,
      @NonNull TextView textReservationType, @NonNull TextView textReservationTypeLabel,
      @NonNull TextView textTAndCAgreement, @NonNull TextView textTitle,
      @NonNull TextView textTotalDue, @NonNull TextView textTotalDueLabel,
      @NonNull TextView textUserGuideAgreement) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.buttonEditHitchSysRating = buttonEditHitchSysRating;
    this.buttonEditOrderInfo = buttonEditOrderInfo;
    this.buttonEditPaymentMethod = buttonEditPaymentMethod;
    this.cardHitchSysRating = cardHitchSysRating;
    this.checkboxTAndC = checkboxTAndC;
    this.checkboxUserGuides = checkboxUserGuides;
    this.frameLayout = frameLayout;
    this.linearLayoutAdditionalDrivers = linearLayoutAdditionalDrivers;
    this.linearLayoutHitchSysRating = linearLayoutHitchSysRating;
    this.linearLayoutLocationsContainer = linearLayoutLocationsContainer;
    this.primaryDriver = primaryDriver;
    this.tableLayoutEmergencyContact = tableLayoutEmergencyContact;
    this.textAdditionalDrivers = textAdditionalDrivers;
    this.textEmergencyContact = textEmergencyContact;
    this.textEmergencyName = textEmergencyName;
    this.textEmergencyPhone = textEmergencyPhone;
    this.textEmergencyRelationship = textEmergencyRelationship;
    this.textHitchSysRatingStatus = textHitchSysRatingStatus;
    this.textHitchSysRatingTitle = textHitchSysRatingTitle;
    this.textLocations = textLocations;
    this.textMoveToAddress = textMoveToAddress;
    this.textMoveToAddressLabel = textMoveToAddressLabel;
    this.textNoAdditionalDrivers = textNoAdditionalDrivers;
    this.textNoEmergencyContact = textNoEmergencyContact;
    this.textOrderInfo = textOrderInfo;
    this.textPaymentMethodLabel = textPaymentMethodLabel;
    this.textPaymentSummary = textPaymentSummary;
    this.textPaymentText = textPaymentText;
    this.textPrimaryDriver = textPrimaryDriver;
    this.textReservationType = textReservationType;
    this.textReservationTypeLabel = textReservationTypeLabel;
    this.textTAndCAgreement = textTAndCAgreement;
    this.textTitle = textTitle;
    this.textTotalDue = textTotalDue;
    this.textTotalDueLabel = textTotalDueLabel;
    this.textUserGuideAgreement = textUserGuideAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root element's layout_* attributes then have nothing to resolve
   * against and are dropped, so use the three-argument form when placing the layout in a
   * container.
   */
  @NonNull
  public static FragmentExpressCheckinReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentExpressCheckinReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning this layout's own root. bind needs that root; attaching here would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_express_checkin_review, parent, false);
    // The view is added before bind runs, so if a required view is missing, the exception is
    // thrown after the layout is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because the cast at the end throws
   * ClassCastException for anything other than a LinearLayout. Lookups run in a fixed order and
   * stop at the first miss, so only one id is reported even when several are absent.
   */
  @NonNull
  public static FragmentExpressCheckinReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, including included layouts, so
      // every id used here must be unique within the whole tree.
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.button_edit_hitch_sys_rating;
      ImageButton buttonEditHitchSysRating = rootView.findViewById(id);
      if (buttonEditHitchSysRating == null) {
        break missingId;
      }

      id = R.id.button_edit_order_info;
      ImageButton buttonEditOrderInfo = rootView.findViewById(id);
      if (buttonEditOrderInfo == null) {
        break missingId;
      }

      id = R.id.button_edit_payment_method;
      ImageButton buttonEditPaymentMethod = rootView.findViewById(id);
      if (buttonEditPaymentMethod == null) {
        break missingId;
      }

      id = R.id.card_hitch_sys_rating;
      CardView cardHitchSysRating = rootView.findViewById(id);
      if (cardHitchSysRating == null) {
        break missingId;
      }

      id = R.id.checkbox_t_and_c;
      CheckBox checkboxTAndC = rootView.findViewById(id);
      if (checkboxTAndC == null) {
        break missingId;
      }

      id = R.id.checkbox_user_guides;
      CheckBox checkboxUserGuides = rootView.findViewById(id);
      if (checkboxUserGuides == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_additional_drivers;
      LinearLayout linearLayoutAdditionalDrivers = rootView.findViewById(id);
      if (linearLayoutAdditionalDrivers == null) {
        break missingId;
      }

      id = R.id.linear_layout_hitch_sys_rating;
      LinearLayout linearLayoutHitchSysRating = rootView.findViewById(id);
      if (linearLayoutHitchSysRating == null) {
        break missingId;
      }

      id = R.id.linear_layout_locations_container;
      LinearLayout linearLayoutLocationsContainer = rootView.findViewById(id);
      if (linearLayoutLocationsContainer == null) {
        break missingId;
      }

      id = R.id.primary_driver;
      // Found as a plain View and handed to ExpressCheckinDriverItemBinding.bind, which builds the
      // nested binding from it.
      View primaryDriver = rootView.findViewById(id);
      if (primaryDriver == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. An exception from it therefore surfaces
      // before any later missing id here could be reported.
      ExpressCheckinDriverItemBinding binding_primaryDriver = ExpressCheckinDriverItemBinding.bind(primaryDriver);

      id = R.id.table_layout_emergency_contact;
      TableLayout tableLayoutEmergencyContact = rootView.findViewById(id);
      if (tableLayoutEmergencyContact == null) {
        break missingId;
      }

      id = R.id.text_additional_drivers;
      TextView textAdditionalDrivers = rootView.findViewById(id);
      if (textAdditionalDrivers == null) {
        break missingId;
      }

      id = R.id.text_emergency_contact;
      TextView textEmergencyContact = rootView.findViewById(id);
      if (textEmergencyContact == null) {
        break missingId;
      }

      id = R.id.text_emergency_name;
      TextView textEmergencyName = rootView.findViewById(id);
      if (textEmergencyName == null) {
        break missingId;
      }

      id = R.id.text_emergency_phone;
      TextView textEmergencyPhone = rootView.findViewById(id);
      if (textEmergencyPhone == null) {
        break missingId;
      }

      id = R.id.text_emergency_relationship;
      TextView textEmergencyRelationship = rootView.findViewById(id);
      if (textEmergencyRelationship == null) {
        break missingId;
      }

      id = R.id.text_hitch_sys_rating_status;
      TextView textHitchSysRatingStatus = rootView.findViewById(id);
      if (textHitchSysRatingStatus == null) {
        break missingId;
      }

      id = R.id.text_hitch_sys_rating_title;
      TextView textHitchSysRatingTitle = rootView.findViewById(id);
      if (textHitchSysRatingTitle == null) {
        break missingId;
      }

      id = R.id.text_locations;
      TextView textLocations = rootView.findViewById(id);
      if (textLocations == null) {
        break missingId;
      }

      id = R.id.text_move_to_address;
      TextView textMoveToAddress = rootView.findViewById(id);
      if (textMoveToAddress == null) {
        break missingId;
      }

      id = R.id.text_move_to_address_label;
      TextView textMoveToAddressLabel = rootView.findViewById(id);
      if (textMoveToAddressLabel == null) {
        break missingId;
      }

      id = R.id.text_no_additional_drivers;
      TextView textNoAdditionalDrivers = rootView.findViewById(id);
      if (textNoAdditionalDrivers == null) {
        break missingId;
      }

      id = R.id.text_no_emergency_contact;
      TextView textNoEmergencyContact = rootView.findViewById(id);
      if (textNoEmergencyContact == null) {
        break missingId;
      }

      id = R.id.text_order_info;
      TextView textOrderInfo = rootView.findViewById(id);
      if (textOrderInfo == null) {
        break missingId;
      }

      id = R.id.text_payment_method_label;
      TextView textPaymentMethodLabel = rootView.findViewById(id);
      if (textPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.text_payment_summary;
      TextView textPaymentSummary = rootView.findViewById(id);
      if (textPaymentSummary == null) {
        break missingId;
      }

      id = R.id.text_payment_text;
      TextView textPaymentText = rootView.findViewById(id);
      if (textPaymentText == null) {
        break missingId;
      }

      id = R.id.text_primary_driver;
      TextView textPrimaryDriver = rootView.findViewById(id);
      if (textPrimaryDriver == null) {
        break missingId;
      }

      id = R.id.text_reservation_type;
      TextView textReservationType = rootView.findViewById(id);
      if (textReservationType == null) {
        break missingId;
      }

      id = R.id.text_reservation_type_label;
      TextView textReservationTypeLabel = rootView.findViewById(id);
      if (textReservationTypeLabel == null) {
        break missingId;
      }

      id = R.id.text_t_and_c_agreement;
      TextView textTAndCAgreement = rootView.findViewById(id);
      if (textTAndCAgreement == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_total_due;
      TextView textTotalDue = rootView.findViewById(id);
      if (textTotalDue == null) {
        break missingId;
      }

      id = R.id.text_total_due_label;
      TextView textTotalDueLabel = rootView.findViewById(id);
      if (textTotalDueLabel == null) {
        break missingId;
      }

      id = R.id.text_user_guide_agreement;
      TextView textUserGuideAgreement = rootView.findViewById(id);
      if (textUserGuideAgreement == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the LinearLayout cast is the last check.
      return new FragmentExpressCheckinReviewBinding((LinearLayout) rootView, btnContinue,
          buttonEditHitchSysRating, buttonEditOrderInfo, buttonEditPaymentMethod,
          cardHitchSysRating, checkboxTAndC, checkboxUserGuides, frameLayout,
          linearLayoutAdditionalDrivers, linearLayoutHitchSysRating,
          linearLayoutLocationsContainer, binding_primaryDriver, tableLayoutEmergencyContact,
          textAdditionalDrivers, textEmergencyContact, textEmergencyName, textEmergencyPhone,
          textEmergencyRelationship, textHitchSysRatingStatus, textHitchSysRatingTitle,
          textLocations, textMoveToAddress, textMoveToAddressLabel, textNoAdditionalDrivers,
          textNoEmergencyContact, textOrderInfo, textPaymentMethodLabel, textPaymentSummary,
          textPaymentText, textPrimaryDriver, textReservationType, textReservationTypeLabel,
          textTAndCAgreement, textTitle, textTotalDue, textTotalDueLabel, textUserGuideAgreement);
    }
    // id still holds the constant from the failed lookup, because each step assigns it just before
    // searching. getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
