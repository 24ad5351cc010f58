/*
 * Runs a check-in step where the user describes the towing vehicle and its hitch system, asks a
 * remote towing service to validate the hookup, and lists the advisories it returns. Nothing is
 * wired when the view is built; the first onOpen call runs setup, which loads the stored check-in
 * model and its contract from Realm, prefills empty fields from the contract's first towing record
 * or the customer's first vehicle, attaches listeners and restores spinner selections. The
 * vehicle-type spinner decides which sub-forms are visible, and the personal-vehicle form chains
 * year, make, model and feature lookups, each clearing the spinners below it. The validate button
 * reads only the visible forms into the model, sends a request off the main thread and swaps the
 * forms for a results card. The continue button writes the model back to Realm and moves the
 * parent activity to its next step.
 */
package com.cyvalia.uh2.expresscheckin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.stepstone.stepper.VerificationError;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.fragments.CustomAlertDialogFragment;
import com.cyvalia.uh2.models.contract.Contract;
import com.cyvalia.uh2.models.contract.ContractTowing;
import com.cyvalia.uh2.models.contract.ModelLT;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.Vehicle;
import com.cyvalia.uh2.models.towing.FeatureDetails;
import com.cyvalia.uh2.models.towing.GetAllYearsResponse;
import com.cyvalia.uh2.models.towing.GetMakesResponse;
import com.cyvalia.uh2.models.towing.ModelDetails;
import com.cyvalia.uh2.models.towing.Note;
import com.cyvalia.uh2.models.towing.PostValidateHookupResult;
import com.cyvalia.uh2.models.towing.Result;
import com.cyvalia.uh2.models.towing.SubNote;
import com.cyvalia.uh2.models.towing.ValidateHookupRequest;
import com.cyvalia.uh2.models.towing.ValidateHookupRequestDetails;
import com.cyvalia.uh2.models.towing.ValidateHookupResponse;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.TowingServiceInterface;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.TowingUtils;
import com.cyvalia.uh2.view.ValidatableSpinner;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener only for the continue button; the activity's PageOpenListener
 * callback, onOpen, is what triggers setup.
 */
public class ExpressCheckInHitchSysRatingFragment extends Fragment implements View.OnClickListener, ExpressCheckInActivity.PageOpenListener {
    private static final String TAG = ExpressCheckInHitchSysRatingFragment.class.getSimpleName();
    /**
     * Host activity, used for progress bars, the snackbar root view and step navigation. It stays
     * null if the host is not an ExpressCheckInActivity, because the cast failure is only printed.
     */
    private ExpressCheckInActivity mParent;

    /**
     * All view fields are bound in onCreateView; mForms is the container of every input form and
     * is hidden while the results card shows.
     */
    private ScrollView mScrollView;
    private View mResultsCard, mhitchSysRatingExplainedCard, mForms, mFenvotorTruckForm, mRVForm, mTowingSysForm, mPersonalVehicleForm, mBallMountWeightRatingViewGroup,
            mBallWeightRatingTipsButton, mHitchWeightRatingTipsButton, mBallMountWeightRatingTipsButton;
    private ValidatableSpinner mVehicleTypeSpinner, mRVClassSpinner, mFenvotorTrucksSpinner, mYearSpinner, mMakeSpinner, mModelSpinner, mFeaturesSpinner, mPersonalVehicleStateSpinner, mBallMountWeightRatingSpinner, mBallWeightRatingSpinner, mHitchWeightRatingSpinner, mTowingSystemSpinner;
    private ValidatableTextInputEditText mPersonalVehiclePlateNumEditText;
    private Button mValidateButton, mEditButton;
    private LinearLayout mResultsContainer;
    private TextView mFourWayNoteText;

    /**
     * Unmanaged copy of the first stored check-in record. setup, the validate button and
     * showResults all edit it in memory; it is written back to Realm only in verifyStep.
     */
    private ExpCheckInModel mExpCheckInModel;
    /**
     * Contract whose id matches the model's contract id, or null when none is stored.
     */
    private Contract mContract;

    /**
     * Filled by the model and feature load callbacks and used to map a spinner's display text back
     * to its details; null until the first load delivers.
     */
    private List<ModelDetails> mVehicleModelDetailsList;
    private List<FeatureDetails> mFeatureDetailsList;

    /**
     * The in-flight validation call, kept so onDestroyView can cancel it.
     */
    private Subscription mValidateSubscription;

    /**
     * Makes onOpen run setup once per fragment instance.
     */
    private boolean setup = false;

