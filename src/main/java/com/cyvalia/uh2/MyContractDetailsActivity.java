/*
 * Shows the details of one rental contract, read from the local store through RealmHelper by the
 * combined key in the launching intent, and offers the actions that apply to it.
 * setupOrUpdateViews runs on every onStart and again after a successful conversion refresh. It
 * resets flags and dynamic rows, inflates pick-up and return sections to suit the contract status
 * and box-shipping kind, fills the equipment and protection rows, then asks the location service
 * for addresses. A one-time layout listener measures both sections so expandableAnimation can
 * switch them between collapsed and expanded heights. The self-dispatch service backs the
 * availability check and the two conversions, and each conversion ends by refreshing and redrawing
 * the screen.
 */
package com.cyvalia.uh2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.contract.ContractCombo;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.contract.EditReservationActivity;
import com.cyvalia.uh2.expresscheckin.ExpressCheckInWebActivity;
import com.cyvalia.uh2.fragments.PickUpTimeDialogFragment;
import com.cyvalia.uh2.fragments.WebFragment;
import com.cyvalia.uh2.liveverification.LiveVerificationActivity;
import com.cyvalia.uh2.models.contract.ContactAddress;
import com.cyvalia.uh2.models.contract.ContactAddressTypeEnum;
import com.cyvalia.uh2.models.contract.ContractSummary;
import com.cyvalia.uh2.models.contract.ContractSummaryStatusTypeCodeEnum;
import com.cyvalia.uh2.models.contract.InsuranceTypeCodeEnum;
import com.cyvalia.uh2.models.contract.MobileEquipmentSummary;
import com.cyvalia.uh2.models.contract.OrderTypeCodeEnum;
import com.cyvalia.uh2.models.contract.RelatedContract;
import com.cyvalia.uh2.models.contract.TransferContract;
import com.cyvalia.uh2.models.contract.UBoxSummary;
import com.cyvalia.uh2.models.contract.UboxDeliveryTypeEnum;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.equipment.EquipmentManifestHelper;
import com.cyvalia.uh2.models.equipment.ModelLT;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponseAddress;
import com.cyvalia.uh2.models.pickup.AvailabilityDate;
import com.cyvalia.uh2.models.pickup.CanConvertRequest;
import com.cyvalia.uh2.models.pickup.CanConvertResponse;
import com.cyvalia.uh2.models.pickup.ConvertSelfDispatchToStandardRequest;
import com.cyvalia.uh2.models.pickup.ConvertSelfDispatchToStandardResponse;
import com.cyvalia.uh2.models.pickup.ConvertStandardToSelfDispatchRequest;
import com.cyvalia.uh2.models.pickup.ConvertStandardToSelfDispatchResponse;
import com.cyvalia.uh2.models.pickup.GetStandardPickupHoursRequest;
import com.cyvalia.uh2.models.pickup.GetStandardPickupHoursResponse;
import com.cyvalia.uh2.models.print.GetLatestReceiptRequest;
import com.cyvalia.uh2.models.print.GetTransactionReceiptResponse;
import com.cyvalia.uh2.models.print.ModelCategoryCodeEnum;
import com.cyvalia.uh2.models.testing.FakeLocation;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.selfreturn.SelfReturnWebActivity;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.SelfDispatchInterface;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements View.OnClickListener so the pick-up and return holders share one onClick for expand
 * and collapse. The other actions are public onXxxClick(View) methods that nothing in this class
 * calls. The base app-bar activity supplies the content layout, progress bars, token access and
 * isAlive, and it calls the overridden configuration methods.
 */
public class MyContractDetailsActivity extends FenvoTorAppBarActivity implements View.OnClickListener {

    /**
     * Tag under which DownloadContract adds the contract-download WebFragment to
     * fragment_container.
     */
    private static final String FRAGMENT_TAG_WEB = "FRAGMENT_TAG_WEB";

    private static final String TAG = MyContractDetailsActivity.class.getSimpleName();

    /**
     * The contract currently shown. setupOrUpdateViews reloads it from the store each time it
     * runs. Every click handler and service call dereferences it, so they depend on setup having
     * succeeded first.
     */
    private ContractCombo mContractCombo;

    //Views
    private LinearLayout mPickUpHolder;
    private LinearLayout mReturnHolder;
    private LinearLayout mOverviewAndPriceHolder;
    private LinearLayout mDolliesAndPadsHolder;
    private LinearLayout mDamageProtectionHolder;
    private LinearLayout mButtonHolder;
    private View mButtonHolderBorder;
    private FrameLayout mModifyReservationButtonHolder;
    private FrameLayout mExpressCheckInButtonHolder;
    private FrameLayout mSelfPickUpButtonHolder;
    private FrameLayout mSelfReturnButtonHolder;
    private FrameLayout mRoadAssistanceButtonHolder;
    private Button mSelfPickUpButton;
    private TextView mCancelReservation;
    private TextView mReservationNumber;
    private TextView mInsAndRegText;

    private TextView mPickUpDateTV;
    private TextView mPickUpExpandTV;
    private ImageView mPickUpIconIV;
    private TextView mPickUpLocationTV;
    private TextView mPickUpAddressTV;
    private TextView mPickUpPhoneTV;
    private TextView mPickUpText;
    private LinearLayout mHowToSelfPickUp;

    private TextView mReturnDateTV;
    private TextView mReturnExpandTV;
    private ImageView mReturnIconIV;
    private TextView mReturnLocationTV;
    private TextView mReturnAddressTV;
    private TextView mReturnPhoneTV;
    private TextView mReturnText;

    private ImageView mContractImage;

    private TextView reservationMileRate;
    private TextView reservationRequestedTime;
    private TextView mShippingRateText;
    private LinearLayout expandableContainer;
    private TextView mStatusText;
    private View mMovingHelpContainer;
    private TextView mMovingHelpInfo;
    private TextView mMovingHelpNotPurchased;
    private TextView mDolliesAndPadsNotPurchased;
    private TextView mAddCalendar;

    //Dispatched Equipment
    private int mDispatchedEquipment = 0x00;

    private SharedPreferences mSharedPreferences;

    /**
     * Expansion state of the two holders. expandableAnimation reads these to pick its target
     * height and flips them only in onAnimationEnd. Each setup resets both to false, because the
     * measuring listener leaves the holders collapsed.
     */
    private boolean isPickUpExpanded = false;
    private boolean isReturnExpanded = false;
    /**
     * Wanted visibility of each detail line inside the holders. Setup chooses the values from the
     * contract kind. updatePickUpInfoVisibility and updateReturnInfoVisibility apply them, both
     * after setup and whenever a collapsed holder starts to expand.
     */
    private boolean mShouldShowPickUpLocation = true;
    private boolean mShouldShowPickUpAddress = true;
    private boolean mShouldShowPickUpPhone = true;
    private boolean mShouldShowSelfPickUp = true;
    private boolean mShouldShowReturnLocation = true;
    private boolean mShouldShowReturnAddress = true;
    private boolean mShouldShowReturnPhone = true;

    /**
     * Filled by setLocation from the location service response, with coordinates kept as strings.
     * The navigation and dial click handlers build their intent URIs from these values.
     */
    private String mPickUpLatitude;
    private String mPickUpLongitude;
    private String mPickUpPhone;

    private String mDropOffLatitude;
    private String mDropOffLongitude;
    private String mDropOffPhone;

    private Intent mCalendarIntent;
    private static final String DIALOG_FRAGMENT_PICK_UP_TIMES = "DIALOG_FRAGMENT_PICK_UP_TIMES";

    /**
     * Intent extra whose value is matched against the "combinedKey" field of stored ContractCombo
     * records.
     */
    public static final String EXTRA_CONTRACT_COMBINED_KEY = "combinedKey";
    private String mCombinedKey;

    /**
     * Heights measured by the global-layout listener; a value of zero means not measured yet.
     * Setup zeroes all four so the listener measures again after the layout is rebuilt.
     * expandableAnimation animates toward these values.
     */
    private int mPickUpHolderCollapsedHeight = 0;
    private int mPickUpHolderExpandedHeight = 0;
    private int mReturnHolderCollapsedHeight = 0;
    private int mReturnHolderExpandedHeight = 0;

    // UBox Stuff
    private boolean isOnWayUBox;
    /**
     * Set during setup for box contracts only. isOnWayUBox is true when the order type is
     * SHIPPING, and this flag is its inverse. Many branches below use the pair to drop the pick-up
     * section, choose box-specific strings or choose location sources.
     */
    private boolean isInTownUBox;
    private TextView mDownloadContract;
    private TextView mShippingInfoText;
    /**
     * Kept so that a later setup run can remove its previous listener before adding a new one.
     * This leaves at most one measuring listener on the view tree.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mMeasureLayoutListener;

    /**
     * Selectors for getLocation and setLocation. PICK_UP reads the contract's from-entity code and
     * fills the pick-up fields; DROP_OFF reads the to-entity code and fills the return fields.
     */
    private static final int PICK_UP = 0x01;
    private static final int DROP_OFF = 0x02;

    /**
     * Conversion targets passed to isAvailable. The value decides which CanConvert flag is read
     * and which conversion call or button label follows.
     */
    private static final int SELF_PICK_UP = 1;
    public static final int STANDARD_PICK_UP = 2;

