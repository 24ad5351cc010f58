/*
 * Collects the rental requirements for one express check-in step: the primary driver, an optional
 * emergency contact, any additional drivers, a moving-to address and a tax-exempt ID. setup loads
 * the contract named in the arguments and the stored check-in model. If no model is stored, it
 * builds one from the contract's contacts and then the customer record. bindData copies the model
 * into the views and attaches listeners that write each edit back into that one shared model and
 * register validators in inputValidators. The Continue button runs verifyStep, which checks
 * required fields, then runs the validators, persists the model and advances the host activity.
 */
package com.cyvalia.uh2.expresscheckin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.stepstone.stepper.VerificationError;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.contract.Contact;
import com.cyvalia.uh2.models.contract.ContactPhone;
import com.cyvalia.uh2.models.contract.ContactTypeEnum;
import com.cyvalia.uh2.models.contract.Contract;
import com.cyvalia.uh2.models.contract.DriverLicense;
import com.cyvalia.uh2.models.contract.PhoneTypeCodeEnum;
import com.cyvalia.uh2.models.contract.TaxExempt;
import com.cyvalia.uh2.models.customer.Address;
import com.cyvalia.uh2.models.customer.CountryCode;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.DriversLicense;
import com.cyvalia.uh2.models.customer.Phone;
import com.cyvalia.uh2.models.equipment.EquipmentManifestHelper;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

import io.realm.RealmList;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * A wizard page hosted by ExpressCheckInActivity. It listens for its own button clicks and,
 * through PageOpenListener, for the host opening the page, which is the second way setup can run.
 */