    @Override
    public void onAttach(Context context) {
        // Both attach overloads exist; whichever runs first sets mParent, and the null check turns
        // the other into a no-op.
        super.onAttach(context);
        try{
            if(mParent == null){
                mParent = (ExpressCheckInActivity)context;
            }
        }catch (ClassCastException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try{
            if(mParent == null){
                mParent = (ExpressCheckInActivity)activity;
            }
        }catch (ClassCastException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Only the continue button is registered with this listener in onCreateView.
        if(v.getId() == R.id.btn_continue){
            VerificationError verificationError = verifyStep();
            if (verificationError != null) {
                onError(verificationError);
            } else {
                mParent.goToNextStep();
            }
        }
    }

    public void onError(VerificationError error) {
    }

    /**
     * Persists the model edited on this page and returns null, so onClick always advances to the
     * next step.
     */
    public VerificationError verifyStep() {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        RealmHelper<ExpCheckInModel> realmHelper = new RealmHelper<>(ExpCheckInModel.class);
        realmHelper.storeData(mExpCheckInModel);
        return null;
    }

    /**
     * Must run after onCreateView, since it uses the bound view fields; onOpen is the only caller
     * here. The stored model must exist because its contract id is read at once.
     */
    public void setup() {
        mExpCheckInModel = new RealmHelper<>(ExpCheckInModel.class).getUnmanagedFirstRecord();
        // The lookup returns a list; an empty one means the contract is not stored, and mContract
        // becomes null.
        List<Contract> contractRealms = new RealmHelper<>(Contract.class).getUnmanagedRecord("contractId", mExpCheckInModel.getContractId());
        mContract = contractRealms.isEmpty() ? null : contractRealms.get(0);
        // Prefill happens only while no towing category is stored, so reopening the step never
        // overwrites choices already saved in the model.
        if (mExpCheckInModel.getHsrTowingVehicleCategoryId() == null) {
            if (mContract != null && !mContract.getContractTowings().isEmpty()) {
                ContractTowing contractTowing = mContract.getContractTowings().get(0);
                if (contractTowing.getTowingMethodTypeCodeId() != null) {
                    // MOTORHOME maps to the RV category and CUSTOMERS_VEHICLE to PERSONAL_VEHICLE;
                    // the truck case copies only the truck model, while the other two also copy
                    // ratings, step-bumper flag and plate. Any other code leaves the model
                    // untouched.
                    switch (contractTowing.getTowingMethodTypeCode()) {
                        case FENVOTOR_TRUCK:
                            mExpCheckInModel.setHsrTowingVehicleCategory(TowingVehicleCategory.FENVOTOR_TRUCK);
                            mExpCheckInModel.setHsrTowingFenvoTorTruckModel(contractTowing.getTowingModel());
                            break;
                        case MOTORHOME:
                            mExpCheckInModel.setHsrTowingVehicleCategory(TowingVehicleCategory.RV);
                            mExpCheckInModel.setHsrMotorHomeClass(contractTowing.getMotorHomeClass());
                            mExpCheckInModel.setHsrHitchWeightRating(contractTowing.getHitchWeight());
                            mExpCheckInModel.setHsrBallWeightRating(contractTowing.getBallWeight());
                            mExpCheckInModel.setHsrBallMountWeightRating(contractTowing.getBallMountWeight());
                            mExpCheckInModel.setHsrIsStepBumper(contractTowing.getIsStepBumper());
                            mExpCheckInModel.setHsrTowingVehiclePlateState(contractTowing.getTowingVehiclePlateState());
                            mExpCheckInModel.setHsrTowingVehiclePlateNumber(contractTowing.getTowingVehiclePlateNumber());
                            break;
                        case CUSTOMERS_VEHICLE:
                            mExpCheckInModel.setHsrTowingVehicleCategory(TowingVehicleCategory.PERSONAL_VEHICLE);
                            mExpCheckInModel.setHsrTowingTrimPackage(contractTowing.getTowingVehicleTrimPackage());
                            mExpCheckInModel.setHsrTowingVehicleYear(contractTowing.getTowingVehicleYear());
                            mExpCheckInModel.setHsrTowingVehicleMake(contractTowing.getTowingVehicleMake());
                            mExpCheckInModel.setHsrTowingVehicleModel(contractTowing.getTowingVehicleModel());
                            mExpCheckInModel.setHsrTowingVehicleFeatures(contractTowing.getTowingVehicleModelFeatures());
                            mExpCheckInModel.setHsrTowingVehicleType(contractTowing.getTowingVehicleType());
                            mExpCheckInModel.setHsrTowingVehicleID(contractTowing.getTowingVehicleID());
                            mExpCheckInModel.setHsrHitchWeightRating(contractTowing.getHitchWeight());
                            mExpCheckInModel.setHsrBallWeightRating(contractTowing.getBallWeight());
                            mExpCheckInModel.setHsrBallMountWeightRating(contractTowing.getBallMountWeight());
                            mExpCheckInModel.setHsrIsStepBumper(contractTowing.getIsStepBumper());
                            mExpCheckInModel.setHsrTowingVehiclePlateState(contractTowing.getTowingVehiclePlateState());
                            mExpCheckInModel.setHsrTowingVehiclePlateNumber(contractTowing.getTowingVehiclePlateNumber());
                    }
                } else {
                    // No towing method on the contract, so the customer's first saved vehicle is
                    // used instead; vehicle type and ID still come from the contract's towing
                    // record. Ratings are turned into strings so they can later be matched against
                    // the rating value arrays.
                    Customer currentCustomer = AccountManager.getInstance().getCustomer(true);
                    if (!currentCustomer.getVehicles().isEmpty()) {
                        Vehicle vehicle = currentCustomer.getVehicles().get(0);
                        mExpCheckInModel.setHsrTowingVehicleCategory(TowingVehicleCategory.PERSONAL_VEHICLE);
                        mExpCheckInModel.setHsrTowingVehicleType(contractTowing.getTowingVehicleType());
                        mExpCheckInModel.setHsrTowingVehicleID(contractTowing.getTowingVehicleID());
                        if (vehicle.getHitchRating() != null) {
                            mExpCheckInModel.setHsrHitchWeightRating(vehicle.getHitchRating().toString());
                        }
                        if (vehicle.getBallRating() != null) {
                            mExpCheckInModel.setHsrBallWeightRating(vehicle.getBallRating().toString());
                        }
                        if (!GenUtils.isEmptyOrWhitespaceOnly(vehicle.getLicensePlateState())) {
                            mExpCheckInModel.setHsrTowingVehiclePlateState(vehicle.getLicensePlateState());
                        }
                        if (!GenUtils.isEmptyOrWhitespaceOnly(vehicle.getLicensePlateNumber())) {
                            mExpCheckInModel.setHsrTowingVehiclePlateNumber(vehicle.getLicensePlateNumber());
                        }
                    }
                }
            }
        }

            // Matches the selected text against the localized labels. The truck form hides the
            // towing-system form, RV and personal vehicle show it, and any other entry such as a
            // prompt hides every form. The setSelection calls further down fire this listener, so
            // a restored category also reveals its forms and, for a personal vehicle, starts the
            // year load.
            mVehicleTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mVehicleTypeSpinner.unmarkCustomErrorIfAny();

                    if (getString(R.string.fenvotor_truck).equals(parent.getSelectedItem())) {
                        mRVForm.setVisibility(View.GONE);
                        mPersonalVehicleForm.setVisibility(View.GONE);
                        mTowingSysForm.setVisibility(View.GONE);
                        mFenvotorTruckForm.setVisibility(View.VISIBLE);
                    } else if (getString(R.string.rv).equals(parent.getSelectedItem())) {
                        mFenvotorTruckForm.setVisibility(View.GONE);
                        mPersonalVehicleForm.setVisibility(View.GONE);
                        mRVForm.setVisibility(View.VISIBLE);
                        mTowingSysForm.setVisibility(View.VISIBLE);
                    } else if (getString(R.string.personal_vehicle).equals(parent.getSelectedItem())) {
                        mPersonalVehicleForm.setVisibility(View.VISIBLE);
                        mTowingSysForm.setVisibility(View.VISIBLE);
                        mFenvotorTruckForm.setVisibility(View.GONE);
                        mRVForm.setVisibility(View.GONE);

                        // Reloads years and clears make, model and features, so switching back to
                        // personal vehicle restarts the whole cascade.
                        loadVehicleYear();
                    } else {
                        mPersonalVehicleForm.setVisibility(View.GONE);
                        mTowingSysForm.setVisibility(View.GONE);
                        mFenvotorTruckForm.setVisibility(View.GONE);
                        mRVForm.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        // The ball-mount rating group is shown only for a receiver hitch; the validate button
        // later uses that visibility to decide whether the ball-mount rating is checked and sent.
        mTowingSystemSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mTowingSystemSpinner.unmarkCustomErrorIfAny();

                if(getString(R.string.receiver_hitch).equals(parent.getSelectedItem())){
                    mBallMountWeightRatingViewGroup.setVisibility(View.VISIBLE);
                }else {
                    mBallMountWeightRatingViewGroup.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Each tips button opens the shared alert dialog, passing the content layout and title as
        // argument resource ids; the tag names the dialog in the fragment manager.
        mBallWeightRatingTipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomAlertDialogFragment customAlertDialogFragment = new CustomAlertDialogFragment();
                Bundle args = new Bundle();
                args.putInt(CustomAlertDialogFragment.ARG_CONTENT_VIEW_RES_ID, R.layout.popup_ball_weight_rating_tips);
                args.putInt(CustomAlertDialogFragment.ARG_TITLE_RES_ID, R.string.hitch_ball_rating);
                customAlertDialogFragment.setArguments(args);
                customAlertDialogFragment.show(getFragmentManager(), "hitch_ball_rating");
            }
        });

        mBallMountWeightRatingTipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomAlertDialogFragment customAlertDialogFragment = new CustomAlertDialogFragment();
                Bundle args = new Bundle();
                args.putInt(CustomAlertDialogFragment.ARG_CONTENT_VIEW_RES_ID, R.layout.popup_ball_mount_weight_rating_tips);
                args.putInt(CustomAlertDialogFragment.ARG_TITLE_RES_ID, R.string.ball_mount_rating);
                customAlertDialogFragment.setArguments(args);
                customAlertDialogFragment.show(getFragmentManager(), "ball_mount_rating");
            }
        });

        mHitchWeightRatingTipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomAlertDialogFragment customAlertDialogFragment = new CustomAlertDialogFragment();
                Bundle args = new Bundle();
                args.putInt(CustomAlertDialogFragment.ARG_CONTENT_VIEW_RES_ID, R.layout.popup_hitch_weight_rating_tips);
                args.putInt(CustomAlertDialogFragment.ARG_TITLE_RES_ID, R.string.hitch_rating);
                customAlertDialogFragment.setArguments(args);
                customAlertDialogFragment.show(getFragmentManager(), "hitch_rating");
            }
        });


        // Renders the connector note as HTML and attaches a clickable span that opens the
        // connector requirement popup.
        GenUtils.setTextViewHTML(getContext(), mFourWayNoteText, getString(R.string.four_way_flat_light_connector_required_text), new ClickableSpan() {
            @Override
            public void onClick(View v) {
                CustomAlertDialogFragment customAlertDialogFragment = new CustomAlertDialogFragment();
                Bundle args = new Bundle();
                args.putInt(CustomAlertDialogFragment.ARG_CONTENT_VIEW_RES_ID, R.layout.popup_four_way_flat_light_connector_requirement);
                args.putInt(CustomAlertDialogFragment.ARG_TITLE_RES_ID, R.string.four_flat_light_connector);
                customAlertDialogFragment.setArguments(args);
                customAlertDialogFragment.show(getFragmentManager(), "four_flat_light_connector");
            }
        });

        mYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is treated as the prompt entry and ignored; other entries must be
                // numeric strings for parseInt.
                if (position > 0) {
                    String year = (String) parent.getSelectedItem();
                    // Picking a year clears make, model and features and fetches makes for that
                    // year.
                    loadVehicleMake(Integer.parseInt(year));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mMakeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    String make = (String) parent.getSelectedItem();
                    // The year is read from the year spinner at this moment, so it always matches
                    // the currently shown make list.
                    String year = (String) mYearSpinner.getSelectedItem();

                    loadVehicleModel(Integer.parseInt(year), make);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mModelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    String model = (String) parent.getSelectedItem();
                    String make = (String) mMakeSpinner.getSelectedItem();
                    String year = (String) mYearSpinner.getSelectedItem();

                    // The model spinner shows only display text; the details found here supply the
                    // vehicle type and trim package the features query needs. If no details match,
                    // features are not loaded.
                    ModelDetails modelDetails = TowingUtils.getVehicleModelDetails(model, mVehicleModelDetailsList);
                    if (modelDetails != null) {
                        loadVehicleFeatures(Integer.parseInt(year), make, modelDetails.getModel(), modelDetails.getVehicleType(), modelDetails.getTrimPackage());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Reverses showResults' visibility changes; old result rows stay in the container until
        // the next showResults clears them.
        mEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mResultsCard.setVisibility(View.GONE);
                mhitchSysRatingExplainedCard.setVisibility(View.VISIBLE);
                mForms.setVisibility(View.VISIBLE);
            }
        });

        // Restores the vehicle type from the model; UNKNOWN or any other category leaves the
        // spinner as it is.
        switch (mExpCheckInModel.getHsrTowingVehicleCategory()) {
            case FENVOTOR_TRUCK:
                mVehicleTypeSpinner.setSelection(GenUtils.getPositionInStringArray(getContext(), R.array.vehicle_type_list, getString(R.string.fenvotor_truck), true));
                break;
            case RV:
                mVehicleTypeSpinner.setSelection(GenUtils.getPositionInStringArray(getContext(), R.array.vehicle_type_list, getString(R.string.rv), true));
                break;
            case PERSONAL_VEHICLE:
                mVehicleTypeSpinner.setSelection(GenUtils.getPositionInStringArray(getContext(), R.array.vehicle_type_list, getString(R.string.personal_vehicle), true));
                break;

        }

        // A null step-bumper flag leaves the towing system unselected; false selects receiver
        // hitch, which through its listener also shows the ball-mount group.
        if (mExpCheckInModel.getHsrIsStepBumper() != null) {
            if (mExpCheckInModel.getHsrIsStepBumper()) {
                mTowingSystemSpinner.setSelection(GenUtils.getPositionInStringArray(getContext(), R.array.towing_system_list, getString(R.string.step_bumper), true));
            } else {
                mTowingSystemSpinner.setSelection(GenUtils.getPositionInStringArray(getContext(), R.array.towing_system_list, getString(R.string.receiver_hitch), true));
            }
        }

        if (!GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getHsrHitchWeightRating())) {
            // Ratings are stored as server values, so they are searched in the value arrays and
            // the found index is applied to the display spinner. This relies on display and value
            // arrays sharing indexes, the same rule getServerVal uses; a negative position means
            // not found and the spinner is left alone.
            int position = GenUtils.getPositionInStringArray(getContext(), R.array.hitch_weight_rating_val_list, mExpCheckInModel.getHsrHitchWeightRating(),false);
            if(position >= 0){
                mHitchWeightRatingSpinner.setSelection(position);
            }
        }

        if (!GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getHsrBallWeightRating())) {
            int position = GenUtils.getPositionInStringArray(getContext(), R.array.ball_weight_rating_val_list, mExpCheckInModel.getHsrBallWeightRating(), false);
            if(position >= 0){
                mBallWeightRatingSpinner.setSelection(position);
            }
        }

        if (!GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getHsrBallMountWeightRating())) {
            int position = GenUtils.getPositionInStringArray(getContext(), R.array.ball_mount_weight_rating_val_list, mExpCheckInModel.getHsrBallMountWeightRating(), false);
            if(position >= 0){
                mBallMountWeightRatingSpinner.setSelection(position);
            }
        }

        if (!GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getHsrTowingVehiclePlateNumber())) {
            mPersonalVehiclePlateNumEditText.setText(mExpCheckInModel.getHsrTowingVehiclePlateNumber());
        }

        if (!GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getHsrTowingVehiclePlateState())) {
            // The plate state is stored as a code and converted to its name to find it in the
            // state list.
            int position = GenUtils.getPositionInStringArray(getActivity(), R.array.state_province_list, GenUtils.getStateNameByStateCode(mExpCheckInModel.getHsrTowingVehiclePlateState()), false);
            if(position >= 0){
                mPersonalVehicleStateSpinner.setSelection(position);
            }
        }

        // Checks every visible field and marks each invalid one rather than stopping at the first,
        // so the user sees all errors at once. Only one vehicle form is read, tested in the order
        // personal vehicle, RV, truck.
        mValidateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean validationError = false;

                ValidateHookupRequestDetails requestDetails = new ValidateHookupRequestDetails();
                if (TowingUtils.getSelectedItem(mVehicleTypeSpinner) == null) {
                    mVehicleTypeSpinner.markCustomError(true, getString(R.string.choose));
                    validationError = true;
                } else {
                    // Translates the selected display position into the value sent to the service
                    // via the parallel value array.
                    requestDetails.setDdlTowingType(getServerVal(mVehicleTypeSpinner.getSelectedItemPosition(), R.array.vehicle_type_val_list));
                }

                // Built as the check-in label: a personal vehicle gives year, make and model
                // joined by spaces, for example "2015 MakeA ModelB"; an RV gives the RV label and
                // its class; a truck gives its display name.
                String vehicleLabel = "";

                if (mPersonalVehicleForm.getVisibility() == View.VISIBLE) {
                    mExpCheckInModel.setHsrTowingVehicleCategory(TowingVehicleCategory.PERSONAL_VEHICLE);

                    String year = TowingUtils.getSelectedItem(mYearSpinner);
                    // A disabled spinner is not required, so only an enabled one with no selection
                    // counts as an error.
                    if (mYearSpinner.isEnabled() && year == null) {
                        mYearSpinner.markCustomError(true, getString(R.string.choose));
                        validationError = true;
                    } else {
                        vehicleLabel += year;
                        mExpCheckInModel.setHsrTowingVehicleYear(year);
                    }
                    String make = TowingUtils.getSelectedItem(mMakeSpinner);
                    if (mMakeSpinner.isEnabled() && make == null) {
                        mMakeSpinner.markCustomError(true, getString(R.string.choose));
                        validationError = true;
                    } else {
                        vehicleLabel += " " + make;
                        mExpCheckInModel.setHsrTowingVehicleMake(make);
                    }
                    String model = TowingUtils.getSelectedItem(mModelSpinner);
                    if (mModelSpinner.isEnabled() && model == null) {
                        mModelSpinner.markCustomError(true, getString(R.string.choose));
                        validationError = true;
                    } else {
                        vehicleLabel += " " + model;
                        // If the selected text matches no loaded details, the model's stored
                        // model, trim and type keep their earlier values.
                        ModelDetails modelDetails = TowingUtils.getVehicleModelDetails(model, mVehicleModelDetailsList);
                        if (modelDetails != null) {
                            mExpCheckInModel.setHsrTowingVehicleModel(modelDetails.getModel());
                            mExpCheckInModel.setHsrTowingTrimPackage(modelDetails.getTrimPackage());
                            mExpCheckInModel.setHsrTowingVehicleType(modelDetails.getVehicleType());
                        }
                    }
                    String features = TowingUtils.getSelectedItem(mFeaturesSpinner);
                    if (mFeaturesSpinner.isEnabled() && features == null) {
                        mFeaturesSpinner.markCustomError(true, getString(R.string.choose));
                        validationError = true;
                    } else {
                        // The feature details supply the vehicle ID, the only personal-vehicle
                        // identifier placed into the request.
                        FeatureDetails featureDetails = TowingUtils.getVehicleFeatureDetails(features, mFeatureDetailsList);
                        if (featureDetails != null) {
                            requestDetails.setHdfTowingVehicleID(featureDetails.getVehicleID());
                            mExpCheckInModel.setHsrTowingVehicleID(featureDetails.getVehicleID());
                            mExpCheckInModel.setHsrTowingVehicleFeatures(featureDetails.getDescription());
                        }
                    }

                    if (GenUtils.isEmptyOrWhitespaceOnly(mPersonalVehiclePlateNumEditText.getText().toString())) {
                        mPersonalVehiclePlateNumEditText.markCustomError(true, getString(R.string.enter_plate_num_prompt));
                        validationError = true;
                    } else {
                        mExpCheckInModel.setHsrTowingVehiclePlateNumber(mPersonalVehiclePlateNumEditText.getText().toString());
                    }

                    // Position 0 is the prompt; the chosen state name is stored as its code, the
                    // form setup expects when restoring.
                    if (mPersonalVehicleStateSpinner.getSelectedItemPosition() != 0) {
                        mExpCheckInModel.setHsrTowingVehiclePlateState(GenUtils.getStateCodeByStateName((String) mPersonalVehicleStateSpinner.getSelectedItem()));
                    } else {
                        mPersonalVehicleStateSpinner.markCustomError(true, getString(R.string.choose));
                        validationError = true;
                    }

                } else if (mRVForm.getVisibility() == View.VISIBLE) {
                    mExpCheckInModel.setHsrTowingVehicleCategory(TowingVehicleCategory.RV);

                    String rvClass = TowingUtils.getSelectedItem(mRVClassSpinner);
                    if (rvClass != null) {
                        vehicleLabel = getString(R.string.rv) + " " + rvClass;
                        mExpCheckInModel.setHsrMotorHomeClass(rvClass);
                        requestDetails.setDdlMotorhomeClass(rvClass);
                    } else {
                        mRVClassSpinner.markCustomError(true, getString(R.string.choose));
                        validationError = true;
                    }
                } else if (mFenvotorTruckForm.getVisibility() == View.VISIBLE) {
                    mExpCheckInModel.setHsrTowingVehicleCategory(TowingVehicleCategory.FENVOTOR_TRUCK);

                    String truckModel = TowingUtils.getSelectedItem(mFenvotorTrucksSpinner);
                    if (truckModel != null) {
                        vehicleLabel = truckModel;
                        // The display name goes into the label, but the value from the parallel
                        // truck array is what gets stored and sent.
                        truckModel = getServerVal(mFenvotorTrucksSpinner.getSelectedItemPosition(), R.array.fenvotor_truck_val_list);
                        mExpCheckInModel.setHsrTowingFenvoTorTruckModel(truckModel);
                        requestDetails.setHdfTowingModelCode(truckModel);
                    } else {
                        mFenvotorTrucksSpinner.markCustomError(true, getString(R.string.choose));
                        validationError = true;
                    }
                } else {
                    // No form visible means no vehicle type was chosen; the type check above has
                    // already flagged that case.
                    mExpCheckInModel.setHsrTowingVehicleCategory(TowingVehicleCategory.UNKNOWN);
                }

                // The towing-system form is visible only for RV and personal vehicle, so a truck
                // request carries no hitch fields.
                if (mTowingSysForm.getVisibility() == View.VISIBLE) {
                    String towingSystem = TowingUtils.getSelectedItem(mTowingSystemSpinner);
                    if (towingSystem != null) {
                        if (towingSystem.equals(getString(R.string.step_bumper))) {
                            mExpCheckInModel.setHsrIsStepBumper(true);
                        } else {
                            mExpCheckInModel.setHsrIsStepBumper(false);
                        }
                        // The towing system's display text itself is sent as the hitch type,
                        // unlike the ratings, which go through their value arrays.
                        requestDetails.setDdlHitchType(towingSystem);
                    } else {
                        mTowingSystemSpinner.markCustomError(true, getString(R.string.choose));
                        validationError = true;
                    }

                    String hitchRating = TowingUtils.getSelectedItem(mHitchWeightRatingSpinner);
                    if (hitchRating != null) {
                        hitchRating = getServerVal(mHitchWeightRatingSpinner.getSelectedItemPosition(), R.array.hitch_weight_rating_val_list);
                        requestDetails.setDdlHitchRating(hitchRating);
                        mExpCheckInModel.setHsrHitchWeightRating(hitchRating);
                    } else {
                        mHitchWeightRatingSpinner.markCustomError(true, getString(R.string.choose));
                        validationError = true;
                    }

                    String ballRating = TowingUtils.getSelectedItem(mBallWeightRatingSpinner);
                    if (ballRating != null) {
                        ballRating = getServerVal(mBallWeightRatingSpinner.getSelectedItemPosition(), R.array.ball_weight_rating_val_list);
                        requestDetails.setDdlBallRating(ballRating);
                        mExpCheckInModel.setHsrBallWeightRating(ballRating);
                    } else {
                        mBallWeightRatingSpinner.markCustomError(true, getString(R.string.choose));
                        validationError = true;
                    }

                    // Uses the visibility set by the towing-system listener, so the ball-mount
                    // rating is required only for a receiver hitch.
                    boolean ballMountWeightRatingApplicable = mBallMountWeightRatingViewGroup.getVisibility() == View.VISIBLE;
                    if (ballMountWeightRatingApplicable) {
                        String ballMountRating = TowingUtils.getSelectedItem(mBallMountWeightRatingSpinner);
                        if (ballMountRating != null) {
                            ballMountRating = getServerVal(mBallMountWeightRatingSpinner.getSelectedItemPosition(), R.array.ball_mount_weight_rating_val_list);
                            requestDetails.setDdlBallMountRating(ballMountRating);
                            mExpCheckInModel.setHsrBallMountWeightRating(ballMountRating);
                        } else {
                            mBallMountWeightRatingSpinner.markCustomError(true, getString(R.string.choose));
                            validationError = true;
                        }
                    }
                }

                // Any error stops here before a network call; fields already copied into the model
                // stay in memory but are not persisted.
                if (validationError) {
                    Snackbar.make(getView(), R.string.fix_input_errors_msg_short, Snackbar.LENGTH_SHORT).show();
                    return;
                }

                // The label is stored only once every visible field has passed.
                mExpCheckInModel.setHsrLabel(vehicleLabel);

                // The towed-side model code comes from the contract's trailer when one is found;
                // the towed type is a fixed string.
                ModelLT modelLT = ContractUtils.getTrailerModelLT(mContract);
                if (modelLT != null) {
                    requestDetails.setHdfTowedModelCode(modelLT.getModel());
                }
                requestDetails.setDdlTowedType("FenvoTorTrailer");

                ValidateHookupRequest validateHookupRequest = new ValidateHookupRequest();
                validateHookupRequest.setRequest(requestDetails);

                Observable<ValidateHookupResponse> observable = ServiceGenerator.provideTowingService().ValidateHookup(validateHookupRequest, AuthToken.getInstance().getToken());

                // The centered progress bar is hidden in onCompleted or onError, or by
                // onDestroyView if the call is cancelled first.
                mParent.showCenteredProgressBar(getString(R.string.validating));

                // The request runs on a new thread and results are delivered on the main thread,
                // because the callbacks update views.
                mValidateSubscription = observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ValidateHookupResponse>() {
                            @Override
                            public void onCompleted() {
                                mParent.hideCenteredProgressBar();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mParent.hideCenteredProgressBar();
                                GenUtils.logE(TAG, "Error validating hookup", e);
                                Snackbar.make(mParent.getRootView(), R.string.trailer_hookup_validation_failure_txt, Snackbar.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(ValidateHookupResponse validateHookupResponse) {
                                PostValidateHookupResult postValidateHookupResult = validateHookupResponse.getPostValidateHookupResult();

                                // Marks validation as done before rendering; like every model
                                // change here it reaches Realm only when continue calls
                                // verifyStep.
                                mExpCheckInModel.setHsrValidationCompleted(true);

                                showResults(postValidateHookupResult);
                            }
                        });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only binds views and the continue button; listeners and data wait for setup, so onOpen
        // must arrive after this method.
        View view = inflater.inflate(R.layout.fragment_express_checkin_hitch_sys_rating, container, false);

        mScrollView = (ScrollView) view.findViewById(R.id.scrollview);
        mForms = view.findViewById(R.id.view_group_forms);
        mFenvotorTruckForm = view.findViewById(R.id.fenvotor_truck_form);
        mRVForm = view.findViewById(R.id.rv_form);
        mTowingSysForm = view.findViewById(R.id.viewgroup_towing_sys);
        mPersonalVehicleForm = view.findViewById(R.id.personal_vehicle_form);
        mVehicleTypeSpinner = (ValidatableSpinner) view.findViewById(R.id.spinner_vehicle_type);
        mTowingSystemSpinner = (ValidatableSpinner) view.findViewById(R.id.spinner_towing_system);
        mBallMountWeightRatingSpinner = (ValidatableSpinner) view.findViewById(R.id.spinner_ball_mount_weight_rating);
        mBallWeightRatingSpinner = (ValidatableSpinner) view.findViewById(R.id.spinner_ball_weight_rating);
        mHitchWeightRatingSpinner = (ValidatableSpinner) view.findViewById(R.id.spinner_hitch_weight_rating);
        mBallMountWeightRatingViewGroup = view.findViewById(R.id.viewgroup_ball_mount_weight_rating);
        mBallWeightRatingTipsButton = view.findViewById(R.id.image_ball_weight_rating_tips);
        mHitchWeightRatingTipsButton = view.findViewById(R.id.image_hitch_weight_rating_tips);
        mBallMountWeightRatingTipsButton = view.findViewById(R.id.image_ball_mount_weight_rating_tips);
        mBallMountWeightRatingSpinner = (ValidatableSpinner) view.findViewById(R.id.spinner_ball_mount_weight_rating);
        mYearSpinner = (ValidatableSpinner) view.findViewById(R.id.spinner_year);
        mMakeSpinner = (ValidatableSpinner) view.findViewById(R.id.spinner_make);
        mModelSpinner = (ValidatableSpinner) view.findViewById(R.id.spinner_model);
        mFeaturesSpinner = (ValidatableSpinner) view.findViewById(R.id.spinner_features);
        mPersonalVehicleStateSpinner = (ValidatableSpinner) view.findViewById(R.id.spinner_personal_vehicle_states);
        mRVClassSpinner = (ValidatableSpinner) view.findViewById(R.id.spinner_rv_classes);
        mFenvotorTrucksSpinner = (ValidatableSpinner) view.findViewById(R.id.spinner_fenvotor_trucks);
        mPersonalVehiclePlateNumEditText = (ValidatableTextInputEditText) view.findViewById(R.id.edit_text_personal_vehicle_plate_num);
        mValidateButton = (Button) view.findViewById(R.id.btn_validate_vehicle);
        mEditButton = (Button) view.findViewById(R.id.button_edit);
        mResultsCard = view.findViewById(R.id.card_results);
        mhitchSysRatingExplainedCard = view.findViewById(R.id.card_hitch_system_rating_explained);
        mResultsContainer = (LinearLayout) view.findViewById(R.id.linear_results);
        mFourWayNoteText = (TextView) view.findViewById(R.id.text_four_way_flat_light_connector_requirement);


        Button nextBtn = (Button) view.findViewById(R.id.btn_continue);

        nextBtn.setOnClickListener(this);

        return view;
    }

    /**
     * Replaces the forms with a results card built from the service's results. Each result sets
     * the hookup type code, so with several results the last one decides it. Advisory notes are
     * numbered with one counter across all results and their advisory sub-notes are indented
     * bullets; two notes with one sub-note each give "1.", a bullet, "2.", a bullet.
     */
    private void showResults(PostValidateHookupResult postValidateHookupResult) {
        mForms.setVisibility(View.GONE);
        mhitchSysRatingExplainedCard.setVisibility(View.GONE);

        // Clears rows from an earlier validation so results are never appended twice after an
        // edit.
        mResultsContainer.removeAllViews();

        int serialNumber = 1;

        for (Result result : postValidateHookupResult.getResult()) {

            // SEE_ADVISORIES is stored as the CHECK_OPTIONS hookup type; any recommendation
            // outside the three listed becomes UNKNOWN.
            switch (result.getRecommendationType()) {
                case NOT_RECOMMENDED:
                    mExpCheckInModel.setHsrHookupTypeCodeId(TowingServiceInterface.HookupType.NOT_RECOMMENDED.value());
                    break;
                case RECOMMENDED:
                    mExpCheckInModel.setHsrHookupTypeCodeId(TowingServiceInterface.HookupType.RECOMMENDED.value());
                    break;
                case SEE_ADVISORIES:
                    mExpCheckInModel.setHsrHookupTypeCodeId(TowingServiceInterface.HookupType.CHECK_OPTIONS.value());
                    break;
                default:
                    mExpCheckInModel.setHsrHookupTypeCodeId(TowingServiceInterface.HookupType.UNKNOWN.value());
                    break;
            }

            // Only recommended or see-advisories results add an explanation and notes; a
            // not-recommended result adds no rows.
            if (result.getRecommendationType() == TowingServiceInterface.RecommendationType.RECOMMENDED ||
                    result.getRecommendationType() == TowingServiceInterface.RecommendationType.SEE_ADVISORIES) {

                TextView textView = new TextView(getContext());
                textView.setText(R.string.trailer_hookup_validation_explained_txt);
                mResultsContainer.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                for (Note note : result.getNotes()) {
                    if ("Advisory".equals(note.getType())) {
                        textView = new TextView(getContext());

                        // A note whose text is exactly this label is shown as the localized
                        // towing-tips heading in bold instead of its own text.
                        if ("Tell Your Customer:".equals(note.getFieldNote())) {
                            textView.setText(serialNumber++ + ". " + getString(R.string.towing_tips));
                            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                        } else {
                            textView.setText(serialNumber++ + ". " + note.getFieldNote());
                        }

                        mResultsContainer.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        for (SubNote subNote : note.getSubNotes()) {
                            if ("Advisory".equals(subNote.getType())) {
                                textView = new TextView(getContext());

                                textView.setText("\t" + GenUtils.getBulletUnicodeString() + " " + subNote.getFieldNote());
                                mResultsContainer.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        }
                    }
                }
            }
        }

        // Shows exactly one of the two status texts, chosen by the model's verified flag.
        if (mExpCheckInModel.isHsrVerified()) {
            getView().findViewById(R.id.text_requirements_not_met).setVisibility(View.GONE);
            getView().findViewById(R.id.text_vehicle_validated).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.text_vehicle_validated).setVisibility(View.GONE);
            getView().findViewById(R.id.text_requirements_not_met).setVisibility(View.VISIBLE);
        }

        mResultsCard.setVisibility(View.VISIBLE);

        // The new rows are not laid out yet, so scrolling waits for the next layout pass; the
        // listener removes itself first so it runs only once.
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mScrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * Maps a display spinner position to the entry at the same index of a parallel value array,
     * for example position 2 gives the third value; the position must lie within that array.
     */
    private String getServerVal(int position, int arrayResId) {
        return getResources().getStringArray(arrayResId)[position];
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops any further callbacks, including onCompleted, so the progress bar is
        // hidden here instead.
        if (mValidateSubscription != null && !mValidateSubscription.isUnsubscribed()) {
            mValidateSubscription.unsubscribe();
            mParent.hideCenteredProgressBar();
        }
        super.onDestroyView();
    }

    /**
     * Clears all four cascade spinners, then lets TowingUtils fill the year spinner, passing the
     * stored year along. The response itself is unused here; the toolbar progress bar is hidden on
     * completion or error.
     */
    private void loadVehicleYear() {
        mParent.showToolbarProgressBar(false);

        TowingUtils.resetSpinner(mYearSpinner);
        TowingUtils.resetSpinner(mMakeSpinner);
        TowingUtils.resetSpinner(mModelSpinner);
        TowingUtils.resetSpinner(mFeaturesSpinner);

        TowingUtils.loadVehicleYearAsync(mYearSpinner, mExpCheckInModel.getHsrTowingVehicleYear(), new Subscriber<GetAllYearsResponse>() {
            @Override
            public void onCompleted() {
                mParent.hideToolbarProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                GenUtils.logW(TAG, "Unable to fetch years", e);
                mParent.hideToolbarProgressBar();
            }

            @Override
            public void onNext(GetAllYearsResponse allYearsResponse) {

            }
        });
    }

    /**
     * Clears only make and the spinners below it, then fetches the makes for the given year,
     * passing the stored make along.
     */
    private void loadVehicleMake(int year) {
        mParent.showToolbarProgressBar(false);

        TowingUtils.resetSpinner(mMakeSpinner);
        TowingUtils.resetSpinner(mModelSpinner);
        TowingUtils.resetSpinner(mFeaturesSpinner);

        TowingUtils.loadVehicleMakeAsync(mMakeSpinner, year, mExpCheckInModel.getHsrTowingVehicleMake(), new Subscriber<GetMakesResponse>() {
            @Override
            public void onCompleted() {
                mParent.hideToolbarProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                GenUtils.logW(TAG, "Unable to fetch makes", e);
                mParent.hideToolbarProgressBar();
            }

            @Override
            public void onNext(GetMakesResponse getMakesResponse) {

            }
        });
    }

    /**
     * Clears model and features, then fetches models for the year and make, passing the stored
     * model and trim package along.
     */
    private void loadVehicleModel(int year, String make) {
        mParent.showToolbarProgressBar(false);

        TowingUtils.resetSpinner(mModelSpinner);
        TowingUtils.resetSpinner(mFeaturesSpinner);

        TowingUtils.loadVehicleModelAsync(mModelSpinner, year, make, mExpCheckInModel.getHsrTowingVehicleModel(), mExpCheckInModel.getHsrTowingTrimPackage(), new Subscriber<List<ModelDetails>>() {
            @Override
            public void onCompleted() {
                mParent.hideToolbarProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                GenUtils.logW(TAG, "Unable to fetch models", e);
                mParent.hideToolbarProgressBar();
            }

            @Override
            public void onNext(List<ModelDetails> modelDetails) {
                // Kept so the model spinner listener and the validate button can map display text
                // back to model details.
                mVehicleModelDetailsList = modelDetails;
            }
        });
    }

    /**
     * Clears only the features spinner, then fetches features for the full vehicle description,
     * passing the stored features along.
     */
    private void loadVehicleFeatures(int year, String make, String model, String type, String trimPack) {
        mParent.showToolbarProgressBar(false);

        TowingUtils.resetSpinner(mFeaturesSpinner);

        TowingUtils.loadVehicleFeaturesAsync(mFeaturesSpinner, year, make, model, type, trimPack, mExpCheckInModel.getHsrTowingVehicleFeatures(), new Subscriber<List<FeatureDetails>>() {
            @Override
            public void onCompleted() {
                mParent.hideToolbarProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                GenUtils.logW(TAG, "Unable to fetch features", e);
                mParent.hideToolbarProgressBar();
            }

            @Override
            public void onNext(List<FeatureDetails> featureDetails) {
                // Kept so the validate button can find the vehicle ID for the selected feature
                // text.
                mFeatureDetailsList = featureDetails;
            }
        });
    }

    @Override
    public void onOpen() {
        // Later opens keep the current form state instead of reloading it from Realm.
        if(!setup){
            setup = true;
            setup();
        }
    }
}