    /**
     * Binds the fixed views of the layout named by getContentLayoutResId and sets up the download
     * link. The contract is not loaded here: loading waits until onStart, so each return to the
     * foreground rebuilds the screen from the data stored at that moment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Read only when all contracts are refreshed, for the "SHOW_FULL_ORDER_LIST" flag.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        mButtonHolderBorder = findViewById(R.id.button_holder_border);
        mButtonHolder = (LinearLayout) findViewById(R.id.button_holder);
        mExpressCheckInButtonHolder = (FrameLayout) findViewById(R.id.express_check_in_button);
        mModifyReservationButtonHolder = (FrameLayout) findViewById(R.id.modify_reservation_button);
        mSelfPickUpButtonHolder = (FrameLayout) findViewById(R.id.self_pick_up_button_holder);
        mSelfReturnButtonHolder = (FrameLayout) findViewById(R.id.self_return_button);
        mRoadAssistanceButtonHolder = (FrameLayout) findViewById(R.id.road_assistance_button);
        mCancelReservation = (TextView) findViewById(R.id.cancel_reservation_textview);
        mSelfPickUpButton = (Button) findViewById(R.id.self_pick_up_button);
        mReservationNumber = findViewById(R.id.contract_reservation_number);
        mDolliesAndPadsHolder = (LinearLayout) findViewById(R.id.dolly_and_pads_holder);
        mDamageProtectionHolder = (LinearLayout) findViewById(R.id.damage_protection_holder);
        mInsAndRegText = findViewById(R.id.contract_equipment_insurance_and_registration);
        mDownloadContract = findViewById(R.id.contract_download);
        // Must come after mDownloadContract is bound on the line above, because it puts the
        // clickable HTML text into that view.
        createDownloadContractTextview();

        mOverviewAndPriceHolder = (LinearLayout) findViewById(R.id.overview_and_price_holder);
        mDolliesAndPadsNotPurchased = (TextView) findViewById(R.id.dolly_and_pads_no_purchased);
        mMovingHelpContainer = findViewById(R.id.moving_help_holder);
        mMovingHelpInfo = (TextView) findViewById(R.id.moving_help_info);
        mMovingHelpNotPurchased = (TextView) findViewById(R.id.moving_help_no_purchased);
        mContractImage = (ImageView) findViewById(R.id.image_contract_detail);
        reservationMileRate = (TextView) findViewById(R.id.contract_mile_rate);
        reservationRequestedTime = (TextView) findViewById(R.id.contract_requested_time);
        mShippingRateText = (TextView) findViewById(R.id.text_shipping_rate);
        expandableContainer = (LinearLayout) findViewById(R.id.expandable_container);
        mStatusText = (TextView) findViewById(R.id.status_text);
        mShippingInfoText = (TextView) findViewById(R.id.text_shipping_info);

        // Refresh Token
        refreshToken();
    }

    /**
     * Setup runs on every start rather than once in onCreate. Coming back from the cancel, edit,
     * check-in or conversion flows then shows whatever is now in the local store.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setupOrUpdateViews();
    }

    /**
     * Rebuilds the whole screen from the stored contract, in a fixed order. It resets flags and
     * dynamic rows, inflates the pick-up and return includes, and binds their views by id, since
     * those ids exist only after inflation. It then fills content for the contract status, picks
     * location sources, applies visibility, and registers the measuring listener. A missing extra
     * or record shows a toast and finishes the activity.
     */
    private void setupOrUpdateViews() {


        if (containsExtraKey(EXTRA_CONTRACT_COMBINED_KEY)) {
            //Get the ContractCombo
            mCombinedKey = getIntent().getExtras().getString(EXTRA_CONTRACT_COMBINED_KEY);
            // Only the first record that matches the key is used.
            final List<ContractCombo> contractCombos =
                    new RealmHelper<>(ContractCombo.class).getUnmanagedRecord("combinedKey", mCombinedKey);

            if (!contractCombos.isEmpty()) {
                mContractCombo = contractCombos.get(0);
            }

            // The summary is needed for order type, box data and rates, so without it the screen
            // shows a toast and closes instead of drawing a partial page.
            if (mContractCombo == null || mContractCombo.getContractSummary() == null) {
                Toast.makeText(this, getString(R.string.details_unavailable), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            final ContractSummary cs = mContractCombo.getContractSummary();

            // UBox reservations will have status categorized as a reservation whether it's shipping only or not
            // We need to make it UBox shipping only now so we can adjust the views appropriately
            if (cs == null) {
                // Should never be a situation where we need to compute this
            } else if (cs.isUbox()) {
                // Worked cases: order type SHIPPING gives on-way true and in-town false. ORIGIN,
                // or any other type, gives on-way false and in-town true.
                if (cs.getOrderTypeCodeEnum() == OrderTypeCodeEnum.SHIPPING) {
                    isOnWayUBox = true;
                } else {
                    isOnWayUBox = false;
                }

                isInTownUBox = !isOnWayUBox;
            }

            // Prep out the height
            mPickUpHolderCollapsedHeight = 0;
            mPickUpHolderExpandedHeight = 0;
            mReturnHolderCollapsedHeight = 0;
            mReturnHolderExpandedHeight = 0;

            // The four heights were zeroed just above, so the layout listener at the end measures
            // again. The expansion flags and detail-line flags also return to their defaults, so
            // nothing from a previous run of this method carries over.
            isPickUpExpanded = false;
            isReturnExpanded = false;
            mShouldShowPickUpLocation = true;
            mShouldShowPickUpAddress = true;
            mShouldShowPickUpPhone = true;
            // The self pick-up how-to row starts hidden. Only the self-dispatch branch of an
            // eligible reservation turns it on.
            mShouldShowSelfPickUp = false;
            mShouldShowReturnLocation = true;
            mShouldShowReturnAddress = true;
            mShouldShowReturnPhone = true;

            // Every optional button and section starts hidden. Each status branch then shows only
            // what applies, and updateButtonHolder makes the final call on the button holder.
            mButtonHolderBorder.setVisibility(View.GONE);
            mButtonHolder.setVisibility(View.GONE);
            mModifyReservationButtonHolder.setVisibility(View.GONE);
            mExpressCheckInButtonHolder.setVisibility(View.GONE);
            mSelfPickUpButtonHolder.setVisibility(View.GONE);
            mSelfReturnButtonHolder.setVisibility(View.GONE);
            mRoadAssistanceButtonHolder.setVisibility(View.GONE);
            mCancelReservation.setVisibility(View.GONE);
            mMovingHelpNotPurchased.setVisibility(View.GONE);
            mMovingHelpInfo.setVisibility(View.GONE);
            mMovingHelpContainer.setVisibility(View.GONE);
            // The dollies-and-pads "not purchased" line shows until the equipment loop meets one
            // of the four listed model codes.
            mDolliesAndPadsNotPurchased.setVisibility(View.VISIBLE);

            // Get UBox delivery type
            // This will likely null unless it's a UBox order on the way to them
            UBoxSummary us = cs.getUBoxSummary();
            // For an ORIGIN order, ude is the origin delivery type; for every other order type it
            // is the destination delivery type. It stays null when the summary has no box data,
            // and none of the delivery-type branches below then match.
            UboxDeliveryTypeEnum ude = null;
            if (us != null) {
                OrderTypeCodeEnum orderType = cs.getOrderTypeCodeEnum();
                switch (orderType) {
                    case ORIGIN:
                        // Get what your getting delivered
                        ude = us.getOriginDeliveryTypeEnum();
                        break;
                    default:
                        // Get the destination entity
                        ude = us.getDestinationDeliveryTypeEnum();
                        break;
                }
            }

            // Let's also check for related contracts on the way UBox
            ContractSummary shipping = null;
            TransferContract transferContract = null;
            ContractSummary origin = null;

            // Scans the contracts of the same order. When several share a role, the last SHIPPING
            // summary, the last ORIGIN summary and the last transfer contract seen are the ones
            // kept.
            List<RelatedContract> relatedContracts = ContractUtils.getLocalRelatedContracts(mContractCombo.getOrderID());

            for (RelatedContract rc : relatedContracts) {
                if (rc instanceof ContractSummary) {
                    ContractSummary rcs = (ContractSummary) rc;
                    if (rcs.getOrderTypeCodeEnum() == OrderTypeCodeEnum.SHIPPING) {
                        shipping = rcs;
                    } else if (rcs.getOrderTypeCodeEnum() == OrderTypeCodeEnum.ORIGIN) {
                        origin = rcs;
                    }
                } else if (rc instanceof TransferContract) {
                    transferContract = (TransferContract) rc;
                }
            }


            // Change formatting if it's a UBox delivered contract
            boolean isUBoxDelivered = false;
            // Worked cases: on-way with a shipping contract counts as delivered. In-town with
            // TRUCK_DELIVERY or MOVING_HELPER also counts. In-town with NONE or SELF_DELIVERY
            // counts only when the reservation is not scheduled, because && binds tighter than ||.
            // The flag is passed to every date format call below.
            if ((isOnWayUBox && shipping != null) ||
                    (isInTownUBox && (ude == UboxDeliveryTypeEnum.TRUCK_DELIVERY || ude == UboxDeliveryTypeEnum.MOVING_HELPER
                            || !cs.isReservationScheduled() && (ude == UboxDeliveryTypeEnum.NONE || ude == UboxDeliveryTypeEnum.SELF_DELIVERY)))) {
                isUBoxDelivered = true;
            }


            // Builds the route line as "city, state" to "city, state". The origin comes from the
            // shipping contract's from-entity address. The destination comes from the transfer
            // contract when one exists, otherwise from the shipping contract's to-entity address.
            if (isOnWayUBox && shipping != null) {
                // Set text
                LocationServiceResponseAddress from = UHILocationManager.INSTANCE.getAddress(shipping.getFromEntityCode());
                if (transferContract != null) {
                    if (from != null) {
                        mShippingInfoText.setText(getString(R.string.shipping_info_text, from.getCity() + ", " + from.getState(),
                                transferContract.getToCity() + ", " + transferContract.getToState()));
                    }

                } else {
                    LocationServiceResponseAddress to = UHILocationManager.INSTANCE.getAddress(shipping.getToEntityCode());
                    if (from != null && to != null) {
                        mShippingInfoText.setText(getString(R.string.shipping_info_text, from.getCity() + ", " + from.getState(),
                                to.getCity() + ", " + to.getState()));
                    }

                }

                // The view is made visible even when a lookup above returned null and the text was
                // not set.
                mShippingInfoText.setVisibility(View.VISIBLE);

            }


            // Rows added by earlier runs are removed so repeated setups do not stack duplicates.
            // The dollies holder keeps its first two children (index above 1 is removed). For
            // example, with 5 children it removes indexes 4, 3 and 2, in that order, so earlier
            // indexes stay valid.
            final int equipmentHolderChildCount = mDolliesAndPadsHolder.getChildCount();
            for (int i = equipmentHolderChildCount - 1; i > 1; i--) {
                // Don't remove the header textview
                mDolliesAndPadsHolder.removeViewAt(i);
            }

            // The overview holder has no fixed children, so it is cleared completely.
            mOverviewAndPriceHolder.removeAllViews();

            // The damage-protection holder keeps only child 0. Later "childCount < 2" checks use
            // this to mean that no protection line has been added yet.
            final int damageProtectionHolderChildCount = mDamageProtectionHolder.getChildCount();
            for (int j = damageProtectionHolderChildCount - 1; j > 0; j--) {
                // Don't remove the header textview
                mDamageProtectionHolder.removeViewAt(j);
            }

            // Removes the pick-up and return includes left at both ends by a previous run. Each
            // removal happens only while more than one child is present, so the container never
            // drops below one child here.
            if (expandableContainer.getChildCount() > 1) {
                expandableContainer.removeViewAt(0);
            }

            if (expandableContainer.getChildCount() > 1) {

                expandableContainer.removeViewAt(expandableContainer.getChildCount() - 1);
            }

            // This first switch only builds structure: which includes exist, where they sit, and
            // which buttons show. RESERVATION puts pick-up at index 0 and return at the end.
            // DISPATCHED and RECEIVED put return at index 0 and pick-up at the end.
            switch (mContractCombo.getContractStatusCodeEnum()) {
                case RESERVATION:

                    // Update cancel reservation button
                    if (cs.isUbox()) {
                        // UBox reservations can't be canceled here
                        mCancelReservation.setVisibility(View.GONE);
                    } else {
                        mCancelReservation.setVisibility(View.VISIBLE);
                        // Box reservations never reach this listener. Other reservations open
                        // CancelReservationActivity with the contract id.
                        mCancelReservation.setOnClickListener(v -> {
                            Intent intent = new Intent(MyContractDetailsActivity.this, CancelReservationActivity.class);
                            intent.putExtra("EXTRA_CONTRACT_ID", mContractCombo.getContractId());
                            startActivity(intent);
                        });
                    }

                    mButtonHolderBorder.setVisibility(View.VISIBLE);
                    mButtonHolder.setVisibility(View.VISIBLE);
                    mModifyReservationButtonHolder.setVisibility(View.VISIBLE);

                    LayoutInflater layoutInflater = getLayoutInflater();
                    View rowView = null;
                    // On-way box orders get no pick-up include. The pick-up fields then stay
                    // unbound, which is why later pick-up access is guarded by !isOnWayUBox or a
                    // null check.
                    if (!isOnWayUBox) {
                        rowView = layoutInflater.inflate(R.layout.include_pick_up, expandableContainer, false);
                        expandableContainer.addView(rowView, 0);
                    }
                    View returnRowView = layoutInflater.inflate(R.layout.include_return, expandableContainer, false);
                    expandableContainer.addView(returnRowView);

                    // For eligible reservations, runs a background CanConvert check without a
                    // dialog that may reveal a conversion button. A self-dispatch contract not yet
                    // ready checks SELF_PICK_UP, and a standard contract checks STANDARD_PICK_UP.
                    // A self-dispatch contract that is already ready makes no call.
                    if (ContractUtils.isEligibleForSelfPickUp(mContractCombo)) {
                        if (mContractCombo.isSelfDispatch()) {
                            if (!ContractUtils.isReadyForSelfPickUp(mContractCombo.getPreferredPickupDate())) {
                                isAvailable(SELF_PICK_UP, null, false);
                            }
                        } else {
                            isAvailable(STANDARD_PICK_UP, null, false);
                        }
                    }
                    break;

                case DISPATCHED:

                    layoutInflater = getLayoutInflater();
                    View dispatchedReturnRowView = layoutInflater.inflate(R.layout.include_return, expandableContainer, false);
                    expandableContainer.addView(dispatchedReturnRowView, 0);
                    View dispatchedPickUpRowView;
                    if (!isOnWayUBox) {
                        dispatchedPickUpRowView = layoutInflater.inflate(R.layout.include_pick_up, expandableContainer, false);
                        expandableContainer.addView(dispatchedPickUpRowView);
                    }
                    break;

                case RECEIVED:

                    layoutInflater = getLayoutInflater();
                    // Add pick up section if not UBox on UBox Online order
                    View receivedReturnRowView = layoutInflater.inflate(R.layout.include_return, expandableContainer, false);
                    expandableContainer.addView(receivedReturnRowView, 0);
                    View receivedPickUpRowView;
                    if (!isOnWayUBox) {
                        receivedPickUpRowView = layoutInflater.inflate(R.layout.include_pick_up, expandableContainer, false);
                        expandableContainer.addView(receivedPickUpRowView);
                    }
                    break;
            }

            // Looked up only now because these ids live in the include layouts inflated above.
            mReturnHolder = findViewById(R.id.return_holder);
            mReturnExpandTV = findViewById(R.id.return_expand);
            mReturnIconIV = findViewById(R.id.return_location_icon);
            mReturnDateTV = findViewById(R.id.return_date);
            mReturnLocationTV = findViewById(R.id.return_location);
            mReturnAddressTV = findViewById(R.id.return_address);
            mReturnPhoneTV = findViewById(R.id.return_phone);
            mReturnText = findViewById(R.id.return_header_text);

            if (!isOnWayUBox) {
                mPickUpHolder = findViewById(R.id.pick_up_holder);
                mPickUpExpandTV = findViewById(R.id.pick_up_expand);
                mPickUpIconIV = findViewById(R.id.pick_up_location_icon);
                mPickUpDateTV = findViewById(R.id.pick_up_date);
                mPickUpLocationTV = findViewById(R.id.pick_up_location);
                mPickUpAddressTV = findViewById(R.id.pick_up_address);
                mPickUpPhoneTV = findViewById(R.id.pick_up_phone);
                mPickUpText = findViewById(R.id.pick_up_text);
                //LinearLayouts
                mHowToSelfPickUp = findViewById(R.id.self_pick_up_how_to);
                // Opens LearnMoreActivity. The row itself stays hidden until a self-dispatch
                // reservation sets mShouldShowSelfPickUp.
                mHowToSelfPickUp.setOnClickListener(v -> startActivity(new Intent(MyContractDetailsActivity.this, LearnMoreActivity.class)));
                mShouldShowSelfPickUp = false;

                mAddCalendar = findViewById(R.id.add_calendar);
                // Builds an ACTION_INSERT event intent with a fixed title. The begin time is the
                // preferred pick-up date as parsed by GenUtils.parseFenvoTorTimestamp.
                mAddCalendar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCalendarIntent = new Intent(Intent.ACTION_INSERT);
                        mCalendarIntent.setType("vnd.android.cursor.item/event");
                        mCalendarIntent.putExtra(CalendarContract.Events.TITLE, "U-Haul Reservation");
                        mCalendarIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, GenUtils.parseFenvoTorTimestamp(mContractCombo.getPreferredPickupDate(), true));
                        startActivity(mCalendarIntent);
                    }
                });
            } else {
                // With no pick-up section, on-way orders use the return section's header for the
                // guaranteed arrival date.
                mReturnText.setText(R.string.guaranteed_arrival_date);
            }