public class ExpressCheckInRentalRequirementsFragment extends Fragment
        implements View.OnClickListener, ExpressCheckInActivity.PageOpenListener {
    /**
     * Argument key for the contract id. setup reads it with Bundle.getInt, which yields 0 when the
     * key is absent.
     */
    public static final String ARG_CONTRACT_ID_INT = "ARG_CONTRACT_ID_INT";

    /**
     * Log tag passed to GenUtils.logD in verifyStep and onCreateView.
     */
    private static final String TAG = ExpressCheckInRentalRequirementsFragment.class.getSimpleName();

    /**
     * Minimum age returned by getRequiredMinAge when the contract has no reserved truck.
     */
    private static final int MIN_AGE_TO_RENT_OTHER_EQUIPS = 16;
    /**
     * Minimum age returned by getRequiredMinAge when hasReservedTruck is true for the contract's
     * reserved equipment.
     */
    private static final int MIN_AGE_TO_RENT_TRUCK = 18;
    /**
     * Exclusive upper bound used by both DOB validators, which reject age >= MAX_AGE. An age of 99
     * passes and 100 fails.
     */
    private static final int MAX_AGE = 100;

    /**
     * Host activity, assigned once in onAttach. The Continue click calls goToNextStep on it after
     * a successful verifyStep.
     */
    private ExpressCheckInActivity mParent;

    // form fields
    // driver information
    private TextInputEditText mFirstNameEditText;
    private TextInputEditText mLastNameEditText;
    private TextInputEditText mDOBEditText;
    private TextInputEditText mAlternatePhoneEditText;
    private TextInputEditText mDriversLicenseNumEditText;
    private Spinner mDriversLicenseStatesSpinner;
    private TextInputEditText mDriverLicenseExpDateEditText;
    private CheckBox mDriversLicenseNonUSCanadianCheckbox;
    // driver information end

    private ValidatableTextInputEditText mEmergencyFirstNameEditText;
    private ValidatableTextInputEditText mEmergencyLastNameEditText;
    private ValidatableTextInputEditText mEmergencyPhoneEditText;
    private ValidatableTextInputEditText mEmergencyRelationshipEditText;

    private LinearLayout mAdditionalDriversContainer;

    // moving to address
    private View mMovingToAddressContainer;
    private TextInputEditText mMovingToAddressEditText;
    private TextInputEditText mMovingToCityEditText;
    private Spinner mMovingToStatesSpinner;
    private TextInputEditText mMovingToZipEditText;
    private RadioGroup mMovingToAddressRadioGrp;
    private RadioButton mUseDifferentMovingToAddressRadioBtn;
    private CheckBox mSaveMovingToAddressToAccountCheckbox;
    // moving to address end

    private EditText mTaxIDEditText;
    private ImageView mTaxIDExpandIcon;

    /**
     * Helper for the check-in model table. It is created in setup, and persistInput uses it for
     * the only storeData call in this class.
     */
    private RealmHelper<ExpCheckInModel> mRealmHelper;
    /**
     * Single model object shared by every listener in bindData and addAdditionalDriver. The
     * required-field checks in verifyInput read values from it rather than from the views, so a
     * field counts as filled only after its watcher has copied the text in.
     */
    private ExpCheckInModel mExpCheckInModel;
    /**
     * Contract matching the argument id, or null when no record matched. getRequiredMinAge reads
     * its reserved equipment, and setup reads its contacts and tax-exempt data.
     */
    private Contract mContract;

    /**
     * Holds the last id handed out by getNextDriverRealmId. It stays null until the first
     * additional driver is added by the user.
     */
    private Integer mNextDriverRealmId;
    /**
     * Set as soon as setup starts, so onOpen does not run the loading and binding a second time.
     */
    private boolean setup = false;

    /**
     * Field checks that go beyond "required". bindData clears and refills the list,
     * addAdditionalDriver appends two per row, and a row's delete button removes its two.
     * verifyInput runs the whole list after the required-field pass.
     */
    private final ArrayList<InputValidator> inputValidators = new ArrayList<>();

    /**
     * Returns the first verification error, or null after storing the model. The model is written
     * only when every check passes, so a failed attempt leaves the stored record unchanged.
     */
    public VerificationError verifyStep() {
        GenUtils.logD(TAG, "verifyStep");

        VerificationError verificationError = verifyInput();
        if (verificationError != null) {
            return verificationError;
        }

        // Reached only when verifyInput found no error. Nothing is saved for invalid input.
        persistInput();

        return null;
    }

    /**
     * Shows one generic snackbar. Details for each field were already attached to the views by
     * setError during verifyInput.
     */
    public void onError(VerificationError error) {
        Snackbar.make(getView(), R.string.check_error_fields_msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Writes the whole in-memory model, including the primary driver and the additional drivers
     * list, in one call.
     */
    private void persistInput() {
        mRealmHelper.storeData(mExpCheckInModel);
    }

    /**
     * Loads the contract and the model, builds a model if none is stored, and then binds it to the
     * views. onCreateView calls this every time a view is created, while onOpen calls it only if
     * it has not run yet.
     */
    private void setup() {
        // The flag is raised before any loading, so a repeat call through onOpen is blocked even
        // if the loading below throws.
        setup = true;

        final RealmHelper<Contract> contractRealmHelper = new RealmHelper<>(Contract.class);
        final int contractId = getArguments().getInt(ARG_CONTRACT_ID_INT);
        // Only the first record with this contractId is used. An empty result leaves mContract
        // null, and the prefill from the contract is then skipped entirely.
        List<Contract> contractList = contractRealmHelper.getUnmanagedRecord("contractId", contractId);
        mContract = contractList.isEmpty() ? null : contractList.get(0);

        mRealmHelper = new RealmHelper<>(ExpCheckInModel.class);
        // A stored model is used as it is. The construction below runs only when nothing is stored
        // yet, so values saved earlier win over contract and customer data.
        mExpCheckInModel = mRealmHelper.getUnmanagedFirstRecord();

        if (mExpCheckInModel == null) {
            mExpCheckInModel = ExpCheckInModel.createNewInstance();
            mExpCheckInModel.setContractId(contractId);

            // Stays null unless the contract has an OWNER contact. The customer-record fallback
            // below then creates an empty driver.
            Driver mainDriver = null;
            if (mContract != null) {
                TaxExempt taxExempt = mContract.getTaxExempt();
                if (taxExempt != null) {
                    // The contract's tax number is set first. The customer's tax-exempt number is
                    // used later only if this left the tax ID null.
                    mExpCheckInModel.setTaxId(taxExempt.getTaxNumber());
                }

                RealmList<Contact> contacts = mContract.getContacts();
                // Each OWNER contact builds a fresh Driver and replaces the one before it. If
                // several owners exist, the last one in the list becomes the primary driver.
                for (Contact contact : contacts) {
                    if (contact.getContactTypeCodeId() == ContactTypeEnum.OWNER.value()) {
                        mainDriver = new Driver();
                        mainDriver.setFirstName(contact.getFirstName());
                        mainDriver.setLastName(contact.getLastName());
                        mainDriver.setContactId(contact.getContactId());
                        mainDriver.setCustomerGUID(contact.getCustomerID());

                        DriverLicense driverLicense = contact.getDriverLicense();
                        if (driverLicense != null) {
                            mainDriver.setDriversLicenseNum(driverLicense.getNumber());

                            if (driverLicense.getBirthDate() != null) {
                                // The birth date is converted only when the license carries one,
                                // so a missing date leaves DOB blank for the customer-record
                                // fallback to fill.
                                mainDriver.setDob(GenUtils.parseFenvoTorTimestampIntoFormalPrettyDateString(driverLicense.getBirthDate()));
                            }
                            // The expiry is built from the separate year and month strings with
                            // the day fixed at 1. For example, year "2030" and month "7" give the
                            // first day of month 7 of that year. Integer.parseInt throws
                            // NumberFormatException if either string is not a number.
                            mainDriver.setDriversLicenseExpDate(GenUtils.getFormalPrettyDateString(Integer.parseInt(driverLicense.getExpireYear()), Integer.parseInt(driverLicense.getExpireMonth()), 1));
                            mainDriver.setDriversLicenseState(GenUtils.getStateNameByStateCode(driverLicense.getState()));
                        }
                        // Only the first ALTERNATE phone is used, because of the break. The owner
                        // compares the enum here, while the DRIVER loop below compares numeric
                        // type ids.
                        for (ContactPhone phone : contact.getContactPhones()) {
                            if (phone.getPhoneTypeCodeEnum() == PhoneTypeCodeEnum.ALTERNATE) {
                                mainDriver.setAlternatePhoneNum(phone.getPhoneNumber());
                                break;
                            }
                        }

                        // The move-to address is prefilled only when the account has exactly one
                        // billing address and ContractUtils.isInTown accepts the contract. With
                        // several addresses, bindData offers a radio button for each one instead.
                        List<Address> billingAddresses = AccountManager.getInstance().getBillingAddresses();
                        if (billingAddresses.size() == 1) {
                            if (ContractUtils.isInTown(mContract)) {
                                Address onlyBillingAddr = billingAddresses.get(0);
                                mExpCheckInModel.setMoveToAddress(onlyBillingAddr.getAddressInOneLine());
                                mExpCheckInModel.setMoveToCity(onlyBillingAddr.getCity());
                                mExpCheckInModel.setMoveToState(GenUtils.getStateNameByStateCode(onlyBillingAddr.getStateProvinceCode()));
                                mExpCheckInModel.setMoveToZip(onlyBillingAddr.getZipCode());
                            }
                        }
                    }
                }

                // Every DRIVER contact becomes an additional driver. No id is assigned here,
                // unlike drivers added through the add button, which get one from
                // getNextDriverRealmId.
                for (Contact contact : contacts) {
                    if (contact.getContactTypeCodeId() == ContactTypeEnum.DRIVER.value()) {
                        Driver driver = new Driver();

                        driver.setCustomerGUID(contact.getCustomerID());
                        driver.setContactId(contact.getContactId());
                        driver.setFirstName(contact.getFirstName());
                        driver.setLastName(contact.getLastName());
                        // Unlike the owner branch, the birth date comes from the contact itself
                        // rather than from the license, and it is converted without a null check.
                        driver.setDob(GenUtils.parseFenvoTorTimestampIntoFormalPrettyDateString(contact.getBirthDate()));

                        for (ContactPhone phone : contact.getContactPhones()) {
                            if (phone.getPhoneTypeCodeId() == PhoneTypeCodeEnum.ALTERNATE.value()) {
                                driver.setAlternatePhoneNum(phone.getPhoneNumber());
                                break;
                            }
                        }

                        DriverLicense driverLicense = contact.getDriverLicense();
                        if (driverLicense != null) {
                            driver.setDriversLicenseNum(driverLicense.getNumber());
                            // Only the number and state are copied for additional drivers. The
                            // license expiry is left blank for the user to enter.
                            driver.setDriversLicenseState(GenUtils.getStateNameByStateCode(driverLicense.getState()));
                        }

                        // These drivers go into the model right away, so bindData renders a row
                        // for each of them.
                        mExpCheckInModel.getAdditionalDrivers().add(driver);
                    }
                }
            }

            // The first customer record fills any primary-driver field that the contract left
            // blank.
            Customer custRec = new RealmHelper<Customer>(Customer.class).getFirstRecord();

            // Without an owner contact the primary driver starts empty, and every field below
            // comes from the customer record.
            if (mainDriver == null) {
                mainDriver = new Driver();
            }
            // Each fallback fills a field only when it is blank or whitespace, so contract values
            // always take priority.
            if (GenUtils.isEmptyOrWhitespaceOnly(mainDriver.getFirstName())) {
                mainDriver.setFirstName(custRec.getFirstName());
            }
            if (GenUtils.isEmptyOrWhitespaceOnly(mainDriver.getLastName())) {
                mainDriver.setLastName(custRec.getLastName());
            }
            if (GenUtils.isEmptyOrWhitespaceOnly(mainDriver.getCustomerGUID())) {
                mainDriver.setCustomerGUID(custRec.getCustomerGuid());
            }

            // Only the first license in the customer record is consulted, and the four license
            // fields are filled one by one, each only if still blank.
            if (!custRec.getDriversLicenses().isEmpty()) {
                DriversLicense driversLicense = custRec.getDriversLicenses().get(0);

                if (GenUtils.isEmptyOrWhitespaceOnly(mainDriver.getDriversLicenseNum())) {
                    mainDriver.setDriversLicenseNum(driversLicense.getLicenseNumber());
                }
                if (GenUtils.isEmptyOrWhitespaceOnly(mainDriver.getDob())) {
                    mainDriver.setDob(GenUtils.parseFenvoTorTimestampIntoFormalPrettyDateString(driversLicense.getDateOfBirth()));
                }
                if (GenUtils.isEmptyOrWhitespaceOnly(mainDriver.getDriversLicenseExpDate())) {
                    mainDriver.setDriversLicenseExpDate(GenUtils.parseFenvoTorTimestampIntoFormalPrettyDateString(driversLicense.getExpirationDate()));
                }
                if (GenUtils.isEmptyOrWhitespaceOnly(mainDriver.getDriversLicenseState())) {
                    mainDriver.setDriversLicenseState(GenUtils.getStateNameByStateCode(driversLicense.getStateProvinceCode()));
                }
            }

            // Primary and fax phones are skipped. The first remaining phone is the only candidate,
            // and the break runs even when the driver already has an alternate number, so later
            // phones are never used.
            for (Phone phone : custRec.getPhones()) {
                if (phone.isPrimary() || phone.getPhoneTypeCodeEnum() == com.cyvalia.uh2.models.customer.PhoneTypeCodeEnum.FAX) {
                    continue;
                }

                if (GenUtils.isEmptyOrWhitespaceOnly(mainDriver.getAlternatePhoneNum())) {
                    mainDriver.setAlternatePhoneNum(phone.getPhoneNumber());
                }
                break;
            }

            // The customer's tax-exempt number applies only when the contract set no tax ID, and
            // the string value "0" is skipped. For example, contract tax null with customer "0"
            // leaves the tax ID null, so bindData keeps the field collapsed.
            if (mExpCheckInModel.getTaxId() == null
                    && custRec.getTaxExemptNumber() != null
                    && !custRec.getTaxExemptNumber().equals("0")) {
                mExpCheckInModel.setTaxId(custRec.getTaxExemptNumber());
            }

            // The primary driver is always set on a new model, so bindData's primary-driver
            // section runs for it.
            mExpCheckInModel.setPrimaryDriver(mainDriver);
        }

        // Runs for both a stored model and a newly built one. The views must already be looked up,
        // which onCreateView does before calling setup.
        bindData();
    }

    /**
     * Inflates the layout, caches the form views and wires the static click targets, then calls
     * setup so that this new view set is filled and listened to.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        GenUtils.logD(TAG, "onCreateView");
        // Inflate the layout for this fragment
        View layout = inflater.inflate(R.layout.fragment_exp_check_in_rental_reqmts, container, false);

        // These lookups run before setup inflates any additional-driver rows. Those rows reuse the
        // same ids, so the results here are the primary-driver fields.
        mFirstNameEditText = (TextInputEditText) layout.findViewById(R.id.edit_text_first_name);
        mLastNameEditText = (TextInputEditText) layout.findViewById(R.id.edit_text_last_name);
        mDOBEditText = (TextInputEditText) layout.findViewById(R.id.edit_text_dob);
        mAlternatePhoneEditText = (TextInputEditText) layout.findViewById(R.id.text_edit_alternate_phone);
        mDriversLicenseNumEditText = (TextInputEditText) layout.findViewById(R.id.text_edit_driver_license_num);
        mDriversLicenseStatesSpinner = (Spinner) layout.findViewById(R.id.spinner_states);
        mDriverLicenseExpDateEditText = (TextInputEditText) layout.findViewById(R.id.edit_text_exp_date);
        mDriversLicenseNonUSCanadianCheckbox = (CheckBox) layout.findViewById(R.id.checkbox_non_us_canadian_drivers_license);

        mEmergencyFirstNameEditText = (ValidatableTextInputEditText) layout.findViewById(R.id.edit_text_emergency_first_name);
        mEmergencyLastNameEditText = (ValidatableTextInputEditText) layout.findViewById(R.id.edit_text_emergency_last_name);
        mEmergencyPhoneEditText = (ValidatableTextInputEditText) layout.findViewById(R.id.edit_text_emergency_phone);
        mEmergencyRelationshipEditText = (ValidatableTextInputEditText) layout.findViewById(R.id.edit_text_emergency_relationship);

        mAdditionalDriversContainer = (LinearLayout) layout.findViewById(R.id.linear_additional_drivers);

        mMovingToAddressEditText = (TextInputEditText) layout.findViewById(R.id.edit_text_moving_to_address);
        mMovingToCityEditText = (TextInputEditText) layout.findViewById(R.id.edit_text_moving_to_city);
        mMovingToStatesSpinner = (Spinner) layout.findViewById(R.id.spinner_moving_to_states);
        mMovingToZipEditText = (TextInputEditText) layout.findViewById(R.id.edit_text_moving_to_zip);
        mMovingToAddressContainer = layout.findViewById(R.id.move_to_address_container);
        mMovingToAddressRadioGrp = (RadioGroup) layout.findViewById(R.id.radio_grp_moving_to_address);
        mUseDifferentMovingToAddressRadioBtn = (RadioButton) layout.findViewById(R.id.radio_btn_use_different_moving_to_address);
        // The visibility of the move-to container set here also decides whether verifyInput
        // requires the address, city, zip and state fields. Hiding it makes them optional.
        mUseDifferentMovingToAddressRadioBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mMovingToAddressContainer.setVisibility(View.VISIBLE);
                } else {
                    mMovingToAddressContainer.setVisibility(View.GONE);
                }
            }
        });

        mSaveMovingToAddressToAccountCheckbox = (CheckBox) layout.findViewById(R.id.checkbox_save_to_account);

        mTaxIDEditText = (EditText) layout.findViewById(R.id.edit_text_tax_exempt_id);
        mTaxIDExpandIcon = (ImageView) layout.findViewById(R.id.image_expand_tax_id);

        // The tax toggle, the add-driver row and Continue all route to onClick, which tells them
        // apart by view id.
        layout.findViewById(R.id.linear_tax_id_toggle).setOnClickListener(this);

        layout.findViewById(R.id.linear_add_additional_drivers).setOnClickListener(this);
        ((Button) layout.findViewById(R.id.btn_continue)).setOnClickListener(this);

        // Called unconditionally, unlike in onOpen. Each new view hierarchy gets bound, and
        // inputValidators is rebuilt to point at these views.
        setup();
        return layout;
    }

    /**
     * Two passes. First, every required field is checked and marked, so the user sees all missing
     * fields at once. Only if none is missing do the format and range validators run. Either pass
     * returns its first error, or null when all checks pass.
     */
    private VerificationError verifyInput() {
        List<VerificationError> errors = new ArrayList();

        // driver's info section
        if (GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getPrimaryDriver().getFirstName())) {
            errors.add(setRequiredFieldError(mFirstNameEditText));
        } else {
            removeError(mFirstNameEditText);
        }

        if (GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getPrimaryDriver().getLastName())) {
            errors.add(setRequiredFieldError(mLastNameEditText));
        } else {
            removeError(mLastNameEditText);
        }

        if (GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getPrimaryDriver().getDob())) {
            errors.add(setRequiredFieldError(mDOBEditText));
        } else {
            removeError(mDOBEditText);
        }

        if (GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getPrimaryDriver().getDriversLicenseNum())) {
            errors.add(setRequiredFieldError(mDriversLicenseNumEditText));
        } else {
            removeError(mDriversLicenseNumEditText);
        }

        if (GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getPrimaryDriver().getDriversLicenseExpDate())) {
            errors.add(setRequiredFieldError(mDriverLicenseExpDateEditText));
        } else {
            removeError(mDriverLicenseExpDateEditText);
        }

        // Converts the stored state name to its index in state_province_list. An index of 0 or
        // below counts as no state chosen, unless the non-US/Canadian box is checked.
        int driversLicensePosition = GenUtils.getPositionInStringArray(getContext(), R.array.state_province_list, mExpCheckInModel.getPrimaryDriver().getDriversLicenseState(), false);
        if (!mDriversLicenseNonUSCanadianCheckbox.isChecked() && driversLicensePosition <= 0) {
            errors.add(setRequiredFieldError(mDriversLicenseStatesSpinner));
        } else {
            removeError(mDriversLicenseStatesSpinner);
        }

        // move to address stuff
        if (mMovingToAddressContainer.getVisibility() == View.VISIBLE
                && GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getMoveToAddress())) {
            errors.add(setRequiredFieldError(mMovingToAddressEditText));
        } else {
            removeError(mMovingToAddressEditText);
        }

        if (mMovingToAddressContainer.getVisibility() == View.VISIBLE
                && GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getMoveToCity())) {
            errors.add(setRequiredFieldError(mMovingToCityEditText));
        } else {
            removeError(mMovingToCityEditText);
        }

        if (mMovingToAddressContainer.getVisibility() == View.VISIBLE
                && GenUtils.isEmptyOrWhitespaceOnly(mExpCheckInModel.getMoveToZip())) {
            errors.add(setRequiredFieldError(mMovingToZipEditText));
        } else {
            removeError(mMovingToZipEditText);
        }

        // The move-to state follows the same index rule as the license state. Index 0 or below
        // fails, but only while the container is shown.
        int movingToStatePosition = GenUtils.getPositionInStringArray(getContext(), R.array.state_province_list, mExpCheckInModel.getMoveToState(), false);
        if (mMovingToAddressContainer.getVisibility() == View.VISIBLE
                && movingToStatePosition <= 0) {
            errors.add(setRequiredFieldError(mMovingToStatesSpinner));
        } else {
            removeError(mMovingToStatesSpinner);
        }

        // additional drivers section
        for (Driver driver : mExpCheckInModel.getAdditionalDrivers()) {
            View driverLayoutView = driver.getAssociatedView();
            // A driver in the model but without an associated view cannot be marked on screen, so
            // it is left out of validation.
            if (driverLayoutView == null) {
                continue;
            }
            View firstNameView = driverLayoutView.findViewById(R.id.edit_text_first_name);

            if (GenUtils.isEmptyOrWhitespaceOnly(driver.getFirstName())) {
                errors.add(setRequiredFieldError(firstNameView));
            } else {
                removeError(firstNameView);
            }

            View lastNameView = driverLayoutView.findViewById(R.id.edit_text_last_name);
            if (GenUtils.isEmptyOrWhitespaceOnly(driver.getLastName())) {
                errors.add(setRequiredFieldError(lastNameView));
            } else {
                removeError(lastNameView);
            }

            View dobView = driverLayoutView.findViewById(R.id.edit_text_dob);
            if (GenUtils.isEmptyOrWhitespaceOnly(driver.getDob())) {
                errors.add(setRequiredFieldError(dobView));
            } else {
                removeError(dobView);
            }

            View driversLicNumView = driverLayoutView.findViewById(R.id.text_edit_driver_license_num);
            if (GenUtils.isEmptyOrWhitespaceOnly(driver.getDriversLicenseNum())) {
                errors.add(setRequiredFieldError(driversLicNumView));
            } else {
                removeError(driversLicNumView);
            }

            View expDateView = driverLayoutView.findViewById(R.id.edit_text_exp_date);
            if (GenUtils.isEmptyOrWhitespaceOnly(driver.getDriversLicenseExpDate())) {
                errors.add(setRequiredFieldError(expDateView));
            } else {
                removeError(expDateView);
            }

            final CheckBox nonUSCanadianCheckBox = (CheckBox) driverLayoutView.findViewById(R.id.checkbox_non_us_canadian_drivers_license);
            View stateSpinnerView = driverLayoutView.findViewById(R.id.spinner_states);
            int stateSpinnerPosition = GenUtils.getPositionInStringArray(getContext(), R.array.state_province_list, driver.getDriversLicenseState(), false);
            if (!nonUSCanadianCheckBox.isChecked() && stateSpinnerPosition <= 0) {
                errors.add(setRequiredFieldError(stateSpinnerView));
            } else {
                removeError(stateSpinnerView);
            }
        }

        // Stops before the validators when anything required is missing, so format errors are
        // never stacked on top of empty-field errors.
        if (!errors.isEmpty()) {
            return errors.get(0);
        }

        // Every validator runs, even after one fails, so that each one marks or clears its own
        // view. Only the first error is returned.
        for (InputValidator inputValidator : inputValidators) {
            VerificationError e = inputValidator.validate();
            if (e != null) {
                errors.add(e);
            }
        }

        if (!errors.isEmpty()) {
            return errors.get(0);
        }

        return null;
    }

    /**
     * One deferred check over the current view contents. It marks or clears its view as a side
     * effect and returns null when the input is acceptable.
     */
    private interface InputValidator {
        VerificationError validate();
    }

    /**
     * Copies the model into the views and attaches the listeners that copy edits back. It also
     * rebuilds inputValidators and the additional-driver rows, so it can run again after
     * onCreateView creates new views.
     */
    private void bindData() {
        // Validators from an earlier bind refer to views that are no longer shown. Clearing them
        // first keeps verifyInput from checking stale fields.
        inputValidators.clear();

        if (mExpCheckInModel.getPrimaryDriver() != null) {
            final Driver primaryDriver = mExpCheckInModel.getPrimaryDriver();

            // The text is set before the watcher is attached, so loading the model does not feed
            // the same value back through the trimming setter.
            mFirstNameEditText.setText(primaryDriver.getFirstName());
            mFirstNameEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Trailing whitespace is stripped on every change, so the model never keeps
                    // trailing spaces even while the user is typing them.
                    primaryDriver.setFirstName(GenUtils.removeTrailingWhitespaces(editable.toString()));
                }
            });

            mLastNameEditText.setText(primaryDriver.getLastName());
            mLastNameEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    primaryDriver.setLastName(GenUtils.removeTrailingWhitespaces(editable.toString()));
                }
            });

            mAlternatePhoneEditText.setText(primaryDriver.getAlternatePhoneNum());
            mAlternatePhoneEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    primaryDriver.setAlternatePhoneNum(GenUtils.removeTrailingWhitespaces(editable.toString()));
                }
            });
            // Checks the alternate phone only when it is non-blank, since the number is optional.
            // A non-blank value that extractValidPhoneNumber rejects with null gets the
            // invalid-phone error.
            final InputValidator phoneValidator = new InputValidator() {
                @Override
                public VerificationError validate() {
                    if (!GenUtils.isEmptyOrWhitespaceOnly(mAlternatePhoneEditText.getText())) {
                        String validPhoneNum = GenUtils.extractValidPhoneNumber(mAlternatePhoneEditText.getText().toString());

                        if (validPhoneNum == null) {
                            return setError(mAlternatePhoneEditText, R.string.error_invalid_phone);
                        } else {
                            removeError(mAlternatePhoneEditText);
                        }
                    }

                    return null;
                }
            };
            inputValidators.add(phoneValidator);

            // Validates as soon as the field loses focus, giving feedback before Continue. The
            // result is discarded here because the error is already set on the view.
            mAlternatePhoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (!b) {
                        phoneValidator.validate();
                    }
                }
            });

            mDriversLicenseNumEditText.setText(primaryDriver.getDriversLicenseNum());
            mDriversLicenseNumEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    primaryDriver.setDriversLicenseNum(GenUtils.removeTrailingWhitespaces(editable.toString()));
                }
            });

            mDOBEditText.setText(primaryDriver.getDob());
            mDOBEditText.addTextChangedListener(new TextWatcher() {
                private boolean isDelete;

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // In beforeTextChanged, i1 is the number of characters being replaced and i2
                    // the number of new ones. Backspace gives 1 and 0, so the edit counts as a
                    // deletion. Typing a digit gives 0 and 1, so it does not.
                    this.isDelete = i2 < i1;
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Live date formatting runs only on insertions. A deletion leaves the text as
                    // the user left it.
                    if (!isDelete) {
                        int editTextEndIdx = mDOBEditText.getSelectionEnd();
                        GenUtils.performLiveDateFormatting(editable, editTextEndIdx);
                    }

                    primaryDriver.setDob(GenUtils.removeTrailingWhitespaces(editable.toString()));
                }
            });
            // Parses the DOB and checks the age against the contract's minimum and MAX_AGE. A
            // blank field returns null because emptiness is handled by the required-field pass.
            final InputValidator dobValidator = new InputValidator() {
                @Override
                public VerificationError validate() {
                    if (!GenUtils.isEmptyOrWhitespaceOnly(mDOBEditText.getText())) {
                        try {
                            long dobTimestamp = GenUtils.convertFormalDateStringToTimeMillis(mDOBEditText.getText().toString());
                            int requirement = getRequiredMinAge();
                            int age = GenUtils.calculateAge(dobTimestamp);

                            // With a truck reserved, the requirement is 18. Age 17 gets the truck
                            // message, 18 through 99 pass and clear the error, and 100 gets the
                            // max-age message.
                            if (age < requirement) {
                                return setError(mDOBEditText, getAgeRequirementMsgResId(requirement));
                            } else if (age >= MAX_AGE) {
                                return setError(mDOBEditText, R.string.must_be_less_than_100_to_rent_trucks);
                            } else {
                                removeError(mDOBEditText);
                            }
                        } catch (ParseException e) {
                            // Text that convertFormalDateStringToTimeMillis cannot parse puts the
                            // format hint string on the field as its error.
                            return setError(mDOBEditText, R.string.mm_dd_yyyy);
                        }
                    }
                    return null;
                }
            };
            inputValidators.add(dobValidator);

            // The format hint shows while the field has focus. On losing focus it hides only if
            // the value is valid, and stays visible next to an error.
            mDOBEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (!b) {
                        VerificationError verificationError = dobValidator.validate();
                        if (verificationError == null) {
                            getView().findViewById(R.id.text_dob_format_requirement).setVisibility(View.INVISIBLE);
                        } else {
                            getView().findViewById(R.id.text_dob_format_requirement).setVisibility(View.VISIBLE);
                        }
                    } else {
                        getView().findViewById(R.id.text_dob_format_requirement).setVisibility(View.VISIBLE);
                    }
                }
            });

            mDriverLicenseExpDateEditText.setText(primaryDriver.getDriversLicenseExpDate());
            mDriverLicenseExpDateEditText.addTextChangedListener(new TextWatcher() {
                private boolean isDelete;

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    this.isDelete = i2 < i1;
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!isDelete) {
                        int editTextEndIdx = mDriverLicenseExpDateEditText.getSelectionEnd();
                        GenUtils.performLiveDateFormatting(editable, editTextEndIdx);
                    }

                    primaryDriver.setDriversLicenseExpDate(GenUtils.removeTrailingWhitespaces(editable.toString()));
                }
            });
            // Rejects an expiry date that hasExpired reports as past, or text that cannot be
            // parsed. A blank value is left to the required-field pass.
            final InputValidator expDateValidator = new InputValidator() {
                @Override
                public VerificationError validate() {
                    if (!GenUtils.isEmptyOrWhitespaceOnly(mDriverLicenseExpDateEditText.getText())) {
                        try {
                            long expDateTimestamp = GenUtils.convertFormalDateStringToTimeMillis(mDriverLicenseExpDateEditText.getText().toString());

                            if (GenUtils.hasExpired(expDateTimestamp)) {
                                return setError(mDriverLicenseExpDateEditText, R.string.expired_drivers_license_error);
                            } else {
                                removeError(mDriverLicenseExpDateEditText);
                            }
                        } catch (ParseException e) {
                            return setError(mDriverLicenseExpDateEditText, R.string.mm_dd_yyyy);
                        }
                    }

                    return null;
                }
            };

            inputValidators.add(expDateValidator);

            mDriverLicenseExpDateEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (!b) {
                        VerificationError verificationError = expDateValidator.validate();

                        if (verificationError == null) {
                            getView().findViewById(R.id.text_exp_date_format_requirement).setVisibility(View.INVISIBLE);
                        } else {
                            getView().findViewById(R.id.text_exp_date_format_requirement).setVisibility(View.VISIBLE);
                        }
                    } else {
                        getView().findViewById(R.id.text_exp_date_format_requirement).setVisibility(View.VISIBLE);
                    }
                }
            });

            // Restores the checkbox before its listener is attached, so the listener's reset of
            // the spinner does not fire while binding.
            mDriversLicenseNonUSCanadianCheckbox.setChecked(primaryDriver.getNonUSCanadian());
            if (!primaryDriver.getNonUSCanadian()) {
                int stateIndex = GenUtils.getPositionInStringArray(getContext(), R.array.state_province_list, primaryDriver.getDriversLicenseState(), false);
                // A negative index means the stored state was not found, and the spinner keeps its
                // current selection.
                if (stateIndex >= 0) {
                    mDriversLicenseStatesSpinner.setSelection(stateIndex);
                }

                mDriversLicenseStatesSpinner.setEnabled(true);
            } else {
                // A non-US/Canadian license forces position 0 and disables the spinner.
                // verifyInput skips the state check while the box is checked.
                mDriversLicenseStatesSpinner.setSelection(0);
                mDriversLicenseStatesSpinner.setEnabled(false);
            }

            // Toggling the box in either direction resets the spinner to position 0, so unchecking
            // it makes the user pick a state again.
            mDriversLicenseNonUSCanadianCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    mDriversLicenseStatesSpinner.setSelection(0);
                    mDriversLicenseStatesSpinner.setEnabled(!isChecked);

                    if (isChecked) removeError(mDriversLicenseStatesSpinner);

                    primaryDriver.setNonUSCanadian(isChecked);
                }
            });
            // Stores the selected state's display name, which is the same form that verifyInput
            // and the lookups above search for in state_province_list.
            mDriversLicenseStatesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    Object selectedItem = adapterView.getSelectedItem();
                    if (selectedItem instanceof String) {
                        primaryDriver.setDriversLicenseState((String) selectedItem);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
        // main driver's section ends

        final InputValidator emergencyContactValidator = new InputValidator() {
            @Override
            public VerificationError validate() {
                // The contact is optional but must be complete. An error is raised only when at
                // least one of the four fields is blank and at least one is filled. All blank or
                // all filled passes. For example, a name and phone without a relationship marks
                // only the relationship field.
                if ((GenUtils.isEmptyOrWhitespaceOnly(mEmergencyFirstNameEditText.getText())
                        || GenUtils.isEmptyOrWhitespaceOnly(mEmergencyLastNameEditText.getText())
                        || GenUtils.isEmptyOrWhitespaceOnly(mEmergencyPhoneEditText.getText())
                        || GenUtils.isEmptyOrWhitespaceOnly(mEmergencyRelationshipEditText.getText()))
                        && (!GenUtils.isEmptyOrWhitespaceOnly(mEmergencyFirstNameEditText.getText())
                        || !GenUtils.isEmptyOrWhitespaceOnly(mEmergencyLastNameEditText.getText())
                        || !GenUtils.isEmptyOrWhitespaceOnly(mEmergencyPhoneEditText.getText())
                        || !GenUtils.isEmptyOrWhitespaceOnly(mEmergencyRelationshipEditText.getText()))) {
                    if (GenUtils.isEmptyOrWhitespaceOnly(mEmergencyFirstNameEditText.getText())) {
                        mEmergencyFirstNameEditText.markCustomError(true, getString(R.string.error_field_required));
                    }
                    if (GenUtils.isEmptyOrWhitespaceOnly(mEmergencyLastNameEditText.getText())) {
                        mEmergencyLastNameEditText.markCustomError(true, getString(R.string.error_field_required));
                    }
                    if (GenUtils.isEmptyOrWhitespaceOnly(mEmergencyPhoneEditText.getText())) {
                        mEmergencyPhoneEditText.markCustomError(true, getString(R.string.error_field_required));
                    }
                    if (GenUtils.isEmptyOrWhitespaceOnly(mEmergencyRelationshipEditText.getText())) {
                        mEmergencyRelationshipEditText.markCustomError(true, getString(R.string.error_field_required));
                    }

                    // One error is returned for the whole group, while each blank field carries
                    // its own mark from markCustomError.
                    return new VerificationError(getString(R.string.error_field_required));
                } else {
                    // The valid branch clears all four marks, including the case where every field
                    // is blank.
                    mEmergencyFirstNameEditText.unmarkCustomErrorIfAny();
                    mEmergencyLastNameEditText.unmarkCustomErrorIfAny();
                    mEmergencyPhoneEditText.unmarkCustomErrorIfAny();
                    mEmergencyRelationshipEditText.unmarkCustomErrorIfAny();
                }

                return null;
            }
        };
        // Registered before the emergency watchers are attached, so those watchers can call it
        // directly.
        inputValidators.add(emergencyContactValidator);

        mEmergencyFirstNameEditText.setText(mExpCheckInModel.getEmergencyFirstName());
        mEmergencyFirstNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mExpCheckInModel.setEmergencyFirstName(GenUtils.removeTrailingWhitespaces(editable.toString()));

                // Re-checks the group only when this field becomes blank. Typing into a field does
                // not re-run the check, and Continue runs it again in any case.
                if (GenUtils.isEmptyOrWhitespaceOnly(editable)) {
                    emergencyContactValidator.validate();
                }
            }
        });

        mEmergencyLastNameEditText.setText(mExpCheckInModel.getEmergencyLastName());
        mEmergencyLastNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mExpCheckInModel.setEmergencyLastName(GenUtils.removeTrailingWhitespaces(editable.toString()));

                if (GenUtils.isEmptyOrWhitespaceOnly(editable)) {
                    emergencyContactValidator.validate();
                }
            }
        });

        mEmergencyPhoneEditText.setText(mExpCheckInModel.getEmergencyPhoneNumber());
        mEmergencyPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mExpCheckInModel.setEmergencyPhoneNumber(GenUtils.removeTrailingWhitespaces(editable.toString()));

                if (GenUtils.isEmptyOrWhitespaceOnly(editable)) {
                    emergencyContactValidator.validate();
                }
            }
        });

        mEmergencyRelationshipEditText.setText(mExpCheckInModel.getEmergencyRelationshipToUser());
        mEmergencyRelationshipEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mExpCheckInModel.setEmergencyRelationshipToUser(GenUtils.removeTrailingWhitespaces(editable.toString()));

                if (GenUtils.isEmptyOrWhitespaceOnly(editable)) {
                    emergencyContactValidator.validate();
                }
            }
        });

        // With no billing address, the radio choice is hidden and the manual address form is shown
        // directly. With exactly one, nothing is added here, because setup may have prefilled the
        // model from it.
        List<Address> billingAddresses = AccountManager.getInstance().getBillingAddresses();
        if (billingAddresses.isEmpty()) {
            mMovingToAddressRadioGrp.setVisibility(View.GONE);
            mMovingToAddressContainer.setVisibility(View.VISIBLE);
        } else if (billingAddresses.size() > 1) {
            // Addresses with the same full-address text get one radio button only, checked against
            // the strings added so far.
            List<String> uniqueAddresses = new ArrayList<>();
            for (final Address address : billingAddresses) {
                String addressString = address.getFullAddress();

                if (!uniqueAddresses.contains(addressString)) {
                    uniqueAddresses.add(addressString);

                    RadioButton radioButton = new RadioButton(getContext());
                    radioButton.setText(addressString);

                    RadioGroup.LayoutParams radioBtnParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Each button is inserted at index 0, so the buttons end up in reverse order.
                    // Billing addresses A, B and C show as C, B, A, followed by the buttons
                    // defined in the layout.
                    mMovingToAddressRadioGrp.addView(radioButton, 0, radioBtnParams);

                    // Choosing an address copies its one-line street, city, state name and zip
                    // into the model. Unchecking does not clear them.
                    radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            if (isChecked) {
                                mExpCheckInModel.setMoveToAddress(address.getAddressInOneLine());
                                mExpCheckInModel.setMoveToCity(address.getCity());
                                mExpCheckInModel.setMoveToState(GenUtils.getStateNameByStateCode(address.getStateProvinceCode()));
                                mExpCheckInModel.setMoveToZip(address.getZipCode());
                            }
                        }
                    });

                    // preselect the address matching the current moving to address
                    if (GenUtils.equals(mExpCheckInModel.getMoveToAddress(), address.getAddressInOneLine(), false)
                            && GenUtils.equals(mExpCheckInModel.getMoveToCity(), address.getCity(), false)
                            && GenUtils.equals(mExpCheckInModel.getMoveToState(), GenUtils.getStateNameByStateCode(address.getStateProvinceCode()), false)
                            && GenUtils.equals(mExpCheckInModel.getMoveToZip(), address.getZipCode(), false)) {
                        // Checking the button fires the listener attached above, which writes the
                        // same values back into the model.
                        radioButton.setChecked(true);
                    }
                }

            }
        }
        // The manual fields are filled only when the container is visible. Otherwise the model's
        // values are left in place without being shown.
        if (mMovingToAddressContainer.getVisibility() == View.VISIBLE) {
            mMovingToAddressEditText.setText(mExpCheckInModel.getMoveToAddress());
            mMovingToCityEditText.setText(mExpCheckInModel.getMoveToCity());

            int stateIdx = GenUtils.getPositionInStringArray(getContext(), R.array.state_province_list, mExpCheckInModel.getMoveToState(), false);
            // Passes the index even when it is negative, unlike the license-state binding, which
            // guards against that.
            mMovingToStatesSpinner.setSelection(stateIdx);

            mMovingToZipEditText.setText(mExpCheckInModel.getMoveToZip());
        }

        // The stored choice is restored before the listener is attached, so binding does not write
        // it back.
        mSaveMovingToAddressToAccountCheckbox.setChecked(mExpCheckInModel.isSaveMoveToAddress());
        mSaveMovingToAddressToAccountCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mExpCheckInModel.setSaveMoveToAddress(isChecked);
            }
        });

        // Attached after the setText calls above, so only user edits reach the model, and they are
        // trimmed the same way as the other fields.
        mMovingToAddressEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mExpCheckInModel.setMoveToAddress(GenUtils.removeTrailingWhitespaces(editable.toString()));
            }
        });

        mMovingToCityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mExpCheckInModel.setMoveToCity(GenUtils.removeTrailingWhitespaces(editable.toString()));
            }
        });

        // Stores the state name and also derives the country id from the state code: a Canadian
        // province sets CANADA, any other code sets UNITED_STATE.
        mMovingToStatesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Object selectedItem = adapterView.getSelectedItem();
                if (selectedItem instanceof String) {
                    mExpCheckInModel.setMoveToState((String) selectedItem);

                    String stateCode = GenUtils.getStateCodeByStateName((String) selectedItem);
                    // A name with no matching code leaves the country id unchanged.
                    if (stateCode == null) return;

                    if (GenUtils.isCanadianProvinceCode(stateCode)) {
                        mExpCheckInModel.setMoveToCountryCodeId(CountryCode.CANADA.value());
                    } else {
                        mExpCheckInModel.setMoveToCountryCodeId(CountryCode.UNITED_STATE.value());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mMovingToZipEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mExpCheckInModel.setMoveToZip(GenUtils.removeTrailingWhitespaces(editable.toString()));
            }
        });

        // A stored tax ID starts with the field expanded and the icon turned to 180 degrees,
        // matching the state that the toggle in onClick sets.
        if (mExpCheckInModel.getTaxId() != null) {
            mTaxIDEditText.setText(mExpCheckInModel.getTaxId());
            mTaxIDEditText.setVisibility(View.VISIBLE);
            mTaxIDExpandIcon.setRotation(180);
        }

        mTaxIDEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field stores an empty string rather than null, so on the next bind the
                // field still starts expanded.
                mExpCheckInModel.setTaxId(GenUtils.removeTrailingWhitespaces(editable.toString()));
            }
        });

        // Old rows are removed before rebuilding, so binding again cannot duplicate rows.
        mAdditionalDriversContainer.removeAllViews();
        for (Driver driver : mExpCheckInModel.getAdditionalDrivers()) {
            // Each row also adds its two validators to inputValidators, so the clear at the top of
            // bindData must come before this loop.
            addAdditionalDriver(driver);
        }
    }

    /**
     * Sets the page up the first time the host opens it, unless onCreateView already did.
     */
    @Override
    public void onOpen() {
        if (!setup) setup();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Continue moves to the next step only when verifyStep returned null, which also means the
        // model was saved.
        if (id == R.id.btn_continue) {
            VerificationError e = verifyStep();
            if (e != null) {
                onError(e);
            } else {
                mParent.goToNextStep();
            }
        } else if (id == R.id.linear_add_additional_drivers) {
            // The new driver gets an id but is not in the model yet. addAdditionalDriver adds it
            // only once the user edits one of its fields.
            Driver additionalDriver = new Driver();
            additionalDriver.setId(getNextDriverRealmId());

            addAdditionalDriver(additionalDriver);
        } else if (id == R.id.linear_tax_id_toggle) {
            // Collapsing only hides the field. The tax ID already stored in the model is kept.
            if (mTaxIDEditText.getVisibility() == View.VISIBLE) {
                mTaxIDExpandIcon.animate().rotation(0);
                mTaxIDEditText.setVisibility(View.GONE);
            } else {
                mTaxIDExpandIcon.animate().rotation(180);
                mTaxIDEditText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hands out driver ids for this fragment. The first call asks the helper for the next primary
     * key, and later calls count up in memory, so drivers added without saving in between still
     * get distinct ids. A first key of 7 gives 7, then 8, then 9.
     */
    private int getNextDriverRealmId() {
        if (mNextDriverRealmId == null) {
            mNextDriverRealmId = new RealmHelper<Driver>(Driver.class).getNextPrimaryKey(new Driver());
        } else {
            ++mNextDriverRealmId;
        }

        return mNextDriverRealmId;
    }

    /**
     * Inflates one additional-driver row, binds the driver into it and wires its listeners,
     * validators and swipe-to-delete, then appends it to the container. The driver is added to the
     * model's list only when one of its inputs changes, or right away if it is flagged
     * non-US/Canadian.
     */
    private void addAdditionalDriver(final Driver driverToBind) {
        // Any row left swiped open is closed before a new one is added.
        for (int i = 0; i < mAdditionalDriversContainer.getChildCount(); i++) {
            View additionalDriverLayout = mAdditionalDriversContainer.getChildAt(i);

            // close opened swipe layouts
            if (additionalDriverLayout instanceof SwipeLayout) {
                ((SwipeLayout) additionalDriverLayout).close();
            }
        }

        // Inflated without attaching, so the row joins the container only at the end, after all
        // its listeners are in place.
        final View additionalDriverLayout = getActivity().getLayoutInflater().inflate(R.layout.additional_driver_item, mAdditionalDriversContainer, false);

        final TextInputEditText firstNameEditText = (TextInputEditText) additionalDriverLayout.findViewById(R.id.edit_text_first_name);
        firstNameEditText.setText(driverToBind.getFirstName());

        firstNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                driverToBind.setFirstName(GenUtils.removeTrailingWhitespaces(editable.toString()));

                // Every edit adds the driver to the model if it is missing. The contains check
                // keeps a driver from being listed twice.
                if (!mExpCheckInModel.getAdditionalDrivers().contains(driverToBind)) {
                    mExpCheckInModel.getAdditionalDrivers().add(driverToBind);
                }
            }
        });

        final TextInputEditText lastNameEditText = (TextInputEditText) additionalDriverLayout.findViewById(R.id.edit_text_last_name);
        lastNameEditText.setText(driverToBind.getLastName());

        lastNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                driverToBind.setLastName(GenUtils.removeTrailingWhitespaces(editable.toString()));

                if (!mExpCheckInModel.getAdditionalDrivers().contains(driverToBind)) {
                    mExpCheckInModel.getAdditionalDrivers().add(driverToBind);
                }
            }
        });

        final TextInputEditText dobEditText = (TextInputEditText) additionalDriverLayout.findViewById(R.id.edit_text_dob);
        dobEditText.setText(driverToBind.getDob());

        dobEditText.addTextChangedListener(new TextWatcher() {
            private boolean isDelete;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same deletion test as the primary DOB: fewer characters inserted than replaced
                // means a deletion, which skips live formatting.
                this.isDelete = i2 < i1;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isDelete) {
                    int editTextEndIdx = dobEditText.getSelectionEnd();
                    GenUtils.performLiveDateFormatting(editable, editTextEndIdx);
                }

                driverToBind.setDob(GenUtils.removeTrailingWhitespaces(editable.toString()));

                if (!mExpCheckInModel.getAdditionalDrivers().contains(driverToBind)) {
                    mExpCheckInModel.getAdditionalDrivers().add(driverToBind);
                }
            }
        });

        // Same age rules as the primary DOB validator. This instance reads only this row's field,
        // and the delete button removes it.
        final InputValidator dobValidator = new InputValidator() {
            @Override
            public VerificationError validate() {
                if (!GenUtils.isEmptyOrWhitespaceOnly(dobEditText.getText())) {
                    try {
                        long dobTimestamp = GenUtils.convertFormalDateStringToTimeMillis(dobEditText.getText().toString());
                        int requirement = getRequiredMinAge();
                        int age = GenUtils.calculateAge(dobTimestamp);

                        if (age < getRequiredMinAge()) {
                            return setError(dobEditText, getAgeRequirementMsgResId(requirement));
                        } else if (age >= MAX_AGE) {
                            return setError(dobEditText, R.string.must_be_less_than_100_to_rent_trucks);
                        } else {
                            removeError(dobEditText);
                        }
                    } catch (ParseException e) {
                        return setError(dobEditText, R.string.mm_dd_yyyy);
                    }
                }

                return null;
            }
        };

        inputValidators.add(dobValidator);
        // Shows the format hint while focused. After focus leaves, the hint hides only if the DOB
        // is valid.
        dobEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    VerificationError verificationError = dobValidator.validate();

                    if (verificationError == null) {
                        additionalDriverLayout.findViewById(R.id.text_dob_format_requirement).setVisibility(View.INVISIBLE);
                    } else {
                        additionalDriverLayout.findViewById(R.id.text_dob_format_requirement).setVisibility(View.VISIBLE);
                    }
                } else {
                    additionalDriverLayout.findViewById(R.id.text_dob_format_requirement).setVisibility(View.VISIBLE);
                }
            }
        });

        final TextInputEditText driverLicenseNumEditText = (TextInputEditText) additionalDriverLayout.findViewById(R.id.text_edit_driver_license_num);
        driverLicenseNumEditText.setText(driverToBind.getDriversLicenseNum());

        driverLicenseNumEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                driverToBind.setDriversLicenseNum(GenUtils.removeTrailingWhitespaces(editable.toString()));

                if (!mExpCheckInModel.getAdditionalDrivers().contains(driverToBind)) {
                    mExpCheckInModel.getAdditionalDrivers().add(driverToBind);
                }
            }
        });

        final Spinner statesSpinner = (Spinner) additionalDriverLayout.findViewById(R.id.spinner_states);

        final CheckBox nonUSCheckbox = (CheckBox) additionalDriverLayout.findViewById(R.id.checkbox_non_us_canadian_drivers_license);
        nonUSCheckbox.setChecked(driverToBind.getNonUSCanadian());

        // Restores the spinner from the driver's state. A negative index from the lookup leaves
        // the selection unchanged.
        if (!driverToBind.getNonUSCanadian()) {
            int stateIdx = GenUtils.getPositionInStringArray(getContext(), R.array.state_province_list, driverToBind.getDriversLicenseState(), false);
            if (stateIdx >= 0) {
                statesSpinner.setSelection(stateIdx);
            }
            statesSpinner.setEnabled(true);
        } else {
            statesSpinner.setSelection(0);
            statesSpinner.setEnabled(false);

            // A driver bound as non-US/Canadian is added to the model at once, before any edit.
            if (!mExpCheckInModel.getAdditionalDrivers().contains(driverToBind)) {
                mExpCheckInModel.getAdditionalDrivers().add(driverToBind);
            }
        }
        // Resets the spinner to position 0 on every toggle and clears its error when the box is
        // checked, because the state is then not required.
        nonUSCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                statesSpinner.setSelection(0);
                statesSpinner.setEnabled(!isChecked);

                if (isChecked) removeError(statesSpinner);
                driverToBind.setNonUSCanadian(isChecked);

                if (!mExpCheckInModel.getAdditionalDrivers().contains(driverToBind)) {
                    mExpCheckInModel.getAdditionalDrivers().add(driverToBind);
                }
            }
        });

        // Stores the selected state name and adds the driver to the model if it is not there yet.
        statesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                Object selectedItem = adapterView.getSelectedItem();
                if (selectedItem instanceof String) {
                    driverToBind.setDriversLicenseState((String) selectedItem);

                    if (!mExpCheckInModel.getAdditionalDrivers().contains(driverToBind)) {
                        mExpCheckInModel.getAdditionalDrivers().add(driverToBind);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        final TextInputEditText expDateEditText = (TextInputEditText) additionalDriverLayout.findViewById(R.id.edit_text_exp_date);
        expDateEditText.setText(driverToBind.getDriversLicenseExpDate());

        expDateEditText.addTextChangedListener(new TextWatcher() {
            private boolean isDelete;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                this.isDelete = i2 < i1;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isDelete) {
                    int editTextEndIdx = expDateEditText.getSelectionEnd();
                    GenUtils.performLiveDateFormatting(editable, editTextEndIdx);
                }

                driverToBind.setDriversLicenseExpDate(GenUtils.removeTrailingWhitespaces(editable.toString()));

                if (!mExpCheckInModel.getAdditionalDrivers().contains(driverToBind)) {
                    mExpCheckInModel.getAdditionalDrivers().add(driverToBind);
                }
            }
        });

        // Same expiry rules as the primary driver's validator, bound to this row's field.
        final InputValidator expDateValidator = new InputValidator() {
            @Override
            public VerificationError validate() {
                if (!GenUtils.isEmptyOrWhitespaceOnly(expDateEditText.getText())) {
                    try {
                        long dateTimestamp = GenUtils.convertFormalDateStringToTimeMillis(expDateEditText.getText().toString());

                        if (GenUtils.hasExpired(dateTimestamp)) {
                            return setError(expDateEditText, R.string.expired_drivers_license_error);
                        } else {
                            removeError(expDateEditText);
                        }
                    } catch (ParseException e) {
                        return setError(expDateEditText, R.string.mm_dd_yyyy);
                    }
                }

                return null;
            }
        };

        inputValidators.add(expDateValidator);
        expDateEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    VerificationError verificationError = expDateValidator.validate();

                    if (verificationError == null) {
                        additionalDriverLayout.findViewById(R.id.text_exp_date_format_requirement).setVisibility(View.INVISIBLE);
                    } else {
                        additionalDriverLayout.findViewById(R.id.text_exp_date_format_requirement).setVisibility(View.VISIBLE);
                    }
                } else {
                    additionalDriverLayout.findViewById(R.id.text_exp_date_format_requirement).setVisibility(View.VISIBLE);
                }
            }
        });

        final SwipeLayout swipeLayout = (SwipeLayout) additionalDriverLayout.findViewById(R.id.swipe_layout);
        // Swiping is turned off by default, so the delete action is reached only through the
        // action image.
        swipeLayout.setSwipeEnabled(false);
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout swipeLayout) {

            }

            @Override
            public void onOpen(SwipeLayout swipeLayout) {

            }

            @Override
            public void onStartClose(SwipeLayout swipeLayout) {

            }

            @Override
            public void onClose(SwipeLayout swipeLayout) {
                // Swiping is turned off again whenever the row closes, so a user drag cannot
                // reopen it.
                swipeLayout.setSwipeEnabled(false);
            }

            @Override
            public void onUpdate(SwipeLayout swipeLayout, int i, int i1) {

            }

            @Override
            public void onHandRelease(SwipeLayout swipeLayout, float v, float v1) {

            }
        });
        swipeLayout.setDragEdge(SwipeLayout.DragEdge.Left);

        ImageView actionImage = (ImageView) additionalDriverLayout.findViewById(R.id.image_action);
        actionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enables swiping only long enough to open the row and reveal the delete
                // confirmation.
                swipeLayout.setSwipeEnabled(true);
                swipeLayout.open(true);
            }
        });

        actionImage.setVisibility(View.VISIBLE);

        View deleteBtn = additionalDriverLayout.findViewById(R.id.frame_layout_delete_confirm_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes only while the row is fully open, so a tap on the partly hidden button
                // does nothing.
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                    // The driver, its row and both of its validators are removed together, so
                    // verifyInput stops checking fields that are no longer shown.
                    mExpCheckInModel.getAdditionalDrivers().remove(driverToBind);
                    mAdditionalDriversContainer.removeView(additionalDriverLayout);

                    inputValidators.remove(dobValidator);
                    inputValidators.remove(expDateValidator);
                }
            }
        });

        // Lets verifyInput find this driver's fields inside the row when it runs the
        // required-field checks.
        driverToBind.setAssociatedView(additionalDriverLayout);
        mAdditionalDriversContainer.addView(additionalDriverLayout);
    }

    /**
     * Marks the view with the standard required message and returns an error carrying the same
     * text.
     */
    private VerificationError setRequiredFieldError(View view) {
        return setError(view, R.string.error_field_required);
    }

    /**
     * Text fields show the requested message. A spinner's selected item view shows the
     * required-field text with an empty error icon, whatever message id was passed. The returned
     * error always carries the requested message.
     */
    private VerificationError setError(View view, int errorMsgResId) {
        if (view instanceof TextInputEditText) {
            ((TextInputEditText) view).setError(getString(errorMsgResId));
        } else if (view instanceof Spinner) {
            TextView errorText = (TextView) ((Spinner) view).getSelectedView();
            errorText.setText(R.string.error_field_required);
            errorText.setError("");
        }

        // verifyInput collects these errors but surfaces only the first one.
        return new VerificationError(getString(errorMsgResId));
    }

    private void removeError(View view) {
        if (view instanceof TextInputEditText) {
            ((TextInputEditText) view).setError(null);
        } else if (view instanceof Spinner) {
            // The spinner may have no selected item view yet, hence the null check before
            // clearing.
            TextView errorText = (TextView) ((Spinner) view).getSelectedView();
            if (errorText != null)  errorText.setError(null);
        }
    }

    /**
     * The age rule is chosen from the contract's reserved equipment: 18 when hasReservedTruck is
     * true, otherwise 16. It is read from the contract again on every validation.
     */
    private int getRequiredMinAge() {
        if (EquipmentManifestHelper.hasReservedTruck(mContract.getReservedEquipments())) {
            return MIN_AGE_TO_RENT_TRUCK;
        } else {
            return MIN_AGE_TO_RENT_OTHER_EQUIPS;
        }
    }

    /**
     * Both onAttach overloads keep the first host they see. A host that is not
     * ExpressCheckInActivity only prints the cast error and leaves mParent null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (mParent == null) {
                mParent = (ExpressCheckInActivity) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same assignment for the Activity-based callback. The null check keeps a host already set by
     * the other overload.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (mParent == null) {
                mParent = (ExpressCheckInActivity) activity;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a requirement of exactly MIN_AGE_TO_RENT_TRUCK maps to the truck message. Any other
     * value gets the 16 message.
     */
    private int getAgeRequirementMsgResId(int minAgeRequired) {
        if (minAgeRequired == MIN_AGE_TO_RENT_TRUCK) {
            return R.string.must_be_18_to_rent_truck;
        } else {
            return R.string.must_be_16_to_rent_equipments;
        }
    }
}
