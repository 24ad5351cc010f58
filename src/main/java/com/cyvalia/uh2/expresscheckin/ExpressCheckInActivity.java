/*
 * Runs a multi-step express check-in for one stored contract, showing each step as a fragment in a
 * pager that moves only through this activity's step methods and the back button. The contract is
 * read from Realm by the "contractId" intent extra, and its one-way and trailer flags decide how
 * many pages exist and which fragment each page holds. The steps share one ExpCheckInModel Realm
 * record, which onCompleted reads to drive completion. Completion is a chain of calls: an express
 * check-in request to the contract service, then a card authorization when there is a charge and a
 * card number, then a second check-in request carrying the authorization results. After that comes
 * an optional billing-address save on the customer profile, and finally a toast and finish.
 */
package com.cyvalia.uh2.expresscheckin;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.cyvalia.uh2.AdjustableViewPager;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.contract.AgreementTypeCodeEnum;
import com.cyvalia.uh2.models.contract.Contact;
import com.cyvalia.uh2.models.contract.ContactTypeEnum;
import com.cyvalia.uh2.models.contract.Contract;
import com.cyvalia.uh2.models.contract.ContractPayment;
import com.cyvalia.uh2.models.contract.ContractTowing;
import com.cyvalia.uh2.models.contract.CustomerAgreement;
import com.cyvalia.uh2.models.contract.DriverLicense;
import com.cyvalia.uh2.models.contract.ExpressCheckInRequest;
import com.cyvalia.uh2.models.contract.ExpressCheckInResponse;
import com.cyvalia.uh2.models.contract.ModelLT;
import com.cyvalia.uh2.models.contract.PaymentAuthorization;
import com.cyvalia.uh2.models.contract.TaxExempt;
import com.cyvalia.uh2.models.customer.Address;
import com.cyvalia.uh2.models.customer.AddressTypeEnum;
import com.cyvalia.uh2.models.customer.CountryCode;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.CustomerValidation;
import com.cyvalia.uh2.models.customer.ErrorMessage;
import com.cyvalia.uh2.models.customer.Photo;
import com.cyvalia.uh2.models.customer.SaveCustomerRequest;
import com.cyvalia.uh2.models.customer.SaveCustomerResponse;
import com.cyvalia.uh2.models.locationservice.LocationServiceRequest;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponseAddress;
import com.cyvalia.uh2.models.payments.AuthorizationResult;
import com.cyvalia.uh2.models.payments.BtsCredentials;
import com.cyvalia.uh2.models.payments.CustomerAddress;
import com.cyvalia.uh2.models.payments.EntityInfo;
import com.cyvalia.uh2.models.payments.PaymentsAuthorizationRequest;
import com.cyvalia.uh2.models.payments.PaymentsAuthorizationResponse;
import com.cyvalia.uh2.models.payments.PaymentsToAuthorize;
import com.cyvalia.uh2.models.payments.UserInfo;
import com.cyvalia.uh2.models.testing.FakeLocation;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.ContractServiceInterface;
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface;
import com.cyvalia.uh2.services.interfaces.LocationServiceInterface;
import com.cyvalia.uh2.services.interfaces.TowingServiceInterface;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.NetworkUtils;
import com.cyvalia.uh2.utils.TestLocationUtils;

import io.realm.RealmList;

import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself as its own pager's page-change listener in onCreate; of the three callbacks,
 * only onPageSelected does any work.
 */
public class ExpressCheckInActivity extends FenvoTorAppBarActivity implements ViewPager.OnPageChangeListener {

    /**
     * Logical step positions used by PageAdapter.getItem. In one-way flows the adapter shifts
     * them, so a constant is not always the page index: one-way without a trailer shows
     * CHARGES_SUMMARY on page 1.
     */
    public static final int EXTRA_STEP_POS_RENTAL_REQUIREMENTS = 0;
    public static final int EXTRA_STEP_POS_ESTIMATOR = 1;
    public static final int EXTRA_STEP_POS_CHARGES_SUMMARY = 2;
    public static final int EXTRA_STEP_POS_REVIEW = 3;


    /**
     * Both flags are set once in onCreate from the stored contract. PageAdapter reads them on
     * every getCount and getItem call, so they must be set before the adapter is attached.
     */
    private boolean mOneWay = false;
    private boolean mReservationHasTrailer = false;
    private boolean mIsDirty = false;

    private static final String TAG = ExpressCheckInActivity.class.getSimpleName();
    private AdjustableViewPager mViewPager;
    private PageAdapter mPageAdapter;
    /**
     * One indicator dot per page, created in setUiPageViewController and recolored in
     * onPageSelected; dotsCount equals the adapter's page count at creation time.
     */
    private int dotsCount;
    private ImageView[] dots;
    private LinearLayout pagerIndicator;

    /**
     * mStepStartTime restarts on every logLastStep call; mProcessStartTime is set only in onCreate
     * and is read when the check-in completes.
     */
    private long mStepStartTime;
    private long mProcessStartTime;

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    public void executeTokenTask(String function, String arg) {

    }

    @Override
    public void onFetchTokenFailed() {

    }

    /**
     * Defaults to 0 when the intent has no "contractId" extra. It is the key for every later
     * contract lookup, and PageAdapter passes it to the first step's fragment.
     */
    private int mContractId;