            // Hands the contract and mDispatchedEquipment to ContractUtils.searchCategory; nothing
            // in this method reads a result from that call.
            ContractUtils.searchCategory(mContractCombo, mDispatchedEquipment);

            // On-way orders show the document number of the related ORIGIN contract, falling back
            // to the SHIPPING one. If neither exists the field keeps its previous text. All other
            // orders show their own document number.
            if (isOnWayUBox) {
                // Try to grab reservation from origin then shipping
                if (origin != null) {
                    mReservationNumber.setText(String.valueOf(origin.getDocumentNumber()));

                } else if (shipping != null) {
                    mReservationNumber.setText(String.valueOf(shipping.getDocumentNumber()));
                }

            } else {
                mReservationNumber.setText(String.valueOf(mContractCombo.getDocumentNumber()));
            }

            ModelLT prominentModelLT = null;
            // This second switch fills content for each status. The equipment loop is repeated in
            // all three cases with small differences: here a row is added even when model metadata
            // is missing; in DISPATCHED it is not; in RECEIVED a zero rate is also treated as no
            // rate.
            switch (mContractCombo.getContractStatusCodeEnum()) {
                case RESERVATION:

                    //Set Equipment
                    for (MobileEquipmentSummary equipment : mContractCombo.getEquipmentSummaries()) {
                        ModelLT modelLT = EquipmentManifestHelper.getEquipmentMetadataByModel(equipment.getModel());

                        // The four listed model codes go to the dollies-and-pads holder in the
                        // else branch. Every other model becomes an overview row, an
                        // insurance-and-registration link and a damage-protection line.
                        if (!(equipment.getModel().equals("FD")
                                || equipment.getModel().equals("KO")
                                || equipment.getModel().equals("PO")
                                || equipment.getModel().equals("UD"))) {
                            TextView rentalEquipmentTV = new TextView(this);
                            if (modelLT != null) {
                                // Box-category (UBX) equipment on a box contract uses the box
                                // strings, and everything else uses the standard ones. When a
                                // rental rate is present it is formatted into the text; otherwise
                                // only the description shows.
                                boolean isUboxTruck = equipment.getModelCategoryCodeEnum() == ModelCategoryCodeEnum.UBX;
                                if (equipment.getRentalRate() != null) {
                                    if ((isOnWayUBox || isInTownUBox) && isUboxTruck) {
                                        rentalEquipmentTV.setText(getString(R.string.ubox_description_w_rate, modelLT.getDescription(), equipment.getRentalRate()));
                                    } else {
                                        rentalEquipmentTV.setText(getString(R.string.contract_description, modelLT.getDescription(), equipment.getRentalRate()));
                                    }
                                } else {
                                    if ((isOnWayUBox || isInTownUBox) && isUboxTruck) {
                                        rentalEquipmentTV.setText(getString(R.string.ubox_description, modelLT.getDescription()));
                                    } else {
                                        rentalEquipmentTV.setText(modelLT.getDescription());
                                    }
                                }
                            }
                            // Added even when the metadata lookup returned null, so an empty row
                            // can appear in the reservation view.
                            mOverviewAndPriceHolder.addView(rentalEquipmentTV);

                            // Add in insurance and registration link
                            createInsuranaceAndRegistrationTextView(mInsAndRegText, equipment.getModel(), equipment.getSerial(), equipment.getSuffix());

                            // Add in damage protection text
                            InsuranceTypeCodeEnum insuranceTypeCodeEnum = InsuranceTypeCodeEnum.getInsuranceTypeCodeEnum(equipment.getInsuranceTypeCodeId());
                            // For box contracts, at most one protection line is shown. It needs
                            // coverage other than NONE, an insurance rate, and a holder still at
                            // its header only. Other contracts get one "description: coverage"
                            // line per item whose metadata was found.
                            if (insuranceTypeCodeEnum != null) {
                                if (isOnWayUBox || isInTownUBox) {
                                    if (insuranceTypeCodeEnum != InsuranceTypeCodeEnum.NONE) {
                                        if (mDamageProtectionHolder.getChildCount() < 2) {
                                            if (equipment.getInsuranceRate() != null) {
                                                TextView damageProtectionTV = new TextView(this);
                                                damageProtectionTV.setText(getString(R.string.ubox_damage_protection_text, equipment.getInsuranceRate(), insuranceTypeCodeEnum.getDescription()));
                                                mDamageProtectionHolder.addView(damageProtectionTV);
                                            }
                                        }
                                    }

                                } else {
                                    if (modelLT != null) {
                                        TextView damageProtectionTV = new TextView(this);
                                        damageProtectionTV.setText(modelLT.getDescription() + ": " + insuranceTypeCodeEnum.getDescription());
                                        mDamageProtectionHolder.addView(damageProtectionTV);
                                    }
                                }
                            }
                        } else {
                            // Any listed-code item hides the "not purchased" line, even when its
                            // row is not drawn because the contract is not eligible for
                            // self-service.
                            mDolliesAndPadsNotPurchased.setVisibility(View.GONE);

                            //Set EquipmentBalance and Upsells
                            if (mContractCombo.isEligibleForSelfService()) {

                                // Cost is quantity times rental rate, for example 3 × 10.0 = 30.0.
                                // Box contracts show the quantity and description without a cost.
                                int qty = equipment.getQuantity();
                                String modelDescription = modelLT != null ? modelLT.getDescription() : "";
                                double totalCost = qty * equipment.getRentalRate();

                                if (equipment.getModel().equals("PO")) {
                                    // PO quantities are counted in twelves using integer division.
                                    // For example, 24 gives 2 at twice the rate and 30 also gives
                                    // 2. A count of 6 gives 0, so the row shows ½ and costs one
                                    // rental rate.
                                    qty = (qty / 12);
                                    totalCost = qty * equipment.getRentalRate();

                                    String strQty = String.valueOf(qty);
                                    if (qty < 1) {
                                        totalCost = equipment.getRentalRate();
                                        strQty = "\u00BD";
                                    }

                                    TextView rentalEquipmentTV = new TextView(this);
                                    if ((isOnWayUBox || isInTownUBox)) {
                                        rentalEquipmentTV.setText(getString(R.string.ubox_contract_pads, strQty, modelDescription));
                                    } else {
                                        rentalEquipmentTV.setText(getString(R.string.contract_pads, strQty, modelDescription, totalCost));
                                    }
                                    mDolliesAndPadsHolder.addView(rentalEquipmentTV);

                                } else {
                                    TextView rentalEquipmentTV = new TextView(this);
                                    if ((isOnWayUBox || isInTownUBox)) {
                                        rentalEquipmentTV.setText(getString(R.string.ubox_contract_dollies, qty, modelDescription));
                                    } else {
                                        rentalEquipmentTV.setText(getString(R.string.contract_dollies, qty, modelDescription, totalCost));
                                    }
                                    mDolliesAndPadsHolder.addView(rentalEquipmentTV);

                                }

                            }

                        }

                    }

                    // The most prominent model decides the header image chosen below.
                    prominentModelLT = ContractUtils.getProminentModelLT(mContractCombo.getEquipmentSummaries());

                    //Lets see if they can check in.
                    if (ContractUtils.isEligibleForExpressCheckIn(mContractCombo)) {
                        // Precedence: express check-in first, then self-service (self-dispatch or
                        // standard wording), else no status text. Only the first two show buttons.
                        mStatusText.setText(getString(R.string.contract_status_check_in));

                        // Dates are also set after this if-chain with the same values, so every
                        // branch ends with the same pick-up and return dates.
                        if (!isOnWayUBox) {
                            mPickUpDateTV.setText(GenUtils.formatContractDateAndTime(mContractCombo.getPreferredPickupDate(), isUBoxDelivered, this));
                            mReturnDateTV.setText(GenUtils.formatContractDateAndTime(mContractCombo.getExpectedReceiveDate(), isUBoxDelivered, this));
                        } else if (shipping != null) {
                            mReturnDateTV.setText(GenUtils.formatContractDateAndTime(shipping.getExpectedReceiveDate(), isUBoxDelivered, this));
                        }

                        mButtonHolderBorder.setVisibility(View.VISIBLE);
                        mButtonHolder.setVisibility(View.VISIBLE);
                        mExpressCheckInButtonHolder.setVisibility(View.VISIBLE);
                    } else if (mContractCombo.isEligibleForSelfService()) {
                        if (mContractCombo.isSelfDispatch()) {
                            if (!isOnWayUBox) {
                                mShouldShowSelfPickUp = true;
                                mPickUpText.setText(getString(R.string.pick_up));
                            }
                            mStatusText.setText(getString(R.string.contract_status_self_pick_up));

                            mButtonHolderBorder.setVisibility(View.VISIBLE);
                            mButtonHolder.setVisibility(View.VISIBLE);
                            mSelfPickUpButtonHolder.setVisibility(View.VISIBLE);

                            // Button label: if pick-up is ready, the self pick-up text. Otherwise,
                            // inside the modify window, the second conversion text, else the
                            // first. Every label leads to onPickUpButtonClick, which fetches
                            // standard hours when pick-up is not ready.
                            if (ContractUtils.isReadyForSelfPickUp(mContractCombo.getPreferredPickupDate())) {
                                mSelfPickUpButton.setText(R.string.self_pick_up);
                            } else if (ContractUtils.shouldShowModifyReservationButton(mContractCombo.getPreferredPickupDate())) {
                                mSelfPickUpButton.setText(R.string.convert_to_standard_pick_up_2);
                            } else {
                                mSelfPickUpButton.setText(R.string.convert_to_standard_pick_up);
                            }
                        } else {
                            mStatusText.setText(getString(R.string.contract_status_pick_up));
                        }
                    } else {
                        mStatusText.setText(null);
                    }

                    if (!isOnWayUBox) {
                        mPickUpDateTV.setText(GenUtils.formatContractDateAndTime(mContractCombo.getPreferredPickupDate(), isUBoxDelivered, this));
                        mReturnDateTV.setText(GenUtils.formatContractDateAndTime(mContractCombo.getExpectedReceiveDate(), isUBoxDelivered, this));
                    } else {
                        if (shipping != null) {
                            mReturnDateTV.setText(GenUtils.formatContractDateAndTime(shipping.getExpectedReceiveDate(), isUBoxDelivered, this));
                        }
                    }

                    break;
                // DISPATCHED: pick-up is shown as done, with a check icon, grey text and a "picked
                // up on" date. The return date is the expected one. Self-return shows when
                // eligible, and roadside assistance shows for every dispatched contract.
                case DISPATCHED:

                    //Set Equipment
                    for (MobileEquipmentSummary equipment : mContractCombo.getEquipmentSummaries()) {
                        ModelLT modelLT = EquipmentManifestHelper.getEquipmentMetadataByModel(equipment.getModel());

                        if (!(equipment.getModel().equals("FD")
                                || equipment.getModel().equals("KO")
                                || equipment.getModel().equals("PO")
                                || equipment.getModel().equals("UD"))) {
                            // Unlike the reservation loop, no row is added when the model metadata
                            // is missing.
                            if (modelLT != null) {
                                TextView rentalEquipmentTV = new TextView(this);
                                boolean isUboxTruck = equipment.getModelCategoryCodeEnum() == ModelCategoryCodeEnum.UBX;
                                if (equipment.getRentalRate() != null) {
                                    if ((isOnWayUBox || isInTownUBox) && isUboxTruck) {
                                        rentalEquipmentTV.setText(getString(R.string.ubox_description_w_rate, modelLT.getDescription(), equipment.getRentalRate()));
                                    } else {
                                        rentalEquipmentTV.setText(getString(R.string.contract_description, modelLT.getDescription(), equipment.getRentalRate()));
                                    }
                                } else {
                                    if ((isOnWayUBox || isInTownUBox) && isUboxTruck) {
                                        rentalEquipmentTV.setText(getString(R.string.ubox_description, modelLT.getDescription()));
                                    } else {
                                        rentalEquipmentTV.setText(modelLT.getDescription());
                                    }
                                }
                                mOverviewAndPriceHolder.addView(rentalEquipmentTV);
                            }

                            // Add in insurance and registration link
                            createInsuranaceAndRegistrationTextView(mInsAndRegText, equipment.getModel(), equipment.getSerial(), equipment.getSuffix());

                            // Add in damage protection text
                            InsuranceTypeCodeEnum insuranceTypeCodeEnum = InsuranceTypeCodeEnum.getInsuranceTypeCodeEnum(equipment.getInsuranceTypeCodeId());
                            if (insuranceTypeCodeEnum != null) {
                                if (isOnWayUBox || isInTownUBox) {
                                    if (insuranceTypeCodeEnum != InsuranceTypeCodeEnum.NONE) {
                                        if (mDamageProtectionHolder.getChildCount() < 2) {
                                            if (equipment.getInsuranceRate() != null) {
                                                TextView damageProtectionTV = new TextView(this);
                                                damageProtectionTV.setText(getString(R.string.ubox_damage_protection_text, equipment.getInsuranceRate(), insuranceTypeCodeEnum.getDescription()));
                                                mDamageProtectionHolder.addView(damageProtectionTV);
                                            }
                                        }
                                    }

                                } else {
                                    if (modelLT != null) {
                                        TextView damageProtectionTV = new TextView(this);
                                        damageProtectionTV.setText(modelLT.getDescription() + ": " + insuranceTypeCodeEnum.getDescription());
                                        mDamageProtectionHolder.addView(damageProtectionTV);
                                    }
                                }
                            }
                        } else {
                            mDolliesAndPadsNotPurchased.setVisibility(View.GONE);

                            //Set EquipmentBalance and Upsells
                            if (mContractCombo.isEligibleForSelfService()) {

                                int qty = equipment.getQuantity();
                                String modelDescription = modelLT != null ? modelLT.getDescription() : "";
                                double totalCost = qty * equipment.getRentalRate();

                                if (equipment.getModel().equals("PO")) {
                                    qty = (qty / 12);
                                    totalCost = qty * equipment.getRentalRate();

                                    String strQty = String.valueOf(qty);
                                    if (qty < 1) {
                                        totalCost = equipment.getRentalRate();
                                        strQty = "\u00BD";
                                    }

                                    TextView rentalEquipmentTV = new TextView(this);
                                    if ((isOnWayUBox || isInTownUBox)) {
                                        rentalEquipmentTV.setText(getString(R.string.ubox_contract_pads, strQty, modelDescription));
                                    } else {
                                        rentalEquipmentTV.setText(getString(R.string.contract_pads, strQty, modelDescription, totalCost));
                                    }
                                    mDolliesAndPadsHolder.addView(rentalEquipmentTV);

                                } else {
                                    TextView rentalEquipmentTV = new TextView(this);
                                    if ((isOnWayUBox || isInTownUBox)) {
                                        rentalEquipmentTV.setText(getString(R.string.ubox_contract_dollies, qty, modelDescription));
                                    } else {
                                        rentalEquipmentTV.setText(getString(R.string.contract_dollies, qty, modelDescription, totalCost));
                                    }
                                    mDolliesAndPadsHolder.addView(rentalEquipmentTV);
                                }

                            }


                        }

                    }

                    prominentModelLT = ContractUtils.getProminentModelLT(mContractCombo.getEquipmentSummaries());

                    if (mContractCombo.isEligibleForSelfService()) {
                        mStatusText.setText(getString(R.string.contract_status_self_return));
                    } else {
                        mStatusText.setText(null);
                    }

                    // Marks pick-up as complete. The pick-up views exist only when the include was
                    // inflated for orders that are not on-way.
                    if (!isOnWayUBox) {
                        mPickUpIconIV.setImageResource(R.drawable.ic_done_black_24px);
                        mPickUpAddressTV.setTextColor(getResources().getColor(R.color.gray_fenvotor));
                        mPickUpPhoneTV.setTextColor(getResources().getColor(R.color.gray_fenvotor));
                        mPickUpDateTV.setText(getString(R.string.contract_detail_pickedup_on, GenUtils.formatContractDateAndTime(mContractCombo.getPreferredPickupDate(), isUBoxDelivered, this)));
                        mReturnDateTV.setText(GenUtils.formatContractDateAndTime(mContractCombo.getExpectedReceiveDate(), isUBoxDelivered, this));
                    } else {
                        if (shipping != null) {
                            mReturnDateTV.setText(GenUtils.formatContractDateAndTime(shipping.getExpectedReceiveDate(), isUBoxDelivered, this));
                        }
                    }


                    if (ContractUtils.isEligibleForSelfReturn(mContractCombo)) {
                        mButtonHolderBorder.setVisibility(View.VISIBLE);
                        mButtonHolder.setVisibility(View.VISIBLE);
                        mSelfReturnButtonHolder.setVisibility(View.VISIBLE);
                    }

                    mRoadAssistanceButtonHolder.setVisibility(View.VISIBLE);
                    break;
                // RECEIVED: both sections are marked done. The return icon is tinted light green,
                // and the return address and phone are greyed.
                case RECEIVED:

                    //Set Equipment
                    for (MobileEquipmentSummary equipment : mContractCombo.getEquipmentSummaries()) {
                        ModelLT modelLT = EquipmentManifestHelper.getEquipmentMetadataByModel(equipment.getModel());

                        if (!(equipment.getModel().equals("FD")
                                || equipment.getModel().equals("KO")
                                || equipment.getModel().equals("PO")
                                || equipment.getModel().equals("UD"))) {

                            if (modelLT != null) {
                                TextView rentalEquipmentTV = new TextView(this);
                                boolean isUboxTruck = equipment.getModelCategoryCodeEnum() == ModelCategoryCodeEnum.UBX;
                                // For received contracts the rate is also compared with zero,
                                // so a zero rate shows the description without a price.
                                if (equipment.getRentalRate() != null && equipment.getRentalRate() > 0) {
                                    if ((isOnWayUBox || isInTownUBox) && isUboxTruck) {
                                        rentalEquipmentTV.setText(getString(R.string.ubox_description_w_rate, modelLT.getDescription(), equipment.getRentalRate()));
                                    } else {
                                        rentalEquipmentTV.setText(getString(R.string.contract_description, modelLT.getDescription(), equipment.getRentalRate()));
                                    }
                                } else {
                                    if ((isOnWayUBox || isInTownUBox) && isUboxTruck) {
                                        rentalEquipmentTV.setText(getString(R.string.ubox_description, modelLT.getDescription()));
                                    } else {
                                        rentalEquipmentTV.setText(modelLT.getDescription());
                                    }
                                }
                                mOverviewAndPriceHolder.addView(rentalEquipmentTV);
                            }

                            // Add in insurance and registration link
                            createInsuranaceAndRegistrationTextView(mInsAndRegText, equipment.getModel(), equipment.getSerial(), equipment.getSuffix());

                            // Add in damage protection text
                            InsuranceTypeCodeEnum insuranceTypeCodeEnum = InsuranceTypeCodeEnum.getInsuranceTypeCodeEnum(equipment.getInsuranceTypeCodeId());
                            if (insuranceTypeCodeEnum != null) {
                                if (isOnWayUBox || isInTownUBox) {
                                    if (insuranceTypeCodeEnum != InsuranceTypeCodeEnum.NONE) {
                                        if (mDamageProtectionHolder.getChildCount() < 2) {
                                            if (equipment.getInsuranceRate() != null) {
                                                TextView damageProtectionTV = new TextView(this);
                                                damageProtectionTV.setText(getString(R.string.ubox_damage_protection_text, equipment.getInsuranceRate(), insuranceTypeCodeEnum.getDescription()));
                                                mDamageProtectionHolder.addView(damageProtectionTV);
                                            }
                                        }
                                    }

                                } else {
                                    if (modelLT != null) {
                                        TextView damageProtectionTV = new TextView(this);
                                        damageProtectionTV.setText(modelLT.getDescription() + ": " + insuranceTypeCodeEnum.getDescription());
                                        mDamageProtectionHolder.addView(damageProtectionTV);
                                    }
                                }
                            }


                        } else {
                            mDolliesAndPadsNotPurchased.setVisibility(View.GONE);

                            //Set EquipmentBalance and Upsells
                            if (mContractCombo.isEligibleForSelfService()) {

                                int qty = equipment.getQuantity();
                                String modelDescription = modelLT != null ? modelLT.getDescription() : "";
                                double totalCost = qty * equipment.getRentalRate();

                                if (equipment.getModel().equals("PO")) {
                                    qty = (qty / 12);
                                    totalCost = qty * equipment.getRentalRate();

                                    String strQty = String.valueOf(qty);
                                    if (qty < 1) {
                                        totalCost = equipment.getRentalRate();
                                        strQty = "\u00BD";
                                    }

                                    TextView rentalEquipmentTV = new TextView(this);
                                    if ((isOnWayUBox || isInTownUBox)) {
                                        rentalEquipmentTV.setText(getString(R.string.ubox_contract_pads, strQty, modelDescription));
                                    } else {
                                        rentalEquipmentTV.setText(getString(R.string.contract_pads, strQty, modelDescription, totalCost));
                                    }
                                    mDolliesAndPadsHolder.addView(rentalEquipmentTV);

                                } else {
                                    TextView rentalEquipmentTV = new TextView(this);
                                    if ((isOnWayUBox || isInTownUBox)) {
                                        rentalEquipmentTV.setText(getString(R.string.ubox_contract_dollies, qty, modelDescription));
                                    } else {
                                        rentalEquipmentTV.setText(getString(R.string.contract_dollies, qty, modelDescription, totalCost));
                                    }
                                    mDolliesAndPadsHolder.addView(rentalEquipmentTV);
                                }

                            }


                        }

                    }

                    prominentModelLT = ContractUtils.getProminentModelLT(mContractCombo.getEquipmentSummaries());

                    if (mContractCombo.isEligibleForSelfService()) {
                        mStatusText.setText(R.string.contract_status_closed);
                    } else {
                        mStatusText.setText(null);
                    }

                    // Pick-up is marked complete the same way as for dispatched contracts.
                    if (!isOnWayUBox) {
                        mPickUpIconIV.setImageResource(R.drawable.ic_done_black_24px);
                        mPickUpDateTV.setText(getString(R.string.contract_detail_pickedup_on, GenUtils.formatContractDateAndTime(mContractCombo.getPreferredPickupDate(), isUBoxDelivered, this)));
                        mPickUpAddressTV.setTextColor(getResources().getColor(R.color.gray_fenvotor));
                        mPickUpPhoneTV.setTextColor(getResources().getColor(R.color.gray_fenvotor));
                    }

                    mReturnIconIV.setImageResource(R.drawable.ic_done_black_24px);
                    mReturnIconIV.setColorFilter(getResources().getColor(R.color.light_green_fenvotor), PorterDuff.Mode.SRC_ATOP);

                    // Return-date precedence: the receive date when it is present and not blank,
                    // otherwise the expected receive date. When both are null the text is left
                    // unchanged. On-way orders read the shipping contract's dates and drop the
                    // "returned on" prefix.
                    if (!isOnWayUBox) {
                        if (mContractCombo.getReceiveDate() != null) {
                            String receiveDate = mContractCombo.getReceiveDate();
                            if (!GenUtils.isEmptyOrWhitespaceOnly(receiveDate)) {
                                mReturnDateTV.setText(getString(R.string.contract_detail_returned_on, GenUtils.formatContractDateAndTime(receiveDate, isUBoxDelivered, this)));
                            } else {
                                if (mContractCombo.getExpectedReceiveDate() != null) {
                                    mReturnDateTV.setText(getString(R.string.contract_detail_returned_on, GenUtils.formatContractDateAndTime(mContractCombo.getExpectedReceiveDate(), isUBoxDelivered, this)));
                                }
                            }
                        } else {
                            if (mContractCombo.getExpectedReceiveDate() != null) {
                                mReturnDateTV.setText(getString(R.string.contract_detail_returned_on, GenUtils.formatContractDateAndTime(mContractCombo.getExpectedReceiveDate(), isUBoxDelivered, this)));
                            }
                        }
                    } else {
                        if (shipping != null) {
                            if (shipping.getReceiveDate() != null) {
                                String receiveDate = shipping.getReceiveDate();
                                if (!GenUtils.isEmptyOrWhitespaceOnly(receiveDate)) {
                                    mReturnDateTV.setText(GenUtils.formatContractDateAndTime(receiveDate, isUBoxDelivered, this));
                                } else {
                                    if (shipping.getExpectedReceiveDate() != null) {
                                        mReturnDateTV.setText(GenUtils.formatContractDateAndTime(shipping.getExpectedReceiveDate(), isUBoxDelivered, this));
                                    }
                                }
                            } else {
                                if (shipping.getExpectedReceiveDate() != null) {
                                    mReturnDateTV.setText(GenUtils.formatContractDateAndTime(shipping.getExpectedReceiveDate(), isUBoxDelivered, this));
                                }
                            }
                        }
                    }


                    mReturnAddressTV.setTextColor(getResources().getColor(R.color.gray_fenvotor));
                    mReturnPhoneTV.setTextColor(getResources().getColor(R.color.gray_fenvotor));

                    break;
            }

