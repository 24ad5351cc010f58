/*
 * Runs the opening screen of a self-return. It copies a stored contract into a new SelfReturn
 * record, loads equipment details and the return store's address, shows the disclaimer text, and
 * on Continue checks the user's distance from that store before sending them on to the next
 * screen. onCreate fills the record and, through checkDispatchedEquipment, calls refreshToken;
 * executeTokenTask, which receives a session token, then starts either
 * getEquipmentInventoryService or getLocation directly, and setLocation finally reveals the
 * Continue button. Continue leads through a permission check to a location request, whose answer
 * arrives in onLocationChange and is judged by compareDistance. mSelfReturn is the shared state:
 * most steps change it and store it through SelfReturnRepository before another activity starts,
 * and the "origin" extra is passed on to each next self-return screen.
 */
package com.cyvalia.uh2.selfreturn;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.MyContractDetailsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.UHILocationManager;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.contract.Contact;
import com.cyvalia.uh2.models.contract.ContactAddress;
import com.cyvalia.uh2.models.contract.Contract;
import com.cyvalia.uh2.models.contract.ContractPayment;
import com.cyvalia.uh2.models.contract.DispatchedEquipment;
import com.cyvalia.uh2.models.contract.InsuranceTypeCodeEnum;
import com.cyvalia.uh2.models.contract.RateDiscount;
import com.cyvalia.uh2.models.equipment.EquipmentInventoryServiceRequest;
import com.cyvalia.uh2.models.equipment.EquipmentInventoryServiceResponse;
import com.cyvalia.uh2.models.equipment.EquipmentManifestHelper;
import com.cyvalia.uh2.models.equipment.ModelLT;
import com.cyvalia.uh2.models.equipment.Result;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponseAddress;
import com.cyvalia.uh2.models.selfreturn.Equipments;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.ContractRepository;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.LocationHelper;

import io.realm.RealmList;

import java.util.Calendar;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements LocationHelper.MyLocationListener so that location fixes and provider failures come
 * back to onLocationChange, onAllProvidersUnavailable and onAllProvidersDisabled. The
 * FenvoTorAppBarActivity overrides below set up the bar, the footer and the content layout.
 */
public class SelfReturnActivity extends FenvoTorAppBarActivity implements LocationHelper.MyLocationListener {

    /**
     * String category codes that nextStep compares with the code EquipmentManifestHelper returns
     * for a dispatched model. They are separate from the numeric ids 1, 2 and 3 that
     * checkDispatchedEquipment reads from each item's ModelLT.
     */
    public static final String MODEL_CATEGORY_CODE_TRUCK = "TRK";

    public static final String MODEL_CATEGORY_CODE_TRAILER = "TRL";

    public static final String MODEL_CATEGORY_CODE_TOWING = "TOW";

    private static final String TAG = "SelfReturnActivity";

    /**
     * Request code for the single permission request made from Continue, which asks for fine and
     * coarse location, camera and external storage together; onRequestPermissionsResult matches on
     * it.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 1;

    /**
     * Request code used when the system location settings screen is opened from
     * onAllProvidersDisabled.
     */
    private static final int REQUEST_LOCATION_SERVICES = 2;

    private Button mContinueBtn;

    private TextView mDisclaimerStart;

    private TextView mDisclaimerInstructions;

    private TextView mDisclaimerInstructionsStay;

    private TextView mDisclaimerParking;

    /**
     * The contract's dispatched equipment, set only when that list is non-empty;
     * checkDispatchedEquipment walks it, and the mDispatched* indices point into it.
     */
    private RealmList<DispatchedEquipment> mDispatchedEquipment;

    private LocationHelper mLocationHelper;

    private Location mUserLocation;

    /**
     * Return store position. It stays null until setLocation finds an address of type Location,
     * and compareDistance treats null as infinitely far.
     */
    private Location mEntityLocation;

    private SelfReturn mSelfReturn;

    /**
     * Store name from the location lookup, shown in the confirm-location question.
     */
    private String mEntityName;

    /**
     * Creation time in milliseconds; the contract branch of onCreate writes it into the record.
     */
    private long startTime;

    int mContractID;

    /**
     * Discount type id that marks the contract as having a move deal. In nextStep a move deal
     * lowers the step count by one when a dolly or pad rack is present.
     */
    private static final int RATE_DISCOUNT_CODE = 21;

    /**
     * Index into mDispatchedEquipment of the last truck (category id 1) seen by
     * checkDispatchedEquipment, or -1 when there is none. The trailer and towing indices work the
     * same way with ids 2 and 3. nextStep only routes on an index that is not -1.
     */
    private int mDispatchedTruck = -1;

    private int mDispatchedTrailer = -1;

    private int mDispatchedTowing = -1;