    /**
     * Cache for getNextLocationId; it stays null until the first call, which seeds it from Realm.
     */
    private Integer mNextLocationRealmId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            mContractId = getIntent().getIntExtra("contractId", 0);
            {
                // Expects a stored contract with this id. An empty result makes get(0) throw,
                // because nothing checks the list size.
                List<Contract> contractList = new RealmHelper<>(Contract.class)
                        .getUnmanagedRecord("contractId", mContractId);
                Contract contract = contractList.get(0);
                // These flags must be read before the adapter is created a few lines below, since
                // getCount and getItem depend on them.
                mOneWay = ContractUtils.isOneWay(contract);
                mReservationHasTrailer = ContractUtils.hasTrailer(contract);
            }
        }

        pagerIndicator = findViewById(R.id.pager_indicator);
        mViewPager = findViewById(R.id.exp_check_in_pages);
        mPageAdapter = new PageAdapter(getSupportFragmentManager(), this);
        mViewPager.setAdapter(mPageAdapter);

        mViewPager.addOnPageChangeListener(this);
        // With swiping off, page changes come from goToStep, goToNextStep and tryGoingToPrevStep.
        mViewPager.setSwipeEnabled(false);
        // Must run after setAdapter, because it sizes the dot array from the adapter's count.
        setUiPageViewController();

        // On a fresh start, any check-in model left from an earlier session is deleted, so this
        // flow starts from an empty state.
        ExpCheckInModel model = new RealmHelper<>(ExpCheckInModel.class).getFirstRecord();
        // When the activity is recreated with saved state, the model is kept, so data entered in
        // earlier steps survives.
        if (savedInstanceState == null && model != null) {
            model.cascadeDelete();
        }

        AuthToken.getInstance().checkToken(this);

        mProcessStartTime = System.currentTimeMillis();
        mStepStartTime = System.currentTimeMillis();
    }

    /**
     * Called before the pager moves, so getCurrentItem still returns the page being left, and
     * fromStep is the page before it (null on page 0). The only field it changes is
     * mStepStartTime, which restarts the step timer.
     */
    private void logLastStep() {
        String toStep = getItemName(mViewPager.getCurrentItem());
        String fromStep = null;
        if (mViewPager.getCurrentItem() - 1 >= 0) {
            fromStep = getItemName(mViewPager.getCurrentItem() - 1);
        }
        long endTime = System.currentTimeMillis();
        long startTime = mStepStartTime;
        mStepStartTime = System.currentTimeMillis();
    }

    /**
     * Returns false and leaves the page unchanged when index is at or past the page count. For
     * example, EXTRA_STEP_POS_REVIEW (3) on a one-way flow with 3 pages fails.
     */
    public boolean goToStep(int index) {
        if (index < mPageAdapter.getCount()) {
            logLastStep();
            mViewPager.setCurrentItem(index);
            return true;
        }
        return false;
    }

    public void setDirty(boolean isDirty) {
        mIsDirty = isDirty;
    }

    /**
     * Moves one page forward with animation. On the last page it returns false and moves nothing,
     * leaving the next action to the caller.
     */
    public boolean goToNextStep() {
        int nextPos = mViewPager.getCurrentItem() + 1;
        if (nextPos < mPageAdapter.getCount()) {
            logLastStep();
            mViewPager.setCurrentItem(nextPos, true);
            return true;
        }
        return false;
    }

    /**
     * Unlike the forward moves, this does not call logLastStep, so going back does not restart the
     * step timer. It returns false on page 0, which makes onBackPressed fall through to cancel.
     */
    public boolean tryGoingToPrevStep() {
        int prevPos = mViewPager.getCurrentItem() - 1;

        if (prevPos >= 0) {
            mViewPager.setCurrentItem(prevPos, true);
            return true;
        }
        return false;
    }

    /**
     * getCount returns 3 or 4, so dots[0] always exists. It starts selected because the pager
     * opens on page 0.
     */
    private void setUiPageViewController() {
        dotsCount = mPageAdapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselected_item_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) (getResources().getDimension(R.dimen.spacing_micro)), 0, (int) (getResources().getDimension(R.dimen.spacing_micro)), 0);

            pagerIndicator.addView(dots[i], params);
        }
        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selected_item_dot));
    }

    /**
     * Finds the fragment type by building a fresh fragment through getItem and testing it with
     * instanceof. A position with no fragment yields null, which matches no branch and gives "".
     */
    private String getItemName(int position) {
        Fragment fragment = mPageAdapter.getItem(position);
        if (fragment instanceof ExpressCheckInRentalRequirementsFragment) {
            return getString(R.string.your_info);
        } else if (fragment instanceof ExpressCheckInEstimatorFragment) {
            return getString(R.string.mileage_estimate);
        } else if (fragment instanceof ExpressCheckInHitchSysRatingFragment) {
            return getString(R.string.hitch_sys_rating_optional);
        } else if (fragment instanceof ExpressCheckInChargeSummaryFragment) {
            return getString(R.string.estimated_charges);
        } else if (fragment instanceof ExpressCheckInReviewFragment) {
            return getString(R.string.review_your_check_in);
        } else {
            return "";
        }
    }

    /**
     * Entry point for finishing the flow. When ContractUtils reports the express check-in already
     * done for this contract, the first check-in request is skipped and the flow resumes at
     * payment or at the billing address.
     */
    public void onCompleted() {
        ExpCheckInModel model = new RealmHelper<>(ExpCheckInModel.class).getUnmanagedFirstRecord();
        List<Contract> contractList = new RealmHelper<>(Contract.class).getUnmanagedRecord("contractId", mContractId);
        Contract contract = contractList.get(0);

        if (!ContractUtils.hasCompletedExpCheckIn(contract)) {
            showCenteredProgressBar(null);
            try {
                // The first request registers agreements but has no authorization results, so it
                // carries no contract payments.
                updateContract(contract, model, true, null, new Subscriber<ExpressCheckInResponse>() {
                    @Override
                    public void onCompleted() {
                        hideCenteredProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                        hideCenteredProgressBar();
                        Snackbar.make(getRootView(), R.string.error_updating_reservation, Snackbar.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onNext(ExpressCheckInResponse expressCheckInResponse) {
                        // A server-side exception or an empty result stops the chain here; the
                        // Subscriber's onCompleted still hides the progress bar afterwards.
                        if (expressCheckInResponse.getResponse().getHasException() || expressCheckInResponse.getResult() == null) {
                            Snackbar.make(getRootView(), R.string.error_updating_reservation, Snackbar.LENGTH_SHORT)
                                    .show();
                            return;
                        }

                        // The returned contract is stored before processPayment runs, and
                        // processPayment and its second updateContract both re-read the contract
                        // by mContractId.
                        new RealmHelper<>(Contract.class).storeData(expressCheckInResponse.getResult());

                        // Payment is attempted only when the charge is non-null and above zero and
                        // the card number is not blank. For example, a charge of 0 or a blank card
                        // number goes straight to updateBillingAddress.
                        if (model.getCharge() != null && model.getCharge() > 0 && !GenUtils.isEmptyOrWhitespaceOnly(model.getPaymentCardNum())) {
                            processPayment(null);
                        } else {
                            updateBillingAddress();
                        }
                    }
                });
            } catch (ParseException e) {
                e.printStackTrace();
                hideCenteredProgressBar();
                Snackbar.make(getRootView(), R.string.error_updating_reservation, Snackbar.LENGTH_SHORT)
                        .show();
            }
        } else {
            if (model.getCharge() != null && model.getCharge() > 0 && !GenUtils.isEmptyOrWhitespaceOnly(model.getPaymentCardNum())) {
                processPayment(null);
            } else {
                updateBillingAddress();
            }
        }
    }

    /**
     * When the model asks to save the move-to address, a new non-primary billing address is
     * appended to the account's customer and the profile is sent to the customer service. The
     * success path and the error path both end in onExpCheckInCompleted, so a failed profile save
     * does not block completion.
     */
    public void updateBillingAddress() {
        showCenteredProgressBar(null);

        ExpCheckInModel model = new RealmHelper<>(ExpCheckInModel.class).getUnmanagedFirstRecord();
        if (model.isSaveMoveToAddress()) {
            Customer customer = AccountManager.getInstance().getCustomer(true);
            Address moveToAddress = new Address();
            moveToAddress.setID(0);
            moveToAddress.setAddressTypeCodeId(AddressTypeEnum.BILLING.value());
            moveToAddress.setCity(model.getMoveToCity());
            moveToAddress.setCountryCodeId(model.getMoveToCountryCodeId());
            moveToAddress.setCustomerID(customer.getID());
            moveToAddress.setIsPrimary(false);
            // The model holds a state name, which is converted to a state code for the address.
            moveToAddress.setStateProvinceCode(GenUtils.getStateCodeByStateName(model.getMoveToState()));
            moveToAddress.setStreetAddress(model.getMoveToAddress());
            moveToAddress.setZipCode(model.getMoveToZip());

            RealmList<Address> addressList = customer.getAddresses();
            addressList.add(moveToAddress);
            customer.setAddresses(addressList);

            // Photo bytes are kept aside so they are not sent with the request
            SparseArray<byte[]> idToPhotoDataMap = new SparseArray<>();
            for (Photo photo : customer.getPhotos()) {
                if (photo.getID() != null && photo.getPhotoBytes() != null) {
                    idToPhotoDataMap.append(photo.getID(), photo.getPhotoBytes());
                    photo.setPhotoBytes(null);
                }
            }

            CustomerServiceInterface csi = ServiceGenerator.provideCustomerService();
            SaveCustomerRequest request = new SaveCustomerRequest();
            request.setSendVerificationEmail(false);
            request.setSystemId(CustomerServiceInterface.SYSTEM_TYPE_CODE_ID);
            request.setCustomer(customer);
            Observable<SaveCustomerResponse> saveCustomerResponse = csi.UpdateCustomer(request, getToken());

            showCenteredProgressBar(null);

            // The network call runs on a new thread, and the callbacks run on the main thread so
            // they can touch views.
            saveCustomerResponse
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SaveCustomerResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    onExpCheckInCompleted();

                    GenUtils.logE(TAG, "Error updating profile", e);
                    e.printStackTrace();
                }

                @Override
                public void onNext(SaveCustomerResponse response) {
                    boolean hasErrorResponse = false;

                    CustomerValidation customerResponse = response.getResponse();
                    if (customerResponse != null) {
                        GenUtils.logI(TAG, "customerResponse.IsValid: " + customerResponse.getIsValid());
                        // Any violation sets hasErrorResponse. The warnings loop then reassigns it
                        // from hasValidationErrors on each warning, so when warnings exist that
                        // value decides. For example, one violation plus one warning with
                        // hasValidationErrors false ends as false.
                        for (ErrorMessage msg : customerResponse.getViolations()) {
                            GenUtils.logI(TAG, "customerResponse.Violation: " + msg.getMessage() + "; Details: " + msg.toString());
                            hasErrorResponse = true;
                        }
                        for (ErrorMessage msg : customerResponse.getWarnings()) {
                            hasErrorResponse = customerResponse.hasValidationErrors();
                            GenUtils.logI(TAG, "customerResponse.Warning: " + msg.getMessage() + "; Details: " + msg.toString());
                        }
                    }

                    Customer savedCustomer = response.getCustomer();
                    // The returned customer is used only when present and free of errors. It is
                    // stored only for a signed-in account.
                    if (savedCustomer != null && !hasErrorResponse) {
                        // Restore the photo bytes removed before the request
                        for (Photo newPhoto : savedCustomer.getPhotos()) {
                            if (newPhoto.getID() != null) {
                                byte[] bytes = idToPhotoDataMap.get(newPhoto.getID());
                                if (bytes != null) {
                                    newPhoto.setPhotoBytes(bytes);
                                }
                            }
                        }

                        // Clears the map once the bytes are restored; the map is local to this
                        // call.
                        idToPhotoDataMap.clear();

                        if (AccountManager.getInstance().isSignedIn()) {
                            AccountManager.getInstance().storeCustomer(savedCustomer);
                        }
                    }
                    // Runs whether or not the save produced errors, so the flow always finishes
                    // after the server answers.
                    onExpCheckInCompleted();
                }
            });
        } else {
            onExpCheckInCompleted();
        }
    }

    /**
     * Final step of every successful path. The lines after finish still run, because finish only
     * asks the system to close the activity.
     */
    private void onExpCheckInCompleted() {
        hideCenteredProgressBar();

        Toast.makeText(this, R.string.exp_check_in_completed_txt, Toast.LENGTH_SHORT).show();
        finish();

        logLastStep();
        long endTime = System.currentTimeMillis();
        long startTime = mProcessStartTime;
    }

    public void goToRentalRequirements() {
        goToStep(EXTRA_STEP_POS_RENTAL_REQUIREMENTS);
    }

    /**
     * In one-way flows this targets page 1. Without a trailer, page 1 holds the charges summary.
     * With a trailer, page 1 holds the hitch rating, because that flow has no charges page.
     */
    public void goToChargeSummary() {
        goToStep(mOneWay ? EXTRA_STEP_POS_ESTIMATOR : EXTRA_STEP_POS_CHARGES_SUMMARY);
    }

    public void goToHitchRatingOrEstimator() {
        // One-way without a trailer has no estimator page, so this falls back to page 0. In every
        // other case page 1 holds the estimator, or the hitch rating when there is a trailer.
        goToStep(mOneWay && !mReservationHasTrailer ? EXTRA_STEP_POS_RENTAL_REQUIREMENTS : EXTRA_STEP_POS_ESTIMATOR);
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return null;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_express_check_in;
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Builds an ExpressCheckInRequest from the contract and the model, then subscribes the
     * caller's subscriber, with the network call on a new thread and the results on the main
     * thread. It changes the passed contract in place, adding contacts and agreements to its
     * lists. performAgreement controls whether agreements are added, and non-null authorization
     * results add one contract payment each.
     */
    void updateContract(Contract contract, ExpCheckInModel model, boolean performAgreement, List<AuthorizationResult> paymentAuthorizationResults, Subscriber<ExpressCheckInResponse> subscriber) throws ParseException {
        ContractServiceInterface csi = ServiceGenerator.provideContractService();
        ExpressCheckInRequest request = new ExpressCheckInRequest();

        request.setContractID(contract.getContractId());
        // The model's mileage wins unless it is null or zero. For example, 0 miles in the model
        // sends the contract's existing allowed distance.
        if (!GenUtils.isNullOrZero(model.getNumOfMiles())) {
            request.setRentalDistanceAllowed(model.getNumOfMiles());
        } else {
            request.setRentalDistanceAllowed(contract.getRentalDistanceAllowed());
        }

        // A non-empty tax id requires the contract to hold a TaxExempt object; that object gets
        // the number and goes on the request.
        if (!TextUtils.isEmpty(model.getTaxId())) {
            TaxExempt taxExempt = contract.getTaxExempt();
            taxExempt.setTaxNumber(model.getTaxId());
            request.setTaxExempt(taxExempt);
        }

        try {
            request.setUserClientIPAddress(NetworkUtils.getDeviceIPAddress());
        } catch (UnknownHostException e) {
            // When the device IP lookup throws, the fixed text "IP" is sent instead.
            request.setUserClientIPAddress("IP"); //Default
            e.printStackTrace();
        }

        // Ensures a list exists, because the driver loops below append new contacts to it.
        if (contract.getContacts() == null) {
            contract.setContacts(new RealmList<Contact>());
        }

        // The primary driver supplies the request's customer ID. Its contact is matched by contact
        // ID, a new one is appended when none matches, and the contact is marked OWNER.
        Driver primaryDriver = model.getPrimaryDriver();
        if (primaryDriver != null) {
            request.setCustomerID(primaryDriver.getCustomerGUID());

            Contact primaryContact = ContractUtils.getContactFromListById(contract.getContacts(), primaryDriver.getContactId());
            if (primaryContact == null) {
                primaryContact = new Contact();
                contract.getContacts().add(primaryContact);
            }
            primaryContact.setContactTypeCodeEnum(ContactTypeEnum.OWNER);
            primaryContact.setFirstName(primaryDriver.getFirstName());
            primaryContact.setLastName(primaryDriver.getLastName());

            if (!TextUtils.isEmpty(primaryDriver.getDriversLicenseNum())) {
                DriverLicense driverLicense = primaryContact.getDriverLicense();
                if (driverLicense == null) {
                    driverLicense = new DriverLicense();
                    primaryContact.setDriverLicense(driverLicense);
                }
                driverLicense.setNumber(primaryDriver.getDriversLicenseNum());
                driverLicense.setBirthDate(GenUtils.convertToFenvoTorTimestamp(primaryDriver.getDob()));

                // Drivers flagged by getNonUSCanadian get a fixed state code; the others get their
                // license state name converted to a code.
                if (primaryDriver.getNonUSCanadian()) {
                    driverLicense.setState("IT");
                } else {
                    driverLicense.setState(GenUtils.getStateCodeByStateName(primaryDriver.getDriversLicenseState()));
                }
                Calendar c = GenUtils.getCalendar(primaryDriver.getDriversLicenseExpDate());
                // Calendar.MONTH is zero-based, hence the +1. For example, a March expiry gives 2
                // + 1 = "3".
                driverLicense.setExpireMonth(Integer.toString(c.get(Calendar.MONTH) + 1));
                driverLicense.setExpireYear(Integer.toString(c.get(Calendar.YEAR)));
            }

            primaryContact.setBirthDate(GenUtils.convertToFenvoTorTimestamp(primaryDriver.getDob()));
        }

        // Additional drivers follow the same steps as the primary driver, but they become DRIVER
        // contacts and set no customer ID.
        for (Driver driver : model.getAdditionalDrivers()) {
            Contact driverContact = ContractUtils.getContactFromListById(contract.getContacts(), driver.getContactId());
            if (driverContact == null) {
                driverContact = new Contact();
                contract.getContacts().add(driverContact);
            }
            driverContact.setContactTypeCodeEnum(ContactTypeEnum.DRIVER);
            driverContact.setFirstName(driver.getFirstName());
            driverContact.setLastName(driver.getLastName());

            if (!TextUtils.isEmpty(driver.getDriversLicenseNum())) {
                DriverLicense driverLicense = driverContact.getDriverLicense();
                if (driverLicense == null) {
                    driverLicense = new DriverLicense();
                    driverContact.setDriverLicense(driverLicense);
                }

                driverLicense.setNumber(driver.getDriversLicenseNum());
                driverLicense.setBirthDate(GenUtils.convertToFenvoTorTimestamp(driver.getDob()));

                if (driver.getNonUSCanadian()) {
                    driverLicense.setState("IT");
                } else {
                    driverLicense.setState(GenUtils.getStateCodeByStateName(driver.getDriversLicenseState()));
                }

                Calendar c = GenUtils.getCalendar(driver.getDriversLicenseExpDate());
                driverLicense.setExpireMonth(Integer.toString(c.get(Calendar.MONTH) + 1));
                driverLicense.setExpireYear(Integer.toString(c.get(Calendar.YEAR)));
            }

            driverContact.setBirthDate(GenUtils.convertToFenvoTorTimestamp(driver.getDob()));
        }

        // Every contact on the contract goes on the request, including ones that no driver above
        // touched.
        request.getContacts().addAll(contract.getContacts());

        contract.getContractPayments();

        // Each card authorization (the second call, after approval) goes on the request as a
        // contract payment carrying its authorization, so the payment is recorded on the contract.
        if (paymentAuthorizationResults != null) {
            // Each result becomes one ContractPayment holding a single PaymentAuthorization, with
            // the card token and expiry taken from the result.
            for (AuthorizationResult result : paymentAuthorizationResults) {
                PaymentAuthorization authorization = new PaymentAuthorization();
                authorization.setAuthCode(result.getAuthCode());
                authorization.setAuthorizationGuid(result.getPaymentGuid());
                authorization.setAmount(result.getApprovedAmount());
                RealmList<PaymentAuthorization> authorizations = new RealmList<>();
                authorizations.add(authorization);
                ContractPayment payment = new ContractPayment();
                payment.setContractId(contract.getContractId());
                payment.setAccountNumber(result.getAccountNumberToken());
                payment.setExpirationMonth(result.getExpirationMonth());
                payment.setExpirationYear(result.getExpirationYear());
                payment.setPaymentAuthorizations(authorizations);
                request.getContractPayments().add(payment);
            }
        }

        // A towing record is sent only after hitch rating validation is complete. Its entity,
        // trailer trim and contract fields come from the contract, and the remaining fields come
        // from the model.
        if (model.getHsrValidationCompleted()) {
            ContractTowing contractTowing = new ContractTowing();
            if (contract.getFromEntityCode() != null) {
                contractTowing.setReportingEntityCode(contract.getFromEntityCode());
            }

            contractTowing.setReportingEntityID(contract.getFromEntityId());
            contractTowing.setTowedTrimID(ContractUtils.getTrailerTrimID(contract));
            contractTowing.setContractId(contract.getContractId());
            contractTowing.setReportingSystemUserTypeID(40);
            contractTowing.setTowedMethodTypeCodeId(TowingServiceInterface.TowedMethod.FENVOTOR_TRAILER.value());
            contractTowing.setTowingSuffix(" ");
            contractTowing.setTowedSuffix(" ");

            ModelLT trailerModel = ContractUtils.getTrailerModelLT(contract);
            if (trailerModel != null) {
                contractTowing.setTowedModel(trailerModel.getModel());
                contractTowing.setTowedModelCategoryId(trailerModel.getModelCategoryCodeId());
            }

            contractTowing.setValidHookupTypeBitFlag(TowingServiceInterface.ValidHookupTypeBitFlag.SEVEN_THOUSAND_AT.value());
            contractTowing.setHookUpTypeCodeId(model.getHsrHookupTypeCodeId());
            contractTowing.setHitchTypeCodeId(TowingServiceInterface.HitchType.UNKNOWN.value());

            // Three categories are handled. A truck sets only its method and model. RV and
            // personal vehicle also set the hitch and ball weights and the plate. Any other
            // category sets the weights and plate but no towing method type.
            if (model.getHsrTowingVehicleCategory() == TowingVehicleCategory.FENVOTOR_TRUCK) {
                // U-Haul truck
                contractTowing.setTowingMethodTypeCodeId(TowingServiceInterface.TowingMethod.FENVOTOR_TRUCK.value());
                contractTowing.setTowingModel(model.getHsrTowingFenvoTorTruckModel());
            } else {
                contractTowing.setHitchWeight(model.getHsrHitchWeightRating());
                contractTowing.setBallWeight(model.getHsrBallWeightRating());
                contractTowing.setBallMountWeight(model.getHsrBallMountWeightRating());
                contractTowing.setIsStepBumper(model.getHsrIsStepBumper());
                contractTowing.setTowingVehiclePlateState(model.getHsrTowingVehiclePlateState());
                contractTowing.setTowingVehiclePlateNumber(model.getHsrTowingVehiclePlateNumber());

                if (model.getHsrTowingVehicleCategory() == TowingVehicleCategory.RV) {
                    // RV
                    contractTowing.setTowingMethodTypeCodeId(TowingServiceInterface.TowingMethod.MOTORHOME.value());
                    contractTowing.setMotorHomeClass(model.getHsrMotorHomeClass());
                } else if (model.getHsrTowingVehicleCategory() == TowingVehicleCategory.PERSONAL_VEHICLE) {
                    // Personal Vehicle
                    contractTowing.setTowingVehicleYear(model.getHsrTowingVehicleYear());
                    contractTowing.setTowingVehicleTrimPackage(model.getHsrTowingTrimPackage());
                    contractTowing.setTowingMethodTypeCodeId(TowingServiceInterface.TowingMethod.CUSTOMERS_VEHICLE.value());
                    contractTowing.setTowingVehicleMake(model.getHsrTowingVehicleMake());
                    contractTowing.setTowingVehicleModel(model.getHsrTowingVehicleModel());
                    contractTowing.setTowingVehicleModelFeatures(model.getHsrTowingVehicleFeatures());
                    contractTowing.setTowingVehicleType(model.getHsrTowingVehicleType());
                    contractTowing.setTowingVehicleID(model.getHsrTowingVehicleID());
                }
            }

            request.getContractTowings().add(contractTowing);
        }

        // Each of the two agreement types is added only when the contract has no agreement of that
        // type with version "1.0", and both use the same timestamp. For example, an existing terms
        // agreement at "1.0" and a user guide at another version adds just a user guide "1.0". The
        // whole list, old entries included, goes on the request.
        if (performAgreement) {
            RealmList<CustomerAgreement> customerAgreements = contract.getCustomerAgreements();

            boolean needsUserGuideAgreementToBeRegistered = true;
            for (CustomerAgreement agreement : customerAgreements) {
                if (agreement.getAgreementTypeCodeEnum() == AgreementTypeCodeEnum.USER_GUIDE &&
                        "1.0".equals(agreement.getVersionNumber())) {
                    needsUserGuideAgreementToBeRegistered = false;
                    break;
                }
            }

            boolean needsTermsAndConditionsAgreementToBeRegistered = true;
            for (CustomerAgreement agreement : customerAgreements) {
                if (agreement.getAgreementTypeCodeEnum() == AgreementTypeCodeEnum.TERMS_AND_CONDITIONS &&
                        "1.0".equals(agreement.getVersionNumber())) {
                    needsTermsAndConditionsAgreementToBeRegistered = false;
                    break;
                }
            }

            long currentTimeMillis = System.currentTimeMillis();

            if (needsTermsAndConditionsAgreementToBeRegistered) {
                CustomerAgreement tncCustomerAgreement = new CustomerAgreement();
                tncCustomerAgreement.setContractID(contract.getContractId());
                tncCustomerAgreement.setAgreementTypeCodeEnum(AgreementTypeCodeEnum.TERMS_AND_CONDITIONS);
                tncCustomerAgreement.setVersionNumber("1.0");
                tncCustomerAgreement.setAgreementDate(GenUtils.convertToFenvoTorTimestamp(currentTimeMillis));
                customerAgreements.add(tncCustomerAgreement);
            }

            if (needsUserGuideAgreementToBeRegistered) {
                CustomerAgreement customerAgreement = new CustomerAgreement();
                customerAgreement.setContractID(contract.getContractId());
                customerAgreement.setAgreementTypeCodeEnum(AgreementTypeCodeEnum.USER_GUIDE);
                customerAgreement.setVersionNumber("1.0");
                customerAgreement.setAgreementDate(GenUtils.convertToFenvoTorTimestamp(currentTimeMillis));
                customerAgreements.add(customerAgreement);
            }

            request.setCustomerAgreements(customerAgreements);
        }

        Observable<ExpressCheckInResponse> expressCheckInResponse = csi.PerformExpressCheckin(
                request, AuthToken.getInstance().getToken());

        expressCheckInResponse
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * With a null location, the last pick-up location in the model is used. If there is none, the
     * location is fetched from the location service and this method calls itself with the result.
     * It then authorizes the model's charge against the card for that entity, and on approval
     * sends a second check-in request carrying the authorization results.
     */
    private void processPayment(Location location) {
        final ExpCheckInModel model = new RealmHelper<>(ExpCheckInModel.class).getUnmanagedFirstRecord();
        List<Contract> contractList = new RealmHelper<>(Contract.class).getUnmanagedRecord("contractId", mContractId);
        final Contract contract = contractList.get(0);

        showCenteredProgressBar(null);

        // The payment address comes from the card fields in the model, not from the customer
        // profile.
        CustomerAddress address = new CustomerAddress();
        address.setZip(model.getPaymentZip());
        address.setCountryCode(model.getPaymentCountryCode());
        address.setAddress1(model.getPaymentAddress());
        address.setCity(model.getPaymentCity());
        address.setState(model.getPaymentState());

        GenUtils.logD(TAG, "processPayment! -> " + location);
        if (location == null) {
            // The last pick-up location in the list is used
            for (Location loc : model.getLocations()) {
                if (loc.isPickUpLocation()) {
                    location = loc;
                }
            }
        }

        if (location != null) {
            EntityInfo entityInfo = new EntityInfo();

            // When TestLocationUtils maps the entity code to a FakeLocation, that location's
            // equivalent entity code is sent instead.
            FakeLocation fakeLocation = TestLocationUtils.getFakeLocation(location.getEntityCode());
            if (fakeLocation == null) {
                entityInfo.setEntityCode(location.getEntityCode());
            } else {
                entityInfo.setEntityCode(fakeLocation.getEquivalentEntityCode());
            }

            entityInfo.setCity(location.getCity());
            entityInfo.setAddress(location.getAddress());
            entityInfo.setState(location.getStateCode());
            // A null state code gives UNKNOWN, a Canadian province code gives CANADA, and any
            // other code gives UNITED_STATE.
            if (location.getStateCode() == null) {
                entityInfo.setCountry(CountryCode.UNKNOWN.value());
            } else if (GenUtils.isCanadianProvinceCode(location.getStateCode())) {
                entityInfo.setCountry(CountryCode.CANADA.value());
            } else {
                entityInfo.setCountry(CountryCode.UNITED_STATE.value());
            }

            entityInfo.setZipCode(location.getPostalCode());
            entityInfo.setEntityName(location.getName());

            // Exactly one payment is authorized, for the model's charge. A new payment GUID is
            // generated on each call, and the card type is derived from the card number. The
            // contract's document number fills both the document and reservation numbers, so it
            // must be non-null for toString.
            List<PaymentsToAuthorize> paymentsToAuthorizeList = new ArrayList<>();
            PaymentsToAuthorize authorize = new PaymentsToAuthorize();
            authorize.setType("CreditPayment:#PaymentAuthorizationService.Contracts");
            authorize.setAccountNumber(model.getPaymentCardNum());
            authorize.setCustomerAddress(address);
            authorize.setSecurityCode(model.getPaymentCSC());
            authorize.setAmount(model.getCharge());
            authorize.setExpirationMonth(model.getPaymentExpMonth());
            authorize.setDocumentNumber(contract.getDocumentNumber());
            authorize.setEntryMethod(1);
            authorize.setExpirationYear(model.getPaymentExpYear());
            authorize.setPaymentGuid(GenUtils.generateGUID());
            authorize.setContractId(contract.getContractId());
            authorize.setCardType(GenUtils.getCreditCardType(model.getPaymentCardNum()).value());
            authorize.setCardOnFile(false);
            authorize.setReservationNumber(contract.getDocumentNumber().toString());
            paymentsToAuthorizeList.add(authorize);

            BtsCredentials btsCredentials = new BtsCredentials();
            UserInfo userInfo = new UserInfo();

            PaymentsAuthorizationRequest paymentsAuthorizationRequest = new PaymentsAuthorizationRequest();
            paymentsAuthorizationRequest.setEntityInfo(entityInfo);
            paymentsAuthorizationRequest.setPaymentsToAuthorize(paymentsToAuthorizeList);
            paymentsAuthorizationRequest.setBtsCredentials(btsCredentials);
            paymentsAuthorizationRequest.setUserInfo(userInfo);
            paymentsAuthorizationRequest.setAVSFailureOnMismatch(false);
            paymentsAuthorizationRequest.setAVSVerificationType(0);

            Observable<PaymentsAuthorizationResponse> response = ServiceGenerator.providePaymentService().AuthorizePayments(paymentsAuthorizationRequest, AuthToken.getInstance().getToken());

            response
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new Subscriber<PaymentsAuthorizationResponse>() {
                        @Override
                        public void onCompleted() {
                            hideCenteredProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // HTTP failures log their status code. Either way the user sees the
                            // payment failure message and the chain stops.
                            if (e instanceof HttpException) {
                                int errorCode = ((HttpException) e).code();
                                Log.e("TAG", "Error: " + e.getLocalizedMessage() + "Error Code: " + errorCode);
                            } else {
                                Log.e("TAG", "Response Body empty, cannot get payment authorization: " + e.getLocalizedMessage());
                            }
                            hideCenteredProgressBar();
                            Snackbar.make(getRootView(), R.string.payment_processing_failure_msg, Snackbar.LENGTH_LONG)
                                    .show();
                        }

                        @Override
                        public void onNext(PaymentsAuthorizationResponse response) {
                            GenUtils.logD("TAG", "RESPONSE: " + response);

                            // A declined payment shows the failure message and stops; the progress
                            // bar is hidden by onCompleted.
                            if (response.getApproved()) {
                                Toast.makeText(ExpressCheckInActivity.this, R.string.payment_processed_successfully, Toast.LENGTH_LONG).show();
                                showCenteredProgressBar(null);
                                try {
                                    // Re-reads the contract by id, the same lookup that returns
                                    // the record stored after the first check-in request, then
                                    // sends the second request with the authorization results.
                                    List<Contract> contractList = new RealmHelper<>(Contract.class).getUnmanagedRecord("contractId", mContractId);
                                    Contract contract = contractList.get(0);

                                    updateContract(contract, model, true, response.getAuthorizationResults(), new Subscriber<ExpressCheckInResponse>() {
                                        @Override
                                        public void onCompleted() {
                                            hideCenteredProgressBar();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            if (e != null) {
                                                e.printStackTrace();
                                            }
                                            hideCenteredProgressBar();
                                            Snackbar.make(getRootView(), R.string.error_updating_reservation, Snackbar.LENGTH_SHORT)
                                                    .show();
                                        }

                                        @Override
                                        public void onNext(ExpressCheckInResponse expressCheckInResponse) {
                                            if (expressCheckInResponse.getResponse().getHasException() || expressCheckInResponse.getResult() == null) {
                                                Snackbar.make(getRootView(), R.string.error_updating_reservation, Snackbar.LENGTH_SHORT)
                                                        .show();
                                                return;
                                            }

                                            new RealmHelper<>(Contract.class).storeData(expressCheckInResponse.getResult());

                                            // Once the payment is recorded on the contract, the
                                            // flow moves on to the billing-address step, which
                                            // finishes the activity.
                                            updateBillingAddress();
                                        }
                                    });
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    hideCenteredProgressBar();
                                    Snackbar.make(getRootView(), R.string.error_updating_reservation, Snackbar.LENGTH_SHORT)
                                            .show();
                                }
                            } else {
                                Snackbar.make(getRootView(), R.string.payment_processing_failure_msg, Snackbar.LENGTH_LONG)
                                        .show();
                            }
                        }
                    });


        } else {
            // No pick-up location known: fetch it by the contract's entity code, then retry
            if (!GenUtils.isNullOrZero(contract.getFromEntityCode())) {
                LocationServiceInterface lsi = ServiceGenerator.provideLocationService();
                LocationServiceRequest locationServiceRequest = new LocationServiceRequest();

                final FakeLocation fakeLocation = TestLocationUtils.getFakeLocation(contract.getFromEntityCode());
                if (fakeLocation == null) {
                    locationServiceRequest.setEntityNumber(contract.getFromEntityCode());
                } else {
                    locationServiceRequest.setEntityNumber(fakeLocation.getEquivalentEntityCode());
                }

                Observable<LocationServiceResponse> observable = lsi.GetLocation(locationServiceRequest, AuthToken.getInstance().getToken());
                observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LocationServiceResponse>() {
                    @Override
                    public void onCompleted() {
                        hideCenteredProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideCenteredProgressBar();
                        Snackbar.make(getRootView(), R.string.payment_processing_failure_msg, Snackbar.LENGTH_LONG)
                                .show();
                    }

                    @Override
                    public void onNext(LocationServiceResponse response) {
                        // For a mapped test location, TestLocationUtils.overwriteFields is applied
                        // to the response before it is read.
                        if (fakeLocation != null) {
                            TestLocationUtils.overwriteFields(response, fakeLocation);
                        }

                        LocationServiceResponseAddress locationTypedAddress = response.getLocationTypedAddress();
                        // Without a typed address, no location is built and no payment is
                        // attempted.
                        if (locationTypedAddress != null) {
                            Location fetchedLocation = new Location();

                            // Marked as a pick-up location and given a fresh local ID. Because it
                            // is passed in directly, the recursive call goes straight to
                            // authorization without another lookup.
                            fetchedLocation.setId(getNextLocationId());
                            fetchedLocation.setPickUpLocation(true);
                            fetchedLocation.setName(response.getName());
                            fetchedLocation.setAddress(locationTypedAddress.getAddressLine2() == null ? locationTypedAddress.getAddressLine1() : locationTypedAddress.getAddressLine1() + " " + locationTypedAddress.getAddressLine2());
                            fetchedLocation.setCity(locationTypedAddress.getCity());
                            fetchedLocation.setStateCode(locationTypedAddress.getState());
                            fetchedLocation.setPostalCode(locationTypedAddress.getPostalCode());
                            fetchedLocation.setLat(locationTypedAddress.getLatitude());
                            fetchedLocation.setLon(locationTypedAddress.getLongitude());

                            processPayment(fetchedLocation);
                        }
                    }
                });
            }
        }
    }

    /**
     * The first call asks Realm for the next free primary key, and later calls add one to the
     * cached value, so locations built in one session get distinct IDs without being stored first.
     * For example, a Realm answer of 7 gives 7, then 8, then 9.
     */
    public int getNextLocationId() {
        if (mNextLocationRealmId == null) {
            mNextLocationRealmId = new RealmHelper<>(Location.class).getNextPrimaryKey(new Location());
        } else {
            mNextLocationRealmId = mNextLocationRealmId + 1;
        }

        return mNextLocationRealmId;
    }

    /**
     * Hides the keyboard and moves the selected dot to page i. It then notifies whichever fragment
     * setPrimaryItem last recorded; that listener is null until the adapter has recorded one.
     */
    @Override
    public void onPageSelected(int i) {
        hideKeyboard();

        for (int d = 0; d < dotsCount; d++) {
            dots[d].setImageDrawable(getResources().getDrawable(R.drawable.nonselected_item_dot));
        }
        dots[i].setImageDrawable(getResources().getDrawable(R.drawable.selected_item_dot));

        PageOpenListener listener = mPageAdapter.getCurrentItem();
        if (listener != null) {
            listener.onOpen();
        }
    }

    /**
     * Back first steps to the previous page; only on page 0 does it ask before leaving.
     */
    @Override
    public void onBackPressed() {
        if (tryGoingToPrevStep()) {
            return;
        }
        cancel();
    }

    /**
     * The default back handling runs from the dialog's click listener, so the activity closes only
     * through the dialog.
     */
    private void cancel() {
        showUnsavedDataLossOnExitAlertDialog(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ExpressCheckInActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Implemented by step fragments that need to know when their page is shown; onPageSelected
     * calls onOpen.
     */
    interface PageOpenListener {

        void onOpen();
    }

    /**
     * Maps pager pages to step fragments, shifting positions for one-way flows. It keeps the
     * activity reference so the flags and the contract id are read at call time.
     */
    private static class PageAdapter extends FragmentStatePagerAdapter {

        private ExpressCheckInActivity expressCheckInActivity;
        /**
         * The primary page's fragment, when it implements PageOpenListener.
         */
        private PageOpenListener currentItem;

        PageAdapter(FragmentManager fm, ExpressCheckInActivity expressCheckInActivity) {
            super(fm);
            this.expressCheckInActivity = expressCheckInActivity;
        }

        public PageOpenListener getCurrentItem() {
            return currentItem;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            if (object instanceof PageOpenListener) {
                currentItem = (PageOpenListener) object;
            }
        }

        /**
         * Page-to-fragment mapping. One-way without a trailer: 0 is rental requirements, 1 is
         * charges summary, 2 is review. One-way with a trailer: 0 is rental requirements, 1 is
         * hitch rating, 2 is review. Round trip: 0 to 3 map directly, and position 1 is the hitch
         * rating when there is a trailer and the estimator otherwise.
         */
        @Override
        public Fragment getItem(int position) {
            // One-way rentals skip a step
            if (expressCheckInActivity.mOneWay &&
                    ((!expressCheckInActivity.mReservationHasTrailer && position != 0) ||
                            (expressCheckInActivity.mReservationHasTrailer && (position != 0 && position != 1)))) {
                    position++;
            }

            switch (position) {
                case EXTRA_STEP_POS_RENTAL_REQUIREMENTS:
                    Fragment extraRequirementFragment = new ExpressCheckInRentalRequirementsFragment();
                    Bundle extraRequirementsBundle = new Bundle();
                    extraRequirementsBundle.putInt("ARG_CONTRACT_ID_INT", expressCheckInActivity.mContractId);
                    extraRequirementFragment.setArguments(extraRequirementsBundle);
                    return extraRequirementFragment;
                case EXTRA_STEP_POS_ESTIMATOR:
                    Fragment fragment;
                    if (!expressCheckInActivity.mReservationHasTrailer) {
                        fragment = new ExpressCheckInEstimatorFragment();
                    } else {
                        fragment = new ExpressCheckInHitchSysRatingFragment();
                    }
                    return fragment;
                case EXTRA_STEP_POS_CHARGES_SUMMARY:
                    return new ExpressCheckInChargeSummaryFragment();
                case EXTRA_STEP_POS_REVIEW:
                    return new ExpressCheckInReviewFragment();
            }

            // Reached only for positions past the last step.
            return null;
        }

        @Override
        public int getCount() {
            // One-way flows drop a step, which gives 3 pages instead of 4.
            return expressCheckInActivity.mOneWay ? 3 : 4;
        }

        /**
         * From Android N on, the saved state of every fragment except the last two in the array is
         * set to null, so those fragments are rebuilt without saved state after a restore. For
         * example, 4 states keep only indices 2 and 3, and with 2 or fewer the fill range is
         * empty.
         */
        @Override
        public Parcelable saveState() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return super.saveState();
            }

            Parcelable state = super.saveState();
            if (state != null) {
                Bundle bundle = (Bundle) state;
                // Keep only the last two fragment states
                Parcelable[] states = bundle.getParcelableArray("states");
                if (states != null) {
                    Arrays.fill(states, 0, states.length > 2 ? states.length - 2 : 0, null);
                    bundle.putParcelableArray("states", states);
                }
                return bundle;
            }
            // Returns an empty Bundle instead of null when the base adapter has no state to save.
            return new Bundle();
        }
    }
}
