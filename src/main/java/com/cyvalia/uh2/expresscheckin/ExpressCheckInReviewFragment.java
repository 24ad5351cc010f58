/*
 * Shows the last, read-only review step of express check-in and blocks completion until both
 * agreements are checked. On the first `onOpen`, `setup` reads the first stored `ExpCheckInModel`
 * and its matching `Contract` from Realm. It then fills the driver, location, emergency-contact,
 * payment and hitch-rating views. The edit buttons and Continue hand control back to the parent
 * `ExpressCheckInActivity`, which must be attached before any click. The code enables each
 * agreement checkbox only after a matching action: the T&C activity returning `RESULT_OK`, or the
 * user-guide PDF being handed to a viewer.
 */
package com.cyvalia.uh2.expresscheckin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.stepstone.stepper.VerificationError;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.exceptions.FenvoTorMobileException;
import com.cyvalia.uh2.models.contract.Contract;
import com.cyvalia.uh2.parsers.publication.CurrentEquipmentUserGuide;
import com.cyvalia.uh2.parsers.publication.GetCurrentEquipmentUserGuide;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * The parent calls `onOpen` through `PageOpenListener` when this page is shown, and Continue
 * clicks arrive through `onClick`.
 */
public class ExpressCheckInReviewFragment extends Fragment implements View.OnClickListener, ExpressCheckInActivity.PageOpenListener {

    private static final String TAG = ExpressCheckInReviewFragment.class.getSimpleName();

    /**
     * Matched in `onActivityResult` to recognise the return from `TermsAndConditionsActivity`.
     */
    private static final int REQUEST_CODE_T_AND_C_AGREEMENT = 26;
    /**
     * Assigned in whichever `onAttach` overload runs first. If the host is not an
     * `ExpressCheckInActivity`, the cast failure is only printed and this stays null.
     */
    private ExpressCheckInActivity mParent;

    private ExpCheckInModel mExpCheckInModel;
    private Contract mContract;

    private ImageButton mEditPaymentMethodBtn;
    private ImageButton mEditOrderInfoBtn;
    private CheckBox mTCCheckbox;
    private CheckBox mUserGuideCheckbox;

    /**
     * Makes `onOpen` run `setup` only once, so later openings keep the values from the first fill.
     */
    private boolean setup = false;

    public ExpressCheckInReviewFragment() {
        // Required empty public constructor
    }

    /**
     * Returns null only when both checkboxes are checked. Otherwise it shows a snackbar and
     * returns an error with the same message. It reads fields assigned in `onCreateView`, so the
     * view must already exist.
     */
    public VerificationError verifyStep() {
        if (!mTCCheckbox.isChecked() || !mUserGuideCheckbox.isChecked()) {
            VerificationError error = new VerificationError(getString(R.string.agree_terms_and_conditions_and_user_guide_requirements_txt));
            Snackbar snackbar = Snackbar.make(mParent.getRootView(), R.string.agree_terms_and_conditions_and_user_guide_requirements_txt, Snackbar.LENGTH_LONG);
            snackbar.show();
            return error;
        }
        return null;
    }

    /**
     * Has an empty body, because `verifyStep` has already shown the snackbar on the error path.
     */
    public void onError(VerificationError error) {

    }