            // The moving-help section is only for non-box contracts. With a moving-help order id,
            // a tappable line opens MovingHelpActivity with GUID_EXTRA; without one, the "not
            // purchased" line shows.
            if (!(isOnWayUBox || isInTownUBox)) {
                if (mContractCombo.getMovingHelpOrderID() != null) {
                    mMovingHelpInfo.setVisibility(View.VISIBLE);
                    mMovingHelpInfo.setOnClickListener(v -> {
                        Intent intent = new Intent(MyContractDetailsActivity.this, MovingHelpActivity.class);
                        intent.putExtra("GUID_EXTRA", mContractCombo.getMovingHelpOrderID());
                        startActivity(intent);
                    });
                    mMovingHelpContainer.setVisibility(View.VISIBLE);
                } else {
                    mMovingHelpNotPurchased.setVisibility(View.VISIBLE);
                    mMovingHelpContainer.setVisibility(View.VISIBLE);
                }
            }

            // Fewer than two children means only the header survived the loops above, so a "not
            // purchased" line is added instead.
            if (mDamageProtectionHolder.getChildCount() < 2) {
                TextView rentalEquipmentTV = new TextView(this);
                rentalEquipmentTV.setText(R.string.contract_not_purchased);
                mDamageProtectionHolder.addView(rentalEquipmentTV);
            }