    /**
     * Value of the "origin" extra that makes the exit confirmation return to MainActivity instead
     * of the contract details screen.
     */
    public static final int ORIGIN_DASHBOARD = 1;

    @Override
    protected boolean suppressUpButton() {
        return false;
    }    // Displays the BACK NAVIGATION button

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    } // Does display the header in the form of the FenvoTor logo

    @Override
    protected String getCustomTitle() {
        return null;
    } // No Title in the header

    @Override
    protected boolean showSignInOption() {
        return false;   // Hide the Sign In option in the menu.
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }   // Hide the footer

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_disclaimer;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    /**
     * The back-as-up button is labelled with the cancel string; tapping it goes through
     * onBackAsUpButtonClick to the exit confirmation.
     */
    @Override
    protected CharSequence getBackAsUpButtonText() {
        return getString(R.string.cancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Taken on every onCreate, recreation included, so a recreated screen writes a new start
        // time into the record it restores.
        startTime = Calendar.getInstance().getTimeInMillis();

        // The spinner stays up until setLocation or one of the error callbacks hides it.
        showCenteredProgressBar(getString(R.string.loading));

        // Created before the Continue listener is set, because Continue and the permission result
        // both call requestLocation on it.
        mLocationHelper = new LocationHelper(this);
        mLocationHelper.setLocationListener(this);

        mDisclaimerStart = (TextView) findViewById(R.id.start);
        mDisclaimerInstructions = (TextView) findViewById(R.id.instructions);
        mDisclaimerInstructionsStay = (TextView) findViewById(R.id.instructionStay);
        mDisclaimerParking = (TextView) findViewById(R.id.instructionParking);


        // A fresh launch clears every stored self-return so no earlier attempt carries over. On
        // recreation the stored record is reused, and an empty one is made if none was stored.
        if (savedInstanceState == null) {
            SelfReturnRepository.removeAllSelfReturns();
            mSelfReturn = new SelfReturn();
        } else {
            mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
            if (mSelfReturn == null) {
                mSelfReturn = new SelfReturn();
            }
        }

        mContinueBtn = (Button) findViewById(R.id.continue_button);
        // Hidden until setLocation has the store address and has filled the disclaimer, so the
        // distance check can only start after getLocation has answered.
        mContinueBtn.setVisibility(View.INVISIBLE);
        mContinueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int fineLocationPermissionCheck = checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                int coarseLocationPermissionCheck = checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
                int cameraPermissionCheck = checkCallingOrSelfPermission(Manifest.permission.CAMERA);
                int writeExternalStoragePermissionCheck = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // All four permissions must already be granted to skip the prompt. If any one is
                // missing, all four are asked for again and the answer arrives in
                // onRequestPermissionsResult.
                if (fineLocationPermissionCheck == PackageManager.PERMISSION_GRANTED &&
                        coarseLocationPermissionCheck == PackageManager.PERMISSION_GRANTED &&
                        cameraPermissionCheck == PackageManager.PERMISSION_GRANTED &&
                        writeExternalStoragePermissionCheck == PackageManager.PERMISSION_GRANTED) {
                    requestCurrentLocation();
                } else {
                    ActivityCompat.requestPermissions(
                            SelfReturnActivity.this,
                            new String[]
                                    {Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION,
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_LOCATION_PERMISSION);
                }
            }
        });

        // Without a contractId extra, or when no stored contract matches it, the user gets a toast
        // and MainActivity is started with NEW_TASK and CLEAR_TOP.
        if (containsExtraKey("contractId")) {
            mContractID = getIntent().getExtras().getInt("contractId");
            Contract contract = ContractRepository.getUnmanagedResult(mContractID);
            if (contract == null) {
                Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
                Intent main = new Intent(this, MainActivity.class);
                main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(main);
            } else {
                // A new customer GUID is generated on every onCreate, recreation included.
                mSelfReturn.setGeneratedCustomerGuid(GenUtils.generateGUID());
                mSelfReturn.setContractId(mContractID);
                mSelfReturn.setStartTime(startTime);
                // Pre-authorisation is judged only from the first contract payment: it is set when
                // that payment has at least one payment authorisation.
                if (contract.getContractPayments() != null && !contract.getContractPayments().isEmpty()) {
                    ContractPayment contractPayment = contract.getContractPayments().get(0);
                    if (contractPayment != null && contractPayment.getPaymentAuthorizations() != null && !contractPayment.getPaymentAuthorizations().isEmpty()) {
                        mSelfReturn.setHasPreAuth(true);
                    }
                }
                if (contract.getDispatchedEquipment() != null) {
                    // Each dispatched item's insurance code can switch on one flag, and flags are
                    // only ever set to true. A contract with a SAFEMOVE truck and a SAFETOW
                    // trailer therefore ends up with both SafeMove and SafeTow set. Codes outside
                    // the listed values set nothing.
                    for (int i = 0; i < contract.getDispatchedEquipment().size(); i++) {
                        InsuranceTypeCodeEnum lastInsurance = InsuranceTypeCodeEnum.getInsuranceTypeCodeEnum(contract.getDispatchedEquipment().get(i).getInsuranceTypeCodeId());
                        if (lastInsurance == InsuranceTypeCodeEnum.SAFEMOVE) {
                            mSelfReturn.setSafeMove(true);
                        } else if (lastInsurance == InsuranceTypeCodeEnum.SUPERSAFEMOVE) {
                            mSelfReturn.setSuperSafeMove(true);
                        } else if (lastInsurance == InsuranceTypeCodeEnum.COLLISIONDAMAGEWAIVER) {
                            mSelfReturn.setCDW(true);
                        } else if (lastInsurance == InsuranceTypeCodeEnum.SAFETOW5K
                                || lastInsurance == InsuranceTypeCodeEnum.SAFETOW10K
                                || lastInsurance == InsuranceTypeCodeEnum.SAFETOW15K
                                || lastInsurance == InsuranceTypeCodeEnum.SAFETOW20K
                                || lastInsurance == InsuranceTypeCodeEnum.SAFETOW) {
                            mSelfReturn.setSafeTow(true);
                        }
                    }
                }
                // Status, dates, the hold flag, both entity codes and the document number are
                // copied as they are; the to-entity code later selects the store in getLocation.
                mSelfReturn.setReservationStatusCodeId(contract.getReservationStatusCodeId());
                mSelfReturn.setContractDate(contract.getContractDate());
                mSelfReturn.setOnHold(contract.getOnHold());
                mSelfReturn.setExpectedReceiveDate(contract.getExpectedReceiveDate());
                mSelfReturn.setToEntityCode(contract.getToEntityCode());
                mSelfReturn.setFromEntityCode(contract.getFromEntityCode());
                mSelfReturn.setDocumentNumber(contract.getDocumentNumber());
                if (contract.getRateDiscounts() != null) {
                    for (int i = 0; i < contract.getRateDiscounts().size(); i++) {
                        // Any discount whose type id equals RATE_DISCOUNT_CODE sets the move-deal
                        // flag; it is never cleared here.
                        if (contract.getRateDiscounts().get(i).getDiscountTypeCodeId() == RATE_DISCOUNT_CODE)
                            mSelfReturn.setHasMoveDeal(true);
                    }
                }
                // Card-on-file data comes from the first payment only, and a contract with any
                // payment counts as having a card on file.
                if (contract.getContractPayments() != null && !contract.getContractPayments().isEmpty()) {
                    mSelfReturn.setCardOnFile(true);
                    mSelfReturn.setCardOnFileAccountNumber(contract.getContractPayments().get(0).getAccountNumber());
                    mSelfReturn.setCardOnFileExpirationMonth(contract.getContractPayments().get(0).getExpirationMonth());
                    mSelfReturn.setCardOnFileExpirationYear(contract.getContractPayments().get(0).getExpirationYear());
                }
                if (contract.getContacts() != null && !contract.getContacts().isEmpty()) {
                    // Customer details come from the first contact and that contact's first
                    // address. The name is first name, middle initial and last name joined by
                    // single spaces, so Ann, B and Lee give "Ann B Lee".
                    mSelfReturn.setCustomerName(contract.getContacts().get(0).getFirstName() + " " + contract.getContacts().get(0).getMiddleInitial() + " " + contract.getContacts().get(0).getLastName());
                    mSelfReturn.setCustomerAddress1(contract.getContacts().get(0).getContactAddresses().get(0).getAddress1());
                    mSelfReturn.setCustomerAddress2(contract.getContacts().get(0).getContactAddresses().get(0).getAddress2());
                    mSelfReturn.setCustomerApartmentNumber(contract.getContacts().get(0).getContactAddresses().get(0).getApartmentNumber());
                    mSelfReturn.setCustomerCity(contract.getContacts().get(0).getContactAddresses().get(0).getCity());
                    mSelfReturn.setCustomerStateCode(contract.getContacts().get(0).getContactAddresses().get(0).getStateCode());
                    mSelfReturn.setCustomerZip(contract.getContacts().get(0).getContactAddresses().get(0).getZip());
                    mSelfReturn.setCustomerCountryCode(contract.getContacts().get(0).getContactAddresses().get(0).getCountryCode());
                    mSelfReturn.setCustomerEmail(contract.getContacts().get(0).getEmailAddress());
                    mSelfReturn.setCustomerGuid(contract.getContacts().get(0).getCustomerID());
                }
                // Odometer, fuel, model, category and suffix come from the first dispatched item
                // only. checkDispatchedEquipment, and with it the token refresh that starts the
                // lookups, runs only when this list is non-empty; with no dispatched equipment the
                // lookups never start and Continue stays hidden.
                if (contract.getDispatchedEquipment() != null && !contract.getDispatchedEquipment().isEmpty()) {
                    mSelfReturn.setOdometerOut(contract.getDispatchedEquipment().get(0).getOdometerOut().floatValue());
                    mSelfReturn.setFuelOut(contract.getDispatchedEquipment().get(0).getFuelOut().floatValue());
                    mSelfReturn.setEquipmentModelCode(contract.getDispatchedEquipment().get(0).getModel());
                    mSelfReturn.setEquipmentModelCategoryCode(contract.getDispatchedEquipment().get(0).getModelLT().getModelCategoryCodeId());
                    mSelfReturn.setEquipmentSuffix(contract.getDispatchedEquipment().get(0).getSuffix());
                    mDispatchedEquipment = contract.getDispatchedEquipment();
                    checkDispatchedEquipment();
                }
            }
        } else {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent main = new Intent(this, MainActivity.class);
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(main);
        }
    }

    /**
     * Asks the user to confirm leaving. Yes returns to MainActivity when the "origin" extra equals
     * ORIGIN_DASHBOARD; otherwise it goes to MyContractDetailsActivity with a combinedKey built
     * from the contract id. An absent origin defaults to 0 and so takes the details route. No only
     * dismisses the dialog.
     */
    private void showExitAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.exit_prompt));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle extras = new Bundle();
                Intent intent;
                if (getIntent().getIntExtra("origin", 0) == ORIGIN_DASHBOARD) {
                    intent = new Intent(SelfReturnActivity.this, MainActivity.class);
                } else {
                    intent = new Intent(SelfReturnActivity.this, MyContractDetailsActivity.class);
                    extras.putString("combinedKey", ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                }
                // CLEAR_TOP removes the activities above an existing instance of the target in the
                // task, so the self-return screens stacked on top of it are dropped.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(extras);
                startActivity(intent);
            }
        });
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * The labelled back button and the toolbar home item (see onOptionsItemSelected) both lead to
     * the same exit confirmation.
     */
    @Override
    public void onBackAsUpButtonClick(View v) {
        showExitAlertDialog();
    }

    /**
     * Does the same as the all-granted branch of onRequestPermissionsResult: it shows the spinner
     * and asks LocationHelper for a fix. The fix comes back through onLocationChange, or a failure
     * through one of the provider callbacks.
     */
    private void requestCurrentLocation() {

        showCenteredProgressBar(getString(R.string.loading));
        mLocationHelper.requestLocation();
    }


    /**
     * Builds one Equipments entry per dispatched item, in list order, and records which indices
     * hold a truck, trailer or towing item; it then stores the record and calls refreshToken.
     * Items with any other category id are still added but set no flag. With items [truck,
     * trailer, truck], the list gets three entries, mDispatchedTruck ends at 2 and
     * mDispatchedTrailer at 1, because later matches overwrite earlier ones.
     */
    private void checkDispatchedEquipment() {

        RealmList<Equipments> equipments = new RealmList<>();
        for (int i = 0; i < mDispatchedEquipment.size(); i++) {
            Equipments manualEquipments = new Equipments();
            // Each entry starts as a new receive: id 0, transaction type 0, received now in the
            // FenvoTor timestamp format, rentable, with no back-in-service date and no damage
            // data. The equipment number, rental status and quantity come from the dispatched
            // item.
            manualEquipments.setReceiveId(0);
            manualEquipments.setEquipmentNumber(mDispatchedEquipment.get(i).getEquipmentTrimId());
            manualEquipments.setReceiveDate(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
            manualEquipments.setBackInServiceDate(null);
            manualEquipments.setRentable(true);
            manualEquipments.setRentalActivityStatusCodeId(mDispatchedEquipment.get(i).getRentalActivityStatusCodeId());
            manualEquipments.setTransactionTypeCodeId(0);
            manualEquipments.setQuantity(mDispatchedEquipment.get(i).getQuantity());
            manualEquipments.setEquipmentDamageReport(null);
            manualEquipments.setQuickClaimDamageEstimates(null);
            if (mDispatchedEquipment.get(i).getModelLT().getModelCategoryCodeId() == 1) {
                equipments.add(manualEquipments);
                mDispatchedTruck = i;
                mSelfReturn.setHasTruck(true);
                mSelfReturn.setTruckTrimId(mDispatchedEquipment.get(i).getEquipmentTrimId());
            } else if (mDispatchedEquipment.get(i).getModelLT().getModelCategoryCodeId() == 2) {
                equipments.add(manualEquipments);
                mDispatchedTrailer = i;
                mSelfReturn.setHasTrailer(true);
                mSelfReturn.setTrailerTrimId(mDispatchedEquipment.get(i).getEquipmentTrimId());
            } else if (mDispatchedEquipment.get(i).getModelLT().getModelCategoryCodeId() == 3) {
                equipments.add(manualEquipments);
                mDispatchedTowing = i;
                mSelfReturn.setHasTowing(true);
                mSelfReturn.setTowingTrimId(mDispatchedEquipment.get(i).getEquipmentTrimId());
            } else {
                equipments.add(manualEquipments);
            }
        }
        // The record is stored before refreshToken, so the equipment list and flags are saved
        // before any network call begins.
        mSelfReturn.setEquipments(equipments);
        SelfReturnRepository.storeSelfReturn(mSelfReturn);
        refreshToken();
    }

    /**
     * Asks for details of the truck if there is one, otherwise of the trailer. getLocation only
     * runs from onCompleted; onError hides the spinner and tells the customer to try again.
     */
    private void getEquipmentInventoryService(final String sessionToken) {
        // The trim id is the truck's when there is one, otherwise the trailer's. executeTokenTask
        // sends contracts that have towing but no truck straight to getLocation, so this request
        // is not made for them.
        EquipmentInventoryServiceRequest equipmentInventoryServiceRequest = new EquipmentInventoryServiceRequest();
        equipmentInventoryServiceRequest.setType("GetEquipmentRequest:#EquipmentInventoryServiceLibrary.DataContract.Request");
        if (mSelfReturn.isHasTruck()) {
            equipmentInventoryServiceRequest.setEquipmentTrimID(mSelfReturn.getTruckTrimId());
        } else if (mSelfReturn.isHasTrailer()) {
            equipmentInventoryServiceRequest.setEquipmentTrimID(mSelfReturn.getTrailerTrimId());
        }
        // The request runs on a new thread and its callbacks come back on the main thread, so the
        // record and views can be touched directly inside them.
        ServiceGenerator.provideEquipmentInventoryService().GetEquipmentInfo(equipmentInventoryServiceRequest, sessionToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EquipmentInventoryServiceResponse>() {
                    @Override
                    public void onCompleted() {
                        // getLocation waits for this truck-or-trailer request to finish; it does
                        // not wait for the second trailer request started in onNext.
                        getLocation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP errors log their status code, and other failures log only the
                        // message. Either way the spinner is hidden and getLocation is not called,
                        // so Continue stays hidden.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            int errorCode = httpException.code();
                            Log.e("TAG", "Error: " + e.getLocalizedMessage() + "Error Code: " + errorCode);
                        } else {
                            Log.e("TAG", "Response Body empty, cannot get equipment info: " + e.getLocalizedMessage());
                        }
                        hideCenteredProgressBar();
                        Toast.makeText(SelfReturnActivity.this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(EquipmentInventoryServiceResponse equipmentInventoryServiceResponse) {
                        // Only the first result is read. Model year and make are copied when
                        // present. Pad rack and dolly are copied only when true, so a value
                        // already set to true is never reset to false by a later response.
                        if (equipmentInventoryServiceResponse.getResult().get(0).getEquipmentSupplemental().getManufactureYear() != null) {
                            mSelfReturn.setEquipmentModelYear(equipmentInventoryServiceResponse.getResult().get(0).getEquipmentSupplemental().getManufactureYear());
                        }
                        if (equipmentInventoryServiceResponse.getResult().get(0).getEquipmentSupplemental().getEquipmentMake() != null) {
                            mSelfReturn.setEquipmentMake(equipmentInventoryServiceResponse.getResult().get(0).getEquipmentSupplemental().getEquipmentMake());
                        }
                        if (equipmentInventoryServiceResponse.getResult().get(0).getEquipmentSupplemental().getPadRack()) {
                            mSelfReturn.setHasPadRack(equipmentInventoryServiceResponse.getResult().get(0).getEquipmentSupplemental().getPadRack());
                        }
                        if (equipmentInventoryServiceResponse.getResult().get(0).getEquipmentSupplemental().getUDInstalled()) {
                            mSelfReturn.setHasDolly(equipmentInventoryServiceResponse.getResult().get(0).getEquipmentSupplemental().getUDInstalled());
                        }
                        // With both a truck and a trailer, the trailer is looked up as well, and
                        // its pad rack or dolly can also turn those flags on. A failure of this
                        // lookup is only logged and does not stop the flow.
                        if (mSelfReturn.isHasTruck() && mSelfReturn.isHasTrailer()) {
                            // Must set the trailer trimid for the next call
                            EquipmentInventoryServiceRequest equipmentInventoryServiceRequest2 = new EquipmentInventoryServiceRequest();
                            equipmentInventoryServiceRequest2.setEquipmentTrimID(mSelfReturn.getTrailerTrimId());

                            ServiceGenerator.provideEquipmentInventoryService().GetEquipmentInfo(equipmentInventoryServiceRequest2, sessionToken)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<EquipmentInventoryServiceResponse>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            if (e instanceof HttpException) {
                                                HttpException httpException = (HttpException) e;
                                                int errorCode = httpException.code();
                                                Log.e("TAG", "Error: " + e.getLocalizedMessage() + "Error Code: " + errorCode);
                                            } else {
                                                Log.e("TAG", "Response Body empty, cannot get equipment info: " + e.getLocalizedMessage());
                                            }
                                        }

                                        @Override
                                        public void onNext(EquipmentInventoryServiceResponse equipmentInventoryServiceResponse) {
                                            if (equipmentInventoryServiceResponse.getResult().get(0).getEquipmentSupplemental().getPadRack()) {
                                                mSelfReturn.setHasPadRack(equipmentInventoryServiceResponse.getResult().get(0).getEquipmentSupplemental().getPadRack());
                                            }
                                            if (equipmentInventoryServiceResponse.getResult().get(0).getEquipmentSupplemental().getUDInstalled()) {
                                                mSelfReturn.setHasDolly(equipmentInventoryServiceResponse.getResult().get(0).getEquipmentSupplemental().getUDInstalled());
                                            }
                                        }
                                    });

                        }
                    }
                });
    }

    /**
     * distanceTo returns meters. 804.672 m is 0.5 × 1609.344, half a mile. Up to that distance the
     * flow goes on directly. Up to 1609.34 m the user is asked to confirm the location. Beyond
     * that the user goes to key drop. setLocation only sets mEntityLocation when an address of
     * type "Location" exists; without one the store's distance is unknown and the user also goes
     * to key drop.
     */
    private void compareDistance() {
        double distance = mEntityLocation == null ? Double.MAX_VALUE : mUserLocation.distanceTo(mEntityLocation);
        // Worked cases: 500 m calls nextStep, and exactly 804.672 m does too because this test
        // comes first. 1200 m shows the confirm dialog. 2000 m, or a null store location, goes to
        // key drop.
        if (distance <= 804.672) {
            nextStep();// User is within .5miles
        } else if (distance >= 804.672 && distance <= 1609.34) { //User is within 1 mile
            // alert dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setTitle(getResources().getString(R.string.verify_location));
            builder.setMessage(getResources().getString(R.string.self_return_entity_check) + mEntityName + "?");
            // Not cancelable, so the user must answer Yes or No before the flow goes on.
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    nextStep();
                }
            });
            builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    // Answering No marks the location as incorrect before the record is stored and
                    // key drop opens. The beyond-one-mile path below stores the record without
                    // setting this flag.
                    mSelfReturn.setCorrectLocation(false);
                    SelfReturnRepository.storeSelfReturn(mSelfReturn);
                    Intent intent = new Intent(SelfReturnActivity.this, SelfReturnKeyDropActivity.class);
                    intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
                    startActivity(intent);
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            // User is beyond 1 mile
            SelfReturnRepository.storeSelfReturn(mSelfReturn);
            Intent intent = new Intent(SelfReturnActivity.this, SelfReturnKeyDropActivity.class);
            intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
            startActivity(intent);
        }

    }

    /**
     * Sets how many steps the rest of the flow has, stores the record, then opens the first screen
     * for the equipment present.
     */
    private void nextStep() {
        hideCenteredProgressBar();

        // Step counts: a truck alone, or a truck with a trailer (with or without towing), gives 5,
        // or 6 when a dolly or pad rack is present and there is no move deal. A truck with towing
        // gives one more in each case (6, or 7). A trailer or towing without a truck gives 5. For
        // example, truck plus towing plus a pad rack and no move deal gives 7. A record with none
        // of the three flags keeps its earlier count.
        if (mSelfReturn.isHasTruck() && !mSelfReturn.isHasTrailer() && !mSelfReturn.isHasTowing()) {
            if (mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) {
                if (mSelfReturn.isHasMoveDeal()) {
                    mSelfReturn.setStepsAmount(5);
                } else {
                    mSelfReturn.setStepsAmount(6);
                }
            } else {
                mSelfReturn.setStepsAmount(5);
            }
        } else if (mSelfReturn.isHasTruck() && mSelfReturn.isHasTrailer()) {
            if (mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) {
                if (mSelfReturn.isHasMoveDeal()) {
                    mSelfReturn.setStepsAmount(5);
                } else {
                    mSelfReturn.setStepsAmount(6);
                }
            } else {
                mSelfReturn.setStepsAmount(5);
            }
        } else if (mSelfReturn.isHasTruck() && mSelfReturn.isHasTowing()) {
            if (mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) {
                if (mSelfReturn.isHasMoveDeal()) {
                    mSelfReturn.setStepsAmount(6);
                } else {
                    mSelfReturn.setStepsAmount(7);
                }
            } else {
                mSelfReturn.setStepsAmount(6);
            }
        } else if (mSelfReturn.isHasTrailer()) {
            mSelfReturn.setStepsAmount(5);
        } else if (mSelfReturn.isHasTowing()) {
            mSelfReturn.setStepsAmount(5);
        }

        // Stored before the next activity starts, so the saved record already holds the step count
        // and the user's coordinates.
        SelfReturnRepository.storeSelfReturn(mSelfReturn);

        // The truck screen takes priority over the trailer, and the trailer over towing. Each
        // branch needs both a recorded index and a matching manifest category code.
        // getEquipmentManifestCategoryCode returns null when the contract or model metadata is
        // missing, and the constant-first equals then gives false. If no branch matches, no screen
        // starts.
        if (mDispatchedTruck != -1 && MODEL_CATEGORY_CODE_TRUCK.equals(getEquipmentManifestCategoryCode(mDispatchedTruck))) {
            Intent intent = new Intent(this, SelfReturnMilesAndFuelActivity.class);
            intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
            startActivity(intent);
        } else if (mDispatchedTrailer != -1 && MODEL_CATEGORY_CODE_TRAILER.equals(getEquipmentManifestCategoryCode(mDispatchedTrailer))) {
            Intent intent = new Intent(this, SelfReturnPerformanceQuestionsActivity.class);
            intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
            startActivity(intent);
        } else if (mDispatchedTowing != -1 && MODEL_CATEGORY_CODE_TOWING.equals(getEquipmentManifestCategoryCode(mDispatchedTowing))) {
            Intent intent = new Intent(this, SelfReturnPerformanceQuestionsActivity.class);
            intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
            startActivity(intent);
        }
    }

    /**
     * Reloads the contract by mContractID and maps the dispatched item at index to its model
     * metadata, returning that metadata's category code, or null when the contract or metadata is
     * not found. The index comes from checkDispatchedEquipment, so the stored contract's
     * dispatched list must be in the same order.
     */
    public String getEquipmentManifestCategoryCode(int index) {
        Contract contract = ContractRepository.getContractByContractId(mContractID);
        if (contract != null) {
            ModelLT modelLT = EquipmentManifestHelper.getEquipmentMetadataByModel(contract.getDispatchedEquipment().get(index).getModel());
            if (modelLT != null) {
                return modelLT.getModelCategoryCode();
            }
        }
        return null;
    }

    @Override
    public void onFetchTokenFailed() {

    }

    @Override
    public void onRequirePermissions() {

    }

    /**
     * Receives the session token and starts the lookups. A contract with towing but no truck skips
     * the equipment request and loads the location at once. Every other case asks for equipment
     * details first, and getLocation follows from that request's onCompleted.
     */
    @Override
    public void executeTokenTask(String sessionToken, String uid) {
        if (!mSelfReturn.isHasTruck() && mSelfReturn.isHasTowing()) {
            getLocation();
        } else {
            getEquipmentInventoryService(sessionToken);
        }
    }

    /**
     * Loads the return location from the contract's to-entity code. An error hides the spinner and
     * tells the customer to try again.
     */
    private void getLocation() {
        // The to-entity code copied from the contract in onCreate selects which store is looked
        // up.
        int contractEntityID = mSelfReturn.getToEntityCode();
        UHILocationManager.INSTANCE.getLocation(contractEntityID, true)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LocationServiceResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        GenUtils.logW(TAG, "Error getting location", e);
                        hideCenteredProgressBar();
                        Toast.makeText(SelfReturnActivity.this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(LocationServiceResponse locationServiceResponse) {
                        // onCompleted does nothing; all the work happens in setLocation for each
                        // emitted response.
                        setLocation(locationServiceResponse);
                    }
                });
    }

    /**
     * Every address typed "Location" overwrites the store position, the name, the stored address
     * fields and the disclaimer texts, so the last such address wins. The record is then stored
     * and Continue is shown even when no address matched. In that case mEntityLocation stays null
     * and compareDistance later sends the user to key drop.
     */
    private void setLocation(LocationServiceResponse locationServiceResponse) {
        for (int i = 0; i < locationServiceResponse.getAddresses().size(); i++) {
            if (locationServiceResponse.getAddresses().get(i).getAddressType().equals("Location")) {
                mEntityLocation = new Location("");
                mEntityLocation.setLatitude(locationServiceResponse.getAddresses().get(i).getLatitude());
                mEntityLocation.setLongitude(locationServiceResponse.getAddresses().get(i).getLongitude());
                mEntityName = locationServiceResponse.getName();


                String entityCity = locationServiceResponse.getAddresses().get(i).getCity();
                String entityAddress = locationServiceResponse.getAddresses().get(i).getAddressLine1();
                String entityState = locationServiceResponse.getAddresses().get(i).getState();
                String entityZipCode = locationServiceResponse.getAddresses().get(i).getPostalCode();

                mSelfReturn.setToEntityCountryCode(locationServiceResponse.getAddresses().get(i).getCountryCode());
                mSelfReturn.setToEntityCity(locationServiceResponse.getAddresses().get(i).getCity());
                mSelfReturn.setToEntityAddress(locationServiceResponse.getAddresses().get(i).getAddressLine1() + locationServiceResponse.getAddresses().get(i).getAddressLine2());
                mSelfReturn.setToEntityState(locationServiceResponse.getAddresses().get(i).getState());
                mSelfReturn.setToEntityZipCode(locationServiceResponse.getAddresses().get(i).getPostalCode());
                mSelfReturn.setToEntityName(locationServiceResponse.getName());

                // addressText is the store name, the at_text string, then street, city, state and
                // postal code, as in name, at_text, "street, city, state zip". The same text is
                // placed inside both the start and the parking disclaimers.
                String addressText = mEntityName + getString(R.string.at_text) +
                        entityAddress + ", " +
                        entityCity + ", " +
                        entityState + " " +
                        entityZipCode;
                mDisclaimerStart.setText(getResources().getString(R.string.self_return_disclaimer_start_truck1) +
                        addressText +
                        getResources().getString(R.string.self_return_disclaimer_start_truck2));
                mDisclaimerInstructions.setText(getString(R.string.self_return_disclaimer_instructions));
                mDisclaimerInstructionsStay.setText(getString(R.string.self_return_disclaimer_instruction_stay));
                mDisclaimerParking.setText(getResources().getString(R.string.self_return_disclaimer_instruction_parking1) +
                        addressText +
                        getResources().getString(R.string.self_return_disclaimer_instruction_parking2));
            }
        }

        SelfReturnRepository.storeSelfReturn(mSelfReturn);
        // Continue becomes usable only here, once the store lookup has answered.
        mContinueBtn.setVisibility(View.VISIBLE);
        hideCenteredProgressBar();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle up navigation differently
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home item gets the same exit confirmation as the labelled back button
            // instead of the default up navigation.
            showExitAlertDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLocationChange(Location location) {
        // mUserLocation is set before compareDistance, which reads it. The coordinates also go
        // into the record, which nextStep or the key-drop paths then store.
        mUserLocation = location;
        mSelfReturn.setUserLatitude(location.getLatitude());
        mSelfReturn.setUserLongitude(location.getLongitude());
        compareDistance();
        // nextStep hides the spinner as well; this call also covers the dialog and key-drop paths.
        hideCenteredProgressBar();
    }

    @Override
    public void onAllProvidersUnavailable() {

        // No provider can give a location, so only a toast is shown; the user can tap Continue
        // again to retry.
        hideCenteredProgressBar();
        Toast.makeText(this, R.string.no_location_services, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAllProvidersDisabled() {

        hideCenteredProgressBar();
        // Providers exist but are turned off, so the user may open the system location settings,
        // started for a result with REQUEST_LOCATION_SERVICES; Cancel only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle(R.string.location_disabled_title);
        builder.setMessage(R.string.location_disabled_msg);
        builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent myIntent2 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(myIntent2, REQUEST_LOCATION_SERVICES);
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION: {
                // An interrupted request delivers empty arrays; it counts as cancelled, and the
                // user stays here to tap Continue again.
                if (permissions.length == 0) {
                    break;
                }
                checkCallingOrSelfPermission(permissions[0]);
                // The grant state of each requested permission is read again with
                // checkCallingOrSelfPermission instead of from grantResults, and any one still
                // denied counts as a refusal.
                boolean allGranted = true;
                for (String permissionStr : permissions) {
                    if (checkCallingOrSelfPermission(permissionStr) == PackageManager.PERMISSION_DENIED) {
                        allGranted = false;
                    }
                }

                if (allGranted) {
                    // With every permission granted, the same location request as
                    // requestCurrentLocation is made.
                    showCenteredProgressBar(getString(R.string.loading));
                    mLocationHelper.requestLocation();
                } else {
                    // Refusing any permission does not end the return: the record is stored and
                    // the user goes to key drop, the same as being too far from the store.
                    hideCenteredProgressBar();
                    SelfReturnRepository.storeSelfReturn(mSelfReturn);
                    Intent intent = new Intent(SelfReturnActivity.this, SelfReturnKeyDropActivity.class);
                    intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
                    startActivity(intent);

                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