    /**
     * Needs `getView()` to be non-null, so it may only run after `onCreateView`. `onOpen` is the
     * caller that guards against running it twice.
     */
    public void setup() {
        mExpCheckInModel = (new RealmHelper<>(ExpCheckInModel.class)).getUnmanagedFirstRecord();

        RealmHelper<Contract> contractDBHelper = new RealmHelper<>(Contract.class);
        // Looks up contracts whose `contractId` equals the model's. With no match, `mContract` is
        // null, and that null is what `ContractUtils.getExpCheckInReservationType` receives.
        List<Contract> contributingContracts = contractDBHelper.getUnmanagedRecord("contractId", mExpCheckInModel.getContractId());
        mContract = contributingContracts.isEmpty() ? null: contributingContracts.get(0);

        View view = getView();

        Driver primaryDriver = mExpCheckInModel.getPrimaryDriver();
        if (primaryDriver != null) {
            // Builds the name from whichever parts are non-null. First "Ann" and last "Lee" give
            // "Ann Lee"; only last "Lee" gives " Lee", with a leading space.
            String fullName = "";
            if (primaryDriver.getFirstName() != null) {
                fullName += primaryDriver.getFirstName();
            }
            if (primaryDriver.getLastName() != null) {
                fullName += " " + primaryDriver.getLastName();
            }
            ((TextView) view.findViewById(R.id.text_name)).setText(fullName);
            ((TextView) view.findViewById(R.id.text_license_number)).setText(primaryDriver.getDriversLicenseNum());
            ((TextView) view.findViewById(R.id.text_state)).setText(primaryDriver.getDriversLicenseState());
            ((TextView) view.findViewById(R.id.text_dob)).setText(primaryDriver.getDob());
            ((TextView) view.findViewById(R.id.text_exp_date)).setText(primaryDriver.getDriversLicenseExpDate());
            // The alternate-phone row is made visible only when a number exists; otherwise it
            // keeps the visibility set by the layout.
            if (primaryDriver.getAlternatePhoneNum() != null) {
                ((TextView) view.findViewById(R.id.text_alternate_phone)).setText(GenUtils.formatPrettyPhoneNumber(primaryDriver.getAlternatePhoneNum()));
                view.findViewById(R.id.alternate_phone_container).setVisibility(View.VISIBLE);
            }
        }

        RealmList<Driver> drivers = mExpCheckInModel.getAdditionalDrivers();
        LinearLayout driverListLayout = view.findViewById(R.id.linear_layout_additional_drivers);
        // Clearing first means a repeated fill cannot show duplicate driver rows.
        driverListLayout.removeAllViews();
        // The "no additional drivers" text is hidden only for a non-empty list; for an empty list
        // it keeps its layout visibility.
        if (!drivers.isEmpty()) {
            view.findViewById(R.id.text_no_additional_drivers).setVisibility(View.GONE);
            for (Driver driver : drivers) {
                // Inflated with `attachToRoot` false, so the row takes the container's layout
                // params but is added only by the explicit `addView` below.
                View driverItem = getActivity().getLayoutInflater().inflate(R.layout.express_checkin_driver_item, driverListLayout, false);
                String fullName = "";
                if (driver.getFirstName() != null) {
                    fullName += driver.getFirstName();
                }
                if (driver.getLastName() != null) {
                    fullName += " " + driver.getLastName();
                }
                ((TextView) driverItem.findViewById(R.id.text_name)).setText(fullName);
                ((TextView) driverItem.findViewById(R.id.text_license_number)).setText(driver.getDriversLicenseNum());
                ((TextView) driverItem.findViewById(R.id.text_state)).setText(driver.getDriversLicenseState());
                ((TextView) driverItem.findViewById(R.id.text_dob)).setText(driver.getDob());
                ((TextView) driverItem.findViewById(R.id.text_exp_date)).setText(driver.getDriversLicenseExpDate());

                driverListLayout.addView(driverItem);
            }
        }

        ((TextView) view.findViewById(R.id.text_move_to_address)).setText(mExpCheckInModel.getFullMovingAddress());
        RealmList<Location> locations = mExpCheckInModel.getLocations();
        LinearLayout locationListLayout = view.findViewById(R.id.linear_layout_locations_container);
        // Cleared for the same reason as the driver list, so a repeated fill cannot duplicate
        // location rows.
        locationListLayout.removeAllViews();
        if (!locations.isEmpty()) {
            for (Location location: locations) {
                // Skips locations that are neither pick-up nor drop-off. A location flagged as
                // both gets the pick-up label, because `isPickUpLocation` is tested first.
                if (location.isDropOffLocation() || location.isPickUpLocation()) {
                    View locationItem = getActivity().getLayoutInflater().inflate(R.layout.exp_checkin_review_location_item, locationListLayout, false);
                    String label = location.isPickUpLocation() ? getString(R.string.pick_up_location) : getString(R.string.drop_off_location);
                    ((TextView) locationItem.findViewById(R.id.text_label)).setText(label);
                    if (location.getName() != null) {
                        ((TextView) locationItem.findViewById(R.id.text_location_name)).setText(location.getName());
                    }
                    ((TextView) locationItem.findViewById(R.id.text_location_address)).setText(location.getFullAddressString());

                    locationListLayout.addView(locationItem);
                }
            }
        }

        // The emergency section appears only when the first name is not blank. The last name is
        // appended as returned, with a single space between.
        if (!GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getEmergencyFirstName())) {
            view.findViewById(R.id.text_no_emergency_contact).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.text_emergency_name)).setText(mExpCheckInModel.getEmergencyFirstName() + " " + mExpCheckInModel.getEmergencyLastName());
            ((TextView) view.findViewById(R.id.text_emergency_phone)).setText(mExpCheckInModel.getEmergencyPhoneNumber());
            ((TextView) view.findViewById(R.id.text_emergency_relationship)).setText(mExpCheckInModel.getEmergencyRelationshipToUser());
            view.findViewById(R.id.table_layout_emergency_contact).setVisibility(View.VISIBLE);
        }

        ((TextView) view.findViewById(R.id.text_total_due)).setText(GenUtils.getPrettyDollarsString(mExpCheckInModel.getCharge()));
        ((TextView) view.findViewById(R.id.text_reservation_type)).setText(ContractUtils.getExpCheckInReservationType(mContract, getContext()));

        // Shows only the last four characters, so "4111111111111111" masks to "1111". This assumes
        // a stored number of at least four characters, since `substring` is given `length() - 4`.
        if (!GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getPaymentCardNum())) {
            ((TextView) view.findViewById(R.id.text_payment_text)).setText(getString(R.string.credit_card_mask, mExpCheckInModel.getPaymentCardNum().substring(mExpCheckInModel.getPaymentCardNum().length() - 4)));
        }

        // The hitch-rating card is shown only when the label is not blank. The status then reads
        // "verified" in green or "unverified" in red, depending on `isHsrVerified`.
        if (!GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getHsrLabel())) {
            ((TextView) view.findViewById(R.id.text_hitch_sys_rating_title)).setText(mExpCheckInModel.getHsrLabel());
            TextView hitchRatingStatusTextView = view.findViewById(R.id.text_hitch_sys_rating_status);
            if (mExpCheckInModel.isHsrVerified()) {
                hitchRatingStatusTextView.setTextColor(getResources().getColor(R.color.light_green_fenvotor));
                hitchRatingStatusTextView.setText(R.string.verified);
            } else {
                hitchRatingStatusTextView.setTextColor(getResources().getColor(R.color.red_400));
                hitchRatingStatusTextView.setText(R.string.unverified);
            }
            LinearLayout hsrLayout = view.findViewById(R.id.linear_layout_hitch_sys_rating);
            view.findViewById(R.id.card_hitch_sys_rating).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delays the Realm read and view fill until the page is first opened, rather than doing them
     * at view creation.
     */
    public void onOpen() {
        if (!setup) {
            setup = true;
            setup();
        }
    }

    /**
     * Inflates the review layout, wires each edit button to a parent navigation method, and keeps
     * both checkboxes for `verifyStep`. It also turns the two agreement texts into clickable HTML
     * links.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_express_checkin_review, container, false);

        mEditOrderInfoBtn = view.findViewById(R.id.button_edit_order_info);
        mEditOrderInfoBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mParent.goToRentalRequirements();
                    }
                }
        );

        mEditPaymentMethodBtn = view.findViewById(R.id.button_edit_payment_method);
        mEditPaymentMethodBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mParent.goToChargeSummary();
                    }
                }
        );

        view.findViewById(R.id.button_edit_hitch_sys_rating).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mParent.goToHitchRatingOrEstimator();
                    }
                }
        );

        mUserGuideCheckbox = ((CheckBox) view.findViewById(R.id.checkbox_user_guides));
        TextView userGuideAgreementTextView = view.findViewById(R.id.text_user_guide_agreement);
        // Tapping the user-guide link shows the parent's progress bar and then fetches guides for
        // "Truck" off the main thread. `onPostExecute` later hides the bar.
        GenUtils.setTextViewHTML(getContext(), userGuideAgreementTextView, getString(R.string.agree_to_truck_user_guide_text), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mParent.showCenteredProgressBar(getString(R.string.loading));
                new GetUserGuideAsyncTask().execute("Truck");
            }
        });

        mTCCheckbox = ((CheckBox) view.findViewById(R.id.checkbox_t_and_c));
        TextView tCAgreementTextView = view.findViewById(R.id.text_t_and_c_agreement);
        // Opens the terms screen for a result, so its return reaches `onActivityResult` with
        // `REQUEST_CODE_T_AND_C_AGREEMENT`.
        GenUtils.setTextViewHTML(getContext(), tCAgreementTextView, getString(R.string.agree_to_tc_text), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), TermsAndConditionsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_T_AND_C_AGREEMENT);
            }
        });

        ((Button) view.findViewById(R.id.btn_continue)).setOnClickListener(this);

        return view;
    }

    /**
     * Together with the `Activity` overload below, this sets `mParent` at most once; the null
     * check stops the second overload from reassigning it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (null == mParent) {
                mParent = (ExpressCheckInActivity) context;
            }
        } catch (ClassCastException cce) {
            cce.printStackTrace();
        }
    }

    /**
     * Uses the same cast-and-keep-first rule as the `Context` overload, for platform paths that
     * still call the `Activity` version.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (null == mParent) {
                mParent = (ExpressCheckInActivity) activity;
            }
        } catch (ClassCastException cce) {
            cce.printStackTrace();
        }
    }

    /**
     * Other request codes are passed on to the superclass unchanged. A T&C result other than
     * `RESULT_OK` leaves the checkbox as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_T_AND_C_AGREEMENT:
                // Unlock the Terms and Conditions checkbox only once the user
                // has gone through the Terms and Conditions.
                if (resultCode == Activity.RESULT_OK) {
                    mTCCheckbox.setEnabled(true);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reacts only to Continue. Passing verification tells the parent the step is complete; failing
     * goes to `onError`.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_continue) {
            VerificationError error = verifyStep();
            if (null == error) {
                mParent.onCompleted();
            } else {
                onError(error);
            }
        }
    }

    /**
     * Runs the user-guide parser off the main thread and opens the first guide's file as a PDF on
     * the main thread.
     */
    private class GetUserGuideAsyncTask extends AsyncTask<String, Void, List<CurrentEquipmentUserGuide>> {

        @Override
        protected List<CurrentEquipmentUserGuide> doInBackground(String... params) {
            // `params[0]` is the equipment type given to `execute`; for the guide link it is
            // "Truck".
            GetCurrentEquipmentUserGuide parser = new GetCurrentEquipmentUserGuide(getContext(), params[0]);
            try {
                parser.execute();
                return parser.getCurrentEquipmentUserGuides();
            } catch (IOException | XmlPullParserException | FenvoTorMobileException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<CurrentEquipmentUserGuide> userGuides) {
            // Opens only the first guide's file, and only while this fragment is still attached.
            // The checkbox is enabled only after the guide was handed to a viewer. The progress
            // bar is hidden on every path, including failure.
            if (userGuides != null && !userGuides.isEmpty() && isAdded()) {
                File pdfFile = userGuides.get(0).file;
                if (pdfFile != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
                    // Checks for an app that can show PDFs before `startActivity`. Without this
                    // check, a device with no viewer would throw `ActivityNotFoundException`.
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(intent);
                        mUserGuideCheckbox.setEnabled(true);
                    } else {
                        Snackbar snackbar = Snackbar.make(getView(), R.string.no_pdf_reader_found_text, Snackbar.LENGTH_SHORT);
                        snackbar.show();
                    }
                }
            }
            mParent.hideCenteredProgressBar();
        }

    }

}