            // The distance rate shows only for contracts that are not on-way, are eligible for
            // self-service, and have a nonzero rate per distance.
            if (!isOnWayUBox && mContractCombo.isEligibleForSelfService() && !GenUtils.isNullOrZero(cs.getRatePerDistance())) {
                reservationMileRate.setText(getString(R.string.contract_distance_rate, mContractCombo.getContractSummary().getRatePerDistance()));
                reservationMileRate.setVisibility(View.VISIBLE);
            } else {
                reservationMileRate.setVisibility(View.GONE);
            }

            // Orders that are not on-way show the requested time, converted from minutes by
            // GenUtils.minutesToHours, and make the pick-up holder tappable. On-way orders show
            // the shipping contract's quoted rate when it is nonzero.
            if (!isOnWayUBox) {
                mShippingRateText.setVisibility(View.GONE);
                reservationRequestedTime.setText(getString(R.string.contract_requested_time, GenUtils.minutesToHours(mContractCombo.getMinutesRequested())));
                reservationRequestedTime.setVisibility(View.VISIBLE);

                mPickUpHolder.setOnClickListener(this);
            } else if (shipping != null) {
                UBoxSummary uBoxSummary = shipping.getUBoxSummary();
                if (uBoxSummary != null && !GenUtils.isNullOrZero(uBoxSummary.getQuotedRate())) {
                    mShippingRateText.setText(getString(R.string.shipping_rate_text, uBoxSummary.getQuotedRate()));
                    mShippingRateText.setVisibility(View.VISIBLE);
                }
            }

            // The return holder is always tappable for expand and collapse, even when a branch
            // below hides it.
            mReturnHolder.setOnClickListener(this);

            String imageName = null;
            if (prominentModelLT != null) {
                // Takes the image file name listed for the model, lowercased, and keeps the text
                // before its first dot. For example "abc.png" becomes "abc". It then looks up a
                // drawable of that name, and getIdentifier returns 0 when there is none.
                String results = EquipmentManifestHelper.getEquipmentImage(prominentModelLT.getModel().toLowerCase());
                if (!GenUtils.isEmptyOrWhitespaceOnly(results)) {
                    imageName = results.substring(0, results.indexOf("."));

                    int drawableResource = getResources().getIdentifier(imageName, "drawable", getPackageName());

                    // A blank manifest entry, an unknown drawable or no prominent model all fall
                    // back to the same default image.
                    if (drawableResource != 0) {
                        mContractImage.setImageResource(drawableResource);
                    } else {
                        mContractImage.setImageResource(R.drawable.uhaulu);
                    }
                } else {
                    mContractImage.setImageResource(R.drawable.uhaulu);
                }
            } else {
                mContractImage.setImageResource(R.drawable.uhaulu);
            }

            // In-town box contracts that carry box data take their layout from the delivery type.
            // The requested time and the modify button are hidden for all of them.
            if (isInTownUBox && cs.getUBoxSummary() != null) {
                // The latest FROM contact address on the summary. The truck-delivery and
                // moving-helper branches read it without a null check.
                ContactAddress fromAddress = ContractUtils.getLatestContactAddress(cs, ContactAddressTypeEnum.FROM);
                reservationRequestedTime.setVisibility(View.GONE);
                mModifyReservationButtonHolder.setVisibility(View.GONE);

                if (ude == UboxDeliveryTypeEnum.TRUCK_DELIVERY) {
                    // Label is the delivery type's plain name, the localized "in" string, then the
                    // city and state of the FROM address.
                    String shippingText = UboxDeliveryTypeEnum.TRUCK_DELIVERY.getPlainName()
                            + getString(R.string.in) + fromAddress.getCityState();

                    // Received contracts keep their closed status text; all others read as
                    // reserved.
                    if (mContractCombo.getContractStatusCodeEnum() != ContractSummaryStatusTypeCodeEnum.RECEIVED) {
                        mStatusText.setText(R.string.contract_status_reserved);
                    }
                    mShippingInfoText.setText(shippingText);
                    mShippingInfoText.setVisibility(View.VISIBLE);

                    // Reverse the dropoff and pickup.
                    // Dropoff -> to
                    // Pickup -> from
                    getLocation(DROP_OFF, false);
                    // With shouldOverwriteAddress false, setLocation stores only the phone numbers
                    // and leaves texts and coordinates untouched. The address lines set next
                    // therefore survive the asynchronous response.
                    getLocation(PICK_UP, false);

                    // The sections swap roles: the pick-up section is labelled drop-off, the
                    // return section pick-up. Both show the customer's FROM address. Only the
                    // address lines stay visible, because the location name and phone belong to
                    // the entity and not the customer.
                    mPickUpText.setText(getString(R.string.drop_off));
                    mPickUpAddressTV.setText(fromAddress.getAddressString());
                    mShouldShowPickUpAddress = true;
                    mShouldShowPickUpLocation = false;
                    mShouldShowPickUpPhone = false;

                    mReturnText.setText(getString(R.string.pick_up));
                    mReturnAddressTV.setText(fromAddress.getAddressString());
                    mShouldShowReturnAddress = true;
                    mShouldShowReturnLocation = false;
                    mShouldShowReturnPhone = false;
                } else if (ude == UboxDeliveryTypeEnum.MOVING_HELPER) {
                    // Same section swap as truck delivery, plus a rate line for the moving helper.
                    String shippingText = UboxDeliveryTypeEnum.MOVING_HELPER.getPlainName()
                            + getString(R.string.in) + fromAddress.getCityState();

                    if (mContractCombo.getContractStatusCodeEnum() != ContractSummaryStatusTypeCodeEnum.RECEIVED) {
                        mStatusText.setText(R.string.contract_status_reserved);
                    }
                    mShippingInfoText.setText(shippingText);
                    mShippingInfoText.setVisibility(View.VISIBLE);

                    // Reverse the dropoff and pickup.
                    // Dropoff -> to
                    // Pickup -> from
                    getLocation(DROP_OFF, false);
                    getLocation(PICK_UP, false);

                    mPickUpText.setText(getString(R.string.drop_off));
                    mPickUpAddressTV.setText(fromAddress.getAddressString());
                    mShouldShowPickUpAddress = true;
                    mShouldShowPickUpLocation = false;
                    mShouldShowPickUpPhone = false;

                    mReturnText.setText(getString(R.string.pick_up));
                    mReturnAddressTV.setText(fromAddress.getAddressString());
                    mShouldShowReturnAddress = true;
                    mShouldShowReturnLocation = false;
                    mShouldShowReturnPhone = false;

                    // A nonzero delivery rate is formatted together with the self-delivery fee
                    // text. Otherwise only the fee text follows the plain name.
                    if (!GenUtils.isNullOrZero(us.getDeliveryRate())) {
                        reservationMileRate.setText(UboxDeliveryTypeEnum.MOVING_HELPER.getPlainName()
                                + ": " + getString(R.string.ubox_moving_helper_rate, us.getDeliveryRate(),
                                getString(R.string.self_delivery_fee)));
                    } else {
                        reservationMileRate.setText(UboxDeliveryTypeEnum.MOVING_HELPER.getPlainName()
                                + ": " + getString(R.string.self_delivery_fee));
                    }

                    reservationMileRate.setVisibility(View.VISIBLE);
                } else if (ude == UboxDeliveryTypeEnum.SELF_DELIVERY) {
                    // Self delivery shows the entity location from ContractUtils and a fee line,
                    // and fills both sections from the location service with overwriting on.
                    String shippingText = UboxDeliveryTypeEnum.SELF_DELIVERY.getPlainName()
                            + getString(R.string.in) + ContractUtils.getOriginOrDestinationEntityLocation(cs);
                    mShippingInfoText.setText(shippingText);
                    mShippingInfoText.setVisibility(View.VISIBLE);

                    // Add pickup charge
                    reservationMileRate.setText(UboxDeliveryTypeEnum.SELF_DELIVERY.getPlainName()
                            + ": " + getString(R.string.self_delivery_fee));
                    reservationMileRate.setVisibility(View.VISIBLE);

                    // Default to showing pickup regardless on preference
                    mShouldShowPickUpLocation = true;
                    mShouldShowPickUpAddress = true;
                    mShouldShowPickUpPhone = true;
                    mShouldShowReturnLocation = true;
                    mShouldShowReturnAddress = true;
                    mShouldShowReturnPhone = true;

                    // If the reservation is not covered, hide the location and address details
                    if (!mContractCombo.getContractSummary().isReservationCovered()) {
                        // An uncovered reservation hides the location names and addresses but
                        // keeps both phone lines.
                        mShouldShowPickUpLocation = false;
                        mShouldShowPickUpAddress = false;
                        mShouldShowReturnLocation = false;
                        mShouldShowReturnAddress = false;
                    }

                    // Load appropriate values
                    getLocation(DROP_OFF);
                    getLocation(PICK_UP);
                } else if (ude == UboxDeliveryTypeEnum.NONE) {
                    // Without delivery, the customer loads at the location, an access fee line
                    // shows, and the return section is hidden, so only pick-up is fetched.
                    String notDelivered = UboxDeliveryTypeEnum.NONE.getPlainName()
                            + getString(R.string.in) + ContractUtils.getOriginOrDestinationEntityLocation(cs);
                    mShippingInfoText.setText(notDelivered);
                    mShippingInfoText.setVisibility(View.VISIBLE);
                    mPickUpText.setText(getString(R.string.load_at_fenvotor_location));

                    // Add access fee in
                    reservationMileRate.setText(getString(R.string.access_fee));
                    reservationMileRate.setVisibility(View.VISIBLE);

                    // Hide the return section
                    mReturnHolder.setVisibility(View.GONE);

                    // Default to showing pickup regardless on preference
                    mShouldShowPickUpLocation = true;
                    // As with self delivery, an uncovered reservation keeps only the pick-up phone
                    // visible.
                    mShouldShowPickUpAddress = true;
                    mShouldShowPickUpPhone = true;

                    // If the reservation is not covered, hide the location and address details
                    if (!mContractCombo.getContractSummary().isReservationCovered()) {
                        mShouldShowPickUpLocation = false;
                        mShouldShowPickUpAddress = false;
                    }

                    // Load appropriate values
                    getLocation(PICK_UP);
                } else {
                    // Unknown delivery type: show both locations
                    mShippingInfoText.setVisibility(View.GONE);


                    // An unmatched or null delivery type shows all detail lines and loads both
                    // entity locations normally.
                    mShouldShowPickUpLocation = true;
                    mShouldShowPickUpAddress = true;
                    mShouldShowPickUpPhone = true;
                    mShouldShowReturnLocation = true;
                    mShouldShowReturnAddress = true;
                    mShouldShowReturnPhone = true;

                    // Load appropriate values
                    getLocation(DROP_OFF);
                    getLocation(PICK_UP);

                }
            } else {
                // Show default driving instructions
                mShouldShowReturnLocation = true;
                // Contracts that are not in-town boxes with box data, including on-way orders,
                // always load the return entity. The pick-up entity is loaded only when a pick-up
                // section exists.
                mShouldShowReturnAddress = true;
                mShouldShowReturnPhone = true;
                getLocation(DROP_OFF);
                if (!isOnWayUBox) {
                    mShouldShowPickUpLocation = true;
                    mShouldShowPickUpAddress = true;
                    mShouldShowPickUpPhone = true;
                    getLocation(PICK_UP);
                }
            }

            // Flags are applied before the measuring listener runs. The expanded height measured
            // there then includes the detail lines that are meant to show.
            updatePickUpInfoVisibility();
            updateReturnInfoVisibility();
            // Runs after every branch has set button visibility, so the holder reflects the final
            // set of shown buttons.
            updateButtonHolder();


            // Measure the heights
            if (mMeasureLayoutListener != null) {
                // Setup runs on every onStart, so without this removal the listeners from earlier
                // runs would pile up.
                mStatusText.getViewTreeObserver().removeOnGlobalLayoutListener(mMeasureLayoutListener);
            }
            // Runs on every global layout, including each animation frame, but does work only
            // while all four heights are zero. In practice it measures once per setup, then hides
            // the detail lines so both holders start collapsed.
            mMeasureLayoutListener = () -> {

                // Only measure once per setup
                if (mPickUpHolderCollapsedHeight == 0
                        && mPickUpHolderExpandedHeight == 0
                        && mReturnHolderCollapsedHeight == 0
                        && mReturnHolderExpandedHeight == 0) {
                    // Measure the expanded and collapsed heights of pickup
                    if (!isOnWayUBox) {

                        // If mContractCombo is null, the key comes from the field or the intent
                        // and the record is read again from the store. The result only decides
                        // whether the how-to row is subtracted from the collapsed height.
                        ContractCombo tempContractCombo = mContractCombo;

                        // Fall back to loading the contract by its combined key
                        if (tempContractCombo == null) {

                            if (GenUtils.isEmptyOrWhitespaceOnly(mCombinedKey)) {

                                // Grab from intent
                                if (containsExtraKey(EXTRA_CONTRACT_COMBINED_KEY)) {
                                    mCombinedKey = getIntent().getExtras().getString(EXTRA_CONTRACT_COMBINED_KEY);
                                }
                            }

                            if (!GenUtils.isEmptyOrWhitespaceOnly(mCombinedKey)) {
                                final List<ContractCombo> storedCombos =
                                        new RealmHelper<>(ContractCombo.class).getUnmanagedRecord("combinedKey", mCombinedKey);

                                if (!storedCombos.isEmpty()) {
                                    tempContractCombo = storedCombos.get(0);
                                }
                            }
                        }


                        mPickUpHolderExpandedHeight = mPickUpHolder.getMeasuredHeight();

                        // RESERVATION
                        if (tempContractCombo != null
                                && tempContractCombo.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RESERVATION
                                && tempContractCombo.isSelfDispatch()) {

                            mPickUpHolderCollapsedHeight = mPickUpHolder.getMeasuredHeight()
                                    - (mPickUpLocationTV.getMeasuredHeight()
                                    + mPickUpAddressTV.getMeasuredHeight()
                                    + mPickUpPhoneTV.getMeasuredHeight()
                                    + mHowToSelfPickUp.getMeasuredHeight());
                        } else {
                            mPickUpHolderCollapsedHeight = mPickUpHolder.getMeasuredHeight()
                                    - (mPickUpLocationTV.getMeasuredHeight()
                                    + mPickUpAddressTV.getMeasuredHeight()
                                    + mPickUpPhoneTV.getMeasuredHeight());
                        }
                    }

                    // Measure the expanded and collapsed heights of return
                    mReturnHolderExpandedHeight = mReturnHolder.getMeasuredHeight();

                    // Return holder works the same way, for example 280 − (40 + 60 + 40) = 140.
                    // There is no how-to row on this side.
                    mReturnHolderCollapsedHeight = mReturnHolder.getMeasuredHeight()
                            - (mReturnLocationTV.getMeasuredHeight()
                            + mReturnAddressTV.getMeasuredHeight()
                            + mReturnPhoneTV.getMeasuredHeight());

                    // Hiding the details right after measuring makes the holders collapse,
                    // matching the false expansion flags set in setup.
                    if (!isOnWayUBox) {
                        mPickUpLocationTV.setVisibility(View.GONE);
                        mPickUpAddressTV.setVisibility(View.GONE);
                        mPickUpPhoneTV.setVisibility(View.GONE);
                        mHowToSelfPickUp.setVisibility(View.GONE);
                    }

                    mReturnLocationTV.setVisibility(View.GONE);
                    mReturnAddressTV.setVisibility(View.GONE);
                    mReturnPhoneTV.setVisibility(View.GONE);
                }


            };
            // Attached to the status text's tree observer, which serves the whole window, so it
            // fires on any layout pass of the screen.
            mStatusText.getViewTreeObserver().addOnGlobalLayoutListener(mMeasureLayoutListener);

        } else {
            Toast.makeText(this, getString(R.string.details_unavailable), Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * The holder shows when any direct child is VISIBLE and hides otherwise. The border view is
     * not touched here.
     */
    private void updateButtonHolder() {
        boolean shouldHideViews = true;
        int viewCount = mButtonHolder.getChildCount();
        for (int i = 0; i < viewCount; i++) {
            View v = mButtonHolder.getChildAt(i);
            if (v.getVisibility() == View.VISIBLE) {
                // If at least 1 view is visible, lets keep it open
                shouldHideViews = false;
                break;
            }
        }

        if (shouldHideViews) {
            mButtonHolder.setVisibility(View.GONE);
        } else {
            mButtonHolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The new intent is not stored with setIntent, so getIntent, which setup relies on, still
     * returns the intent that first launched the screen.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Navigation is offered only for reservations. The query uses the coordinates that setLocation
     * stored for pick-up. GenUtils.isAppAvailable decides between starting the intent and a toast.
     */
    public void onPickUpAddressClick(View view) {
        if (mContractCombo.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RESERVATION) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=+" + mPickUpLatitude + "," + mPickUpLongitude));
            if (GenUtils.isAppAvailable(intent, this)) {
                startActivity(intent);
            } else {
                Toast.makeText(this, R.string.contract_detail_no_app_maps, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The return location stays navigable while dispatched too, since the equipment still has to
     * be brought back.
     */
    public void onDropOffAddressClick(View view) {
        if (mContractCombo.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RESERVATION
                || mContractCombo.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.DISPATCHED) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=+" + mDropOffLatitude + "," + mDropOffLongitude));
            if (GenUtils.isAppAvailable(intent, this)) {
                startActivity(intent);
            } else {
                Toast.makeText(this, R.string.contract_detail_no_app_maps, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. The number is the raw pick-up phone stored by setLocation.
     */
    public void onPickUpPhoneClick(View view) {
        if (mContractCombo.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RESERVATION) {
            final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPickUpPhone));
            if (GenUtils.isAppAvailable(intent, this)) {
                startActivity(intent);
            } else {
                Toast.makeText(this, R.string.contract_detail_no_app_phone, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same as the pick-up dial, but allowed for reservations and dispatched contracts, matching
     * drop-off navigation.
     */
    public void onDropOffPhoneClick(View view) {
        if (mContractCombo.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.RESERVATION
                || mContractCombo.getContractStatusCodeEnum() == ContractSummaryStatusTypeCodeEnum.DISPATCHED) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDropOffPhone));
            if (GenUtils.isAppAvailable(intent, this)) {
                startActivity(intent);
            } else {
                Toast.makeText(this, R.string.contract_detail_no_app_phone, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The default form overwrites names, addresses and coordinates from the response.
     */
    private void getLocation(final int locationType) {
        getLocation(locationType, true);
    }

    /**
     * Picks the entity code for the given type; any other type leaves the code at 0. The lookup
     * runs on a new thread and delivers on the main thread, because setLocation touches views.
     * Errors are only logged, so the fields keep their previous text.
     */
    private void getLocation(final int locationType, boolean shouldOverwriteAddress) {
        Integer locationCode = 0;
        switch (locationType) {
            case PICK_UP:
                locationCode = mContractCombo.getFromEntityCode();
                break;
            case DROP_OFF:
                locationCode = mContractCombo.getToEntityCode();
                break;
        }

        UHILocationManager.INSTANCE.getLocation(locationCode, true).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LocationServiceResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        GenUtils.logW(TAG, "Error getting location", e);
                    }

                    @Override
                    public void onNext(LocationServiceResponse response) {
                        if (response != null) {
                            setLocation(response, locationType, shouldOverwriteAddress);
                        }
                    }
                });
    }

    /**
     * Handles each address whose type is "Location". It builds "street, city, state zip", for
     * example "1 Main St, Springfield, IL 62701", and takes the phone at the same index of the
     * phone list. Which fields are written depends on the type and on shouldOverwriteAddress.
     */
    private void setLocation(LocationServiceResponse locationServiceResponse, final int locationType, boolean shouldOverwriteAddress) {
        String name;
        String address;
        String phone;

        // A null response or null address list leaves every field unchanged.
        if (locationServiceResponse != null && locationServiceResponse.getAddresses() != null) {
            int size = locationServiceResponse.getAddresses().size();
            for (int i = 0; i < size; i++) {
                if (locationServiceResponse.getAddresses().get(i).getAddressType().equals("Location")) {
                    name = locationServiceResponse.getName();
                    String street = locationServiceResponse
                            .getAddresses()
                            .get(i)
                            .getAddressLine1();
                    String city = locationServiceResponse
                            .getAddresses()
                            .get(i)
                            .getCity();
                    String state = locationServiceResponse
                            .getAddresses()
                            .get(i)
                            .getState();
                    String zip = locationServiceResponse
                            .getAddresses()
                            .get(i)
                            .getPostalCode();
                    phone = locationServiceResponse
                            .getPhones()
                            .get(i)
                            .getNumber();
                    address = street + ", " + city + ", " + state + " " + zip;
                    switch (locationType) {
                        case PICK_UP:
                            // Pick-up texts are written only when overwriting is on and a pick-up
                            // section exists. On-way orders have no pick-up views to write into.
                            if (!isOnWayUBox && shouldOverwriteAddress) {
                                mPickUpLocationTV.setText(name);
                                mPickUpAddressTV.setText(address);
                                mPickUpPhoneTV.setText(GenUtils.formatPhoneNumber(phone));
                            }

                            // Coordinates are replaced only when overwriting is on. The truck and
                            // moving-helper branches keep whatever they were before.
                            if (shouldOverwriteAddress) {

                                mPickUpLatitude = locationServiceResponse
                                        .getAddresses()
                                        .get(i)
                                        .getLatitude().toString();

                                mPickUpLongitude = locationServiceResponse
                                        .getAddresses()
                                        .get(i)
                                        .getLongitude().toString();
                            }
                            // The phone is stored in every case, so the dial handlers have a
                            // number even when the sections show the customer's own address.
                            mPickUpPhone = phone;
                            break;

                        case DROP_OFF:
                            // For drop-off, name, address, coordinates and formatted phone all
                            // depend on overwriting; only the raw phone is stored regardless.
                            if (shouldOverwriteAddress) {
                                mReturnLocationTV.setText(name);
                                mReturnAddressTV.setText(address);
                                mDropOffLatitude = locationServiceResponse
                                        .getAddresses()
                                        .get(i)
                                        .getLatitude().toString();

                                mDropOffLongitude = locationServiceResponse
                                        .getAddresses()
                                        .get(i)
                                        .getLongitude().toString();

                                mReturnPhoneTV.setText(GenUtils.formatPhoneNumber(phone));
                            }

                            mDropOffPhone = phone;
                            break;
                    }
                }
            }
        }
    }

    /**
     * Fills the same fields as setLocation from a FakeLocation object, always overwriting. It
     * writes the pick-up views directly, so it needs them to have been bound.
     */
    private void setFakeLocation(FakeLocation fakeLocation, final int locationType) {
        String name;
        String address;
        String phone;

        name = fakeLocation.getEntityName();
        String street = fakeLocation.getEntityStreetAddress();
        String city = fakeLocation.getEntityCity();
        String state = fakeLocation.getEntityState();
        int zip = fakeLocation.getEntityZipCode();
        phone = fakeLocation.getEntityPhone();
        // The integer zip is joined into the string as it is, so its leading zeros are not kept.
        address = street + ", " + city + ", " + state + " " + zip;

        switch (locationType) {
            case PICK_UP:
                mPickUpLocationTV.setText(name);
                mPickUpAddressTV.setText(address);
                mPickUpPhoneTV.setText(GenUtils.formatPhoneNumber(phone));
                mPickUpLatitude = fakeLocation.getEntityLatitude().toString();
                mPickUpLongitude = fakeLocation.getEntityLongitude().toString();
                mPickUpPhone = phone;
                break;

            case DROP_OFF:
                mReturnLocationTV.setText(name);
                mReturnAddressTV.setText(address);
                mReturnPhoneTV.setText(GenUtils.formatPhoneNumber(phone));
                mDropOffLatitude = fakeLocation.getEntityLatitude().toString();
                mDropOffLongitude = fakeLocation.getEntityLongitude().toString();
                mDropOffPhone = phone;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Starts LiveVerificationActivity with the contract id and whether ContractUtils finds a
     * reserved truck on the contract.
     */
    private void startSelfPickUpProcess() {
        Intent intent = new Intent(this, LiveVerificationActivity.class);
        intent.putExtra("EXTRA_CONTRACT_ID", mContractCombo.getContractId());
        intent.putExtra("EXTRA_HAS_TRUCK", ContractUtils.hasReservedTruck(mContractCombo));
        startActivity(intent);
    }

    @Override
    public void executeTokenTask(String token, String tokenType) {

    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return null;
    }

    /**
     * The base class inflates this layout. onCreate's findViewById calls depend on it containing
     * every id bound there.
     */
    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_contract_details;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected boolean shouldShowExitToDashboardConfirmation() {
        return false;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    public void onFetchTokenFailed() {

    }

    /**
     * Shared handler for the two holders. The pick-up holder gets this listener only when a
     * pick-up section exists.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.return_holder:
                expandableAnimation(mReturnHolder, isReturnExpanded);
                break;

            case R.id.pick_up_holder:
                expandableAnimation(mPickUpHolder, isPickUpExpanded);

                break;
        }
    }

    public void onExpressCheckInButtonClick(View view) {
        Intent intent = new Intent(this, ExpressCheckInWebActivity.class);
        intent.putExtra("contractId", mContractCombo.getContractId());
        // Passes the contract id plus a user-flow value built by the base class from the
        // order-details label.
        intent.putExtra("EXTRA_USER_FLOW", getUserFlow(getString(R.string.order_details)));
        startActivity(intent);
    }

    public void onModifyReservationButtonClick(View view) {
        Intent intent = new Intent(this, EditReservationActivity.class);
        intent.putExtra("EXTRA_CONTRACT_ID", mContractCombo.getContractId());
        startActivity(intent);
    }

    /**
     * If pick-up is ready on a self-dispatch contract, the self pick-up flow starts. If not yet
     * ready, standard pick-up hours are fetched for a conversion and shown in
     * PickUpTimeDialogFragment. A standard contract goes through isAvailable with a progress
     * dialog, which converts to self-dispatch when allowed.
     */
    public void onPickUpButtonClick(View view) {
        if (mContractCombo.isSelfDispatch()) {
            if (ContractUtils.isReadyForSelfPickUp(mContractCombo.getPreferredPickupDate())) {
                startSelfPickUpProcess();
            } else {
                // Modal progress is shown before the request and hidden in both onError and
                // onNext.
                showCenteredProgressBar(getString(R.string.fetching_times));

                // Fetch the standard pick up times to offer a conversion
                SelfDispatchInterface sdi = ServiceGenerator.provideSelfDispatchService();
                GetStandardPickupHoursRequest request = new GetStandardPickupHoursRequest();
                request.setContractId(mContractCombo.getContractId());
                sdi.GetStandardPickupHours(request, AuthToken.getInstance().getToken()).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<GetStandardPickupHoursResponse>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideCenteredProgressBar();
                                Toast.makeText(MyContractDetailsActivity.this, R.string.conversion_failure_message_times, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(List<GetStandardPickupHoursResponse> response) {
                                ArrayList<String> times = new ArrayList<>();
                                ArrayList<AvailabilityDate> availableDates = new ArrayList<>();
                                // Both lists are filled in the same loop, so TIMES entry i is the
                                // formatted time of AVAILABLE_TIMES entry i.
                                for (GetStandardPickupHoursResponse r : response) {
                                    availableDates.add(new AvailabilityDate(r.getQuantity(), r.getRecommended(), r.getRotation(), r.getTowedModelIsRotation(), r.getTowingModelIsRotation(), r.getDate(), r.getSelfPickUp(), r.getCapacity(), r.getPreferredLocation()));
                                    times.add(GenUtils.formatAMPMTime(r.getDate()));
                                }
                                hideCenteredProgressBar();
                                PickUpTimeDialogFragment dialogFragment = new PickUpTimeDialogFragment();
                                Bundle args = new Bundle();
                                args.putStringArrayList("TIMES", times);
                                args.putSerializable("AVAILABLE_TIMES", availableDates);
                                dialogFragment.setArguments(args);
                                dialogFragment.show(getSupportFragmentManager(), DIALOG_FRAGMENT_PICK_UP_TIMES);
                            }

                        });
            }
        } else {
            isAvailable(SELF_PICK_UP, null, true);
        }
    }

    public void onSelfReturnButtonClick(View view) {
        Intent intent = new Intent(getApplicationContext(), SelfReturnWebActivity.class);
        intent.putExtra("contractId", mContractCombo.getContractId());
        startActivity(intent);
    }

    public void onRoadAssistanceButtonClick(View view) {
        Intent intent = new Intent(this, RoadsideAssistanceActivity.class);
        intent.putExtra("CONTRACT_ID_EXTRA", mContractCombo.getContractId());
        startActivity(intent);
    }

    /**
     * Animates the holder's layout height, over 200 ms, from its current measured height to the
     * stored collapsed or expanded height. For example, it moves from 160 to 300 to expand
     * pick-up. Each frame writes LayoutParams.height, which triggers another layout pass.
     */
    private void expandableAnimation(final LinearLayout linearLayout, boolean isExpanded) {

        ValueAnimator valueAnimator;

        // An expanded holder collapses, a collapsed one expands
        if (isExpanded) {
            // The holder id selects which pair of measured heights is used. Any id other than
            // pick-up is treated as return.
            if (linearLayout.getId() == R.id.pick_up_holder) {
                valueAnimator = ValueAnimator.ofInt(linearLayout.getMeasuredHeight(), mPickUpHolderCollapsedHeight);
            } else {
                valueAnimator = ValueAnimator.ofInt(linearLayout.getMeasuredHeight(), mReturnHolderCollapsedHeight);
            }
        } else {

            if (linearLayout.getId() == R.id.pick_up_holder) {
                valueAnimator = ValueAnimator.ofInt(linearLayout.getMeasuredHeight(), mPickUpHolderExpandedHeight);
            } else {
                valueAnimator = ValueAnimator.ofInt(linearLayout.getMeasuredHeight(), mReturnHolderExpandedHeight);
            }
        }

        valueAnimator.addUpdateListener(valueAnimator1 -> {

            int value = (int) valueAnimator1.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            layoutParams.height = value;
            linearLayout.setLayoutParams(layoutParams);
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

                // When expanding, the detail lines are made visible at the start so the content is
                // revealed as the holder grows. When collapsing, they are hidden only at the end,
                // so nothing disappears before the holder has shrunk.
                if (!isReturnExpanded) {
                    if (linearLayout.getId() == R.id.return_holder) {
                        updateReturnInfoVisibility();
                    }
                }

                if (!isPickUpExpanded) {
                    if (linearLayout.getId() == R.id.pick_up_holder) {
                        updatePickUpInfoVisibility();
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // The expansion flag flips only when the animation ends. A second tap during the
                // 200 ms still sees the old state and animates toward the same target.
                if (isReturnExpanded) {
                    if (linearLayout.getId() == R.id.return_holder) {
                        mReturnExpandTV.setText(getString(R.string.plus_sign));

                        mReturnLocationTV.setVisibility(View.GONE);
                        mReturnAddressTV.setVisibility(View.GONE);
                        mReturnPhoneTV.setVisibility(View.GONE);

                        isReturnExpanded = false;
                    }
                } else {
                    if (linearLayout.getId() == R.id.return_holder) {
                        mReturnExpandTV.setText(getString(R.string.minus_sign));
                        isReturnExpanded = true;
                    }
                }


                if (isPickUpExpanded) {
                    if (linearLayout.getId() == R.id.pick_up_holder) {
                        mPickUpExpandTV.setText(getString(R.string.plus_sign));

                        mPickUpLocationTV.setVisibility(View.GONE);
                        mPickUpAddressTV.setVisibility(View.GONE);
                        mPickUpPhoneTV.setVisibility(View.GONE);

                        // The how-to row is hidden on collapse only for self-dispatch contracts,
                        // the only ones that may show it.
                        if (mContractCombo.isSelfDispatch()) {
                            mHowToSelfPickUp.setVisibility(View.GONE);
                        }

                        isPickUpExpanded = false;
                    }
                } else {
                    if (linearLayout.getId() == R.id.pick_up_holder) {
                        mPickUpExpandTV.setText(getString(R.string.minus_sign));
                        isPickUpExpanded = true;
                    }
                }


            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    private void updatePickUpInfoVisibility() {

        // Null checks are needed because on-way orders never bind the pick-up views.
        if (mPickUpLocationTV != null) {
            if (mShouldShowPickUpLocation) {
                mPickUpLocationTV.setVisibility(View.VISIBLE);
            } else {
                mPickUpLocationTV.setVisibility(View.GONE);
            }
        }

        if (mPickUpAddressTV != null) {
            if (mShouldShowPickUpAddress) {
                mPickUpAddressTV.setVisibility(View.VISIBLE);
            } else {
                mPickUpAddressTV.setVisibility(View.GONE);
            }
        }

        if (mPickUpPhoneTV != null) {
            if (mShouldShowPickUpPhone) {
                mPickUpPhoneTV.setVisibility(View.VISIBLE);
            } else {
                mPickUpPhoneTV.setVisibility(View.GONE);
            }
        }

        if (mHowToSelfPickUp != null) {
            if (mShouldShowSelfPickUp) {
                mHowToSelfPickUp.setVisibility(View.VISIBLE);
            } else {
                mHowToSelfPickUp.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The return views are bound in every setup, but the null checks still cover a call made
     * before the first setup.
     */
    private void updateReturnInfoVisibility() {
        if (mReturnLocationTV != null) {
            if (mShouldShowReturnLocation) {
                mReturnLocationTV.setVisibility(View.VISIBLE);
            } else {
                mReturnLocationTV.setVisibility(View.GONE);
            }
        }

        if (mReturnAddressTV != null) {
            if (mShouldShowReturnAddress) {
                mReturnAddressTV.setVisibility(View.VISIBLE);
            } else {
                mReturnAddressTV.setVisibility(View.GONE);
            }
        }

        if (mReturnPhoneTV != null) {
            if (mShouldShowReturnPhone) {
                mReturnPhoneTV.setVisibility(View.VISIBLE);
            } else {
                mReturnPhoneTV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks CanConvert for the contract. With showProgress true, the call comes from a user action:
     * it converts when allowed, otherwise it shows a failure dialog. With showProgress false, it
     * runs in the background and only reveals the self pick-up button with a conversion label.
     * Each path hides its own kind of progress bar.
     */
    public void isAvailable(final int convertTo, final AvailabilityDate availabilityDate, final boolean showProgress) {

        // User actions block with a modal progress bar, while the background check uses the
        // embedded one.
        if (showProgress) {
            String message = getString(R.string.converting);
            showCenteredProgressBar(message);
        } else {
            // Since this might be called in the background, let's not
            // display a dialog
            showEmbeddedCenteredProgressBar(true);
        }

        SelfDispatchInterface sdi = ServiceGenerator.provideSelfDispatchService();
        CanConvertRequest request = new CanConvertRequest();
        request.setContractId(mContractCombo.getContractId());
        sdi.CanConvert(request, AuthToken.getInstance().getToken()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CanConvertResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Hides the progress bar that matches the path before showing the failure
                    // dialog.
                    @Override
                    public void onError(Throwable e) {
                        if (showProgress) {
                            hideCenteredProgressBar();
                        } else {
                            hideEmbeddedCenteredProgressBar();
                        }
                        GenUtils.logD(TAG, e.getLocalizedMessage(), e);
                        showDialog(R.string.conversion_failure_title, R.string.conversion_failure_message_times);
                    }

                    @Override
                    public void onNext(CanConvertResponse response) {
                        switch (convertTo) {
                            case SELF_PICK_UP:
                                // We need to determine if they can convert to
                                // something else
                                if (showProgress) {
                                    // When conversion is allowed, the modal progress bar stays up.
                                    // The conversion call hides it later, in refreshContracts or
                                    // on failure.
                                    if (response.getCanConvertToSelfDispatch()) {
                                        convertToSelfPickUp();
                                    } else {
                                        hideCenteredProgressBar();
                                        showDialog(R.string.conversion_failure_title, R.string.conversion_failure_message_self);
                                    }
                                } else {
                                    // Let's change the text and display button capability
                                    if (response.getCanConvertToStandard()) {
                                        // Figure out if we need to update the button text as well
                                        if (ContractUtils.shouldShowModifyReservationButton(mContractCombo.getPreferredPickupDate())) {
                                            // A background check for SELF_PICK_UP reads the
                                            // can-convert-to-standard flag. If it is set, the
                                            // button offers conversion to standard, with the label
                                            // chosen by the modify-window test.
                                            mSelfPickUpButton.setText(R.string.convert_to_standard_pick_up_2);
                                        } else {
                                            mSelfPickUpButton.setText(R.string.convert_to_standard_pick_up);
                                        }

                                        // Show button holder + self pickup
                                        mSelfPickUpButtonHolder.setVisibility(View.VISIBLE);
                                        mButtonHolderBorder.setVisibility(View.VISIBLE);
                                        mButtonHolder.setVisibility(View.VISIBLE);
                                    }
                                    hideEmbeddedCenteredProgressBar();
                                }
                                break;
                            case STANDARD_PICK_UP:
                                if (showProgress) {
                                    // The chosen availability date, possibly null, is passed on
                                    // unchanged to the conversion request.
                                    if (response.getCanConvertToStandard()) {
                                        convertToStandardPickUp(availabilityDate);
                                    } else {
                                        hideCenteredProgressBar();
                                        showDialog(R.string.conversion_failure_title, R.string.conversion_failure_message_standard);
                                    }
                                } else {
                                    // Let's change the text and display button capability
                                    if (response.getCanConvertToSelfDispatch()) {
                                        // Figure out if we need to update the button text as well
                                        if (ContractUtils.shouldShowModifyReservationButton(mContractCombo.getPreferredPickupDate())) {
                                            // Mirror of the case above: a standard contract that
                                            // can become self-dispatch gets a "convert to self
                                            // pick-up" button.
                                            mSelfPickUpButton.setText(R.string.convert_to_self_pick_up_2);
                                        } else {
                                            mSelfPickUpButton.setText(R.string.convert_to_self_pick_up);
                                        }

                                        // Show button holder + self pickup
                                        mSelfPickUpButtonHolder.setVisibility(View.VISIBLE);
                                        mButtonHolderBorder.setVisibility(View.VISIBLE);
                                        mButtonHolder.setVisibility(View.VISIBLE);
                                    }
                                    hideEmbeddedCenteredProgressBar();
                                }
                        }
                    }
                });
    }

    /**
     * Sends the contract id and the chosen availability to the self-dispatch service. On success,
     * refreshContracts redraws the screen and shows the success dialog. Any failure hides the
     * progress bar and shows the standard-conversion failure dialog.
     */
    private void convertToStandardPickUp(AvailabilityDate availabilityDate) {
        SelfDispatchInterface sdi = ServiceGenerator.provideSelfDispatchService();
        ConvertSelfDispatchToStandardRequest request = new ConvertSelfDispatchToStandardRequest();
        request.setContractId(mContractCombo.getContractId());
        request.setAvailabilityDate(availabilityDate);
        sdi.ConvertSelfDispatchToStandard(request, AuthToken.getInstance().getToken()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ConvertSelfDispatchToStandardResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideCenteredProgressBar();
                        showDialog(R.string.conversion_failure_title, R.string.conversion_failure_message_standard);
                    }

                    @Override
                    public void onNext(ConvertSelfDispatchToStandardResponse response) {
                        if (response.getSuccess()) {
                            refreshContracts(R.string.conversion_success_title, R.string.conversion_success_message_standard);
                        } else {
                            hideCenteredProgressBar();
                            showDialog(R.string.conversion_failure_title, R.string.conversion_failure_message_standard);
                        }
                    }
                });
    }

    /**
     * Same pattern as the conversion to standard, with the self-dispatch request and the
     * self-dispatch messages.
     */
    private void convertToSelfPickUp() {
        SelfDispatchInterface sdi = ServiceGenerator.provideSelfDispatchService();
        ConvertStandardToSelfDispatchRequest request = new ConvertStandardToSelfDispatchRequest();
        request.setContractId(mContractCombo.getContractId());
        sdi.ConvertStandardToSelfDispatch(request, AuthToken.getInstance().getToken()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ConvertStandardToSelfDispatchResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        GenUtils.logD(TAG, e.getLocalizedMessage(), e);
                        hideCenteredProgressBar();
                        showDialog(R.string.conversion_failure_title, R.string.conversion_failure_message_self);
                    }

                    @Override
                    public void onNext(ConvertStandardToSelfDispatchResponse response) {
                        if (response.getSuccess()) {
                            refreshContracts(R.string.conversion_success_title, R.string.conversion_success_message_self);
                        } else {
                            hideCenteredProgressBar();
                            showDialog(R.string.conversion_failure_title, R.string.conversion_failure_message_self);
                        }
                    }
                });
    }

    /**
     * With a contract id, only that summary is refreshed. Otherwise all contracts are refreshed,
     * either the full or the shorter list depending on the saved preference. Either way onNext
     * reruns setup and then shows the given dialog, while onCompleted or onError hides the
     * progress bar.
     */
    private void refreshContracts(final int titleResourceId, final int messageResourceId) {
        Integer cId = null;
        if (mContractCombo != null) {
            cId = mContractCombo.getContractId();
        }

        if (cId != null) {
            ContractUtils.refreshContractSummary(cId, true).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ContractSummary>() {
                        @Override
                        public void onCompleted() {

                            hideCenteredProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideCenteredProgressBar();
                            showDialog(R.string.conversion_failure_title, R.string.conversion_failure_message_standard);
                        }

                        @Override
                        public void onNext(ContractSummary ignored) {
                            setupOrUpdateViews(); // The views reload the stored contract, so the result itself isn't needed
                            showDialog(titleResourceId, messageResourceId);
                        }
                    });
        } else {
            // The preference is negated: when "SHOW_FULL_ORDER_LIST" is true, false is passed, and
            // the default of false passes true.
            ContractUtils.refreshContracts(!mSharedPreferences.getBoolean("SHOW_FULL_ORDER_LIST", false),
                    new Subscriber<List<ContractCombo>>() {
                @Override
                public void onCompleted() {
                    hideCenteredProgressBar();
                }

                @Override
                public void onError(Throwable e) {
                    GenUtils.logD(TAG, e.getLocalizedMessage(), e);
                    hideCenteredProgressBar();
                    showDialog(R.string.conversion_failure_title, R.string.conversion_failure_message_standard);
                }

                @Override
                public void onNext(List<ContractCombo> response) {
                    setupOrUpdateViews(); // The views reload the stored contract, so the result itself isn't needed
                    showDialog(titleResourceId, messageResourceId);
                }
            });
        }
    }

    private void showDialog(int titleResourceId, int messageResourceId) {
        // Async callbacks can come back after the screen has gone, so the dialog is built only
        // while the base class's isAlive reports true.
        if (isAlive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle(titleResourceId)
                    .setMessage(messageResourceId)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }

    /**
     * Builds "Insurance and Registration" with two tappable spans. "Insurance" covers 0–9, "and "
     * is coloured black over 10–14, and "Registration" covers 14–26. Each span opens
     * showDownloadDialog with its URL. An empty model leaves the view untouched.
     */
    private void createInsuranaceAndRegistrationTextView(TextView insuranceAndRegistrationText, String model,
                                                         String equipSerial, String equipSuffix) {

        if (!TextUtils.isEmpty(model)) {
            // The registration URL puts model, serial and suffix into the query after the base
            // address from ServiceGenerator.
            String regUrl = String.format("%sOrders/InsAndReg.ashx?model=%s&serial=%s&suffix=%s",
                    ServiceGenerator.provideEquipmentRegistrationUrl(), model, equipSerial, equipSuffix);
            String insUrl = String.format("%spubshandler.ashx?id=23512&Digest=R3rVs/2V2aQJ3Hixcu4EsA",
                    ServiceGenerator.provideEquipmentRegistrationUrl());

            SpannableStringBuilder builder = new SpannableStringBuilder("Insurance");

            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    showDownloadDialog(insUrl);
                }
            }, builder.length() - "Insurance".length(), builder.length(), 0);

            builder.append(" and ");
            // Starts at "Insurance ".length(), which is 10, so the space after "Insurance" is not
            // coloured. The span ends at the current length, 14.
            builder.setSpan(new ForegroundColorSpan(Color.BLACK), "Insurance ".length(), builder.length(), 0);

            String reg = "Registration";
            builder.append(reg);
            int linkIndex = builder.length() - reg.length();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    showDownloadDialog(regUrl);
                }
            }, linkIndex, builder.length(), 0);

            // Without LinkMovementMethod the ClickableSpans would draw but not receive taps.
            insuranceAndRegistrationText.setMovementMethod(LinkMovementMethod.getInstance());
            insuranceAndRegistrationText.setText(builder, TextView.BufferType.SPANNABLE);
            insuranceAndRegistrationText.setVisibility(View.VISIBLE);
        }
    }

    private void createDownloadContractTextview() {
        // GenUtils.setTextViewHTML renders the download text into the view and runs
        // DownloadContract when the link span is tapped.
        GenUtils.setTextViewHTML(this, mDownloadContract, getString(R.string.contract_download_text), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DownloadContract();
            }
        });
    }

    /**
     * Prepares a WebFragment for the contract download URL, built from the contract id and the
     * customer's last name, then requests the latest receipt. The fragment is added to
     * fragment_container only when the receipt has at least one image. An empty list just ends
     * with the progress bar hidden.
     */
    private void DownloadContract() {
        final int contractId = mContractCombo.getContractId();
        // AccountManager.getCustomer(true) supplies both the customer GUID sent with the receipt
        // request and the last name used in the download URL.
        final Customer customer = AccountManager.getInstance().getCustomer(true);
        final String custGuid = customer.getCustomerGuid();

        showCenteredProgressBar(getString(R.string.loading));
        final WebFragment webFragment = initialWebFragment(GenUtils.getDownloadContractURL(mContractCombo.getContractId(), customer.getLastName()));

        ServiceGenerator.providePrintService().GetLatestReceipt(new GetLatestReceiptRequest(contractId, custGuid, 1, 1, false, true, 40), getToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTransactionReceiptResponse>() {
                    @Override
                    public void onCompleted() {
                        hideCenteredProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideCenteredProgressBar();
                        showDialog(R.string.conversion_failure_title, R.string.conversion_failure_message_standard);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(GetTransactionReceiptResponse response) {
                        if (!response.getImageList().isEmpty()) {
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.add(R.id.fragment_container, webFragment, FRAGMENT_TAG_WEB);
                            fragmentTransaction.commit();
                        }
                    }
                });
    }

    /**
     * Arguments tell WebFragment to load the URL as a contract download.
     */
    private WebFragment initialWebFragment(String url) {
        Bundle args = new Bundle();
        WebFragment webFragment = new WebFragment();
        args.putBoolean("ARG_CONTRACT_DOWNLOAD", true);
        args.putString("ARG_URL", url);
        webFragment.setArguments(args);
        return webFragment;
    }

    /**
     * Asks for confirmation before handing the URI to an external ACTION_VIEW handler. Cancel just
     * dismisses the dialog.
     */
    private void showDownloadDialog(final String uri) {
        new android.app.AlertDialog.Builder(this).setMessage("You will be directed outside of the U-Haul Application to " +
                "download this file. When the download is complete press the back button to return.")
                .setPositiveButton(R.string.continue_, (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(uri));
                    startActivity(intent);
                }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).create().show();
    }

}
