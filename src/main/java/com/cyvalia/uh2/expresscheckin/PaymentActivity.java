/*
 * Collects card details, a charge amount and a billing address, then hands them back to the
 * calling screen as result extras. onCreate reads the total due from the starting Intent and adds
 * one radio button for each distinct saved billing address. It also wires listeners that show or
 * hide the manual address form and the partial-amount field, and keep the charge label current.
 * mSelectedBillingAddress is the state these listeners share with the done action: checking a
 * saved address sets it, and choosing the manual form clears it. Tapping done runs validateInput
 * first, and only when it passes does it fill the result Intent and finish.
 */
package com.cyvalia.uh2.expresscheckin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.models.customer.Address;
import com.cyvalia.uh2.models.customer.CountryCode;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.view.ValidatableSpinner;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class PaymentActivity extends FenvoTorAppBarActivity {

    /**
     * Input key for the full amount due, read as a double; if the extra is missing the total stays
     * at 0.
     */
    public static final String
            EXTRA_FULL_AMOUNT = "EXTRA_FULL_AMOUNT";

    /**
     * Result keys filled by the done action. The amount is stored as a double. The address keys
     * come either from the picked saved address or from the manual form fields.
     */
    public static final String
            RETURN_EXTRA_NAME_ON_CARD = "RETURN_EXTRA_NAME_ON_CARD",
            RETURN_EXTRA_CREDIT_NUM = "RETURN_EXTRA_CREDIT_NUM",
            RETURN_EXTRA_EXP_MONTH = "RETURN_EXTRA_EXP_MONTH",
            RETURN_EXTRA_EXP_YEAR = "RETURN_EXTRA_EXP_YEAR",
            RETURN_EXTRA_CSC = "RETURN_EXTRA_CSC",
            RETURN_EXTRA_AMOUNT = "RETURN_EXTRA_AMOUNT",
            RETURN_EXTRA_ADDRESS = "RETURN_EXTRA_ADDRESS",
            RETURN_EXTRA_CITY = "RETURN_EXTRA_CITY",
            RETURN_EXTRA_STATE = "RETURN_EXTRA_STATE",
            RETURN_EXTRA_ZIP = "RETURN_EXTRA_ZIP",
            RETURN_EXTRA_COUNTRY_CODE = "RETURN_EXTRA_COUNTRY_CODE";

    /**
     * Full-address strings that already have a radio button. A later saved address with the same
     * text is skipped, so the first one keeps the button.
     */
    private final ArrayList<String> displayedAddresses = new ArrayList<>();

    private double mTotalDue;
    private ValidatableTextInputEditText mNameOnCardEditText;
    private ValidatableTextInputEditText mCardNumEditText;
    private ValidatableSpinner mExpMonthSpinner;
    private ValidatableSpinner mExpYearSpinner;
    private ValidatableTextInputEditText mCSCEditText;
    private RadioGroup mAmountOptionsRadioGroup;
    private ValidatableTextInputEditText mAddressEditText;
    private ValidatableTextInputEditText mCityEditText;
    private ValidatableSpinner mStateSpinner;
    private ValidatableTextInputEditText mZipEditText;
    private RadioGroup mAddressRadioGrp;
    private RadioButton mUseDifferentAddressRadioBtn;
    private View mPartialAmountContainer;
    private ValidatableTextInputEditText mPartialAmountEditText;
    private TextView mTotalChargeText;
    private View billingAddressView;

    /**
     * Saved address checked in the radio group, or null when none is checked or the manual form is
     * in use. The done action copies the address from it when it is non-null and from the form
     * fields otherwise.
     */
    private Address mSelectedBillingAddress;

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return null;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_exp_check_in_payment;
    }

    @Override
    public void executeTokenTask(String account, String token) {
        // NO-OP
    }

    @Override
    public void onFetchTokenFailed() {
        // NO-OP
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTotalDue = getIntent().getDoubleExtra(EXTRA_FULL_AMOUNT, 0);

        mNameOnCardEditText = findViewById(R.id.edit_text_name_on_card);
        mCardNumEditText = findViewById(R.id.edit_text_card_num);
        mExpMonthSpinner = findViewById(R.id.spinner_exp_month);
        mExpYearSpinner = findViewById(R.id.spinner_exp_year);
        mCSCEditText = findViewById(R.id.edit_text_csc);

        mAddressEditText = findViewById(R.id.edit_text_address);
        mCityEditText = findViewById(R.id.edit_text_city);
        mStateSpinner = findViewById(R.id.spinner_states);
        mZipEditText = findViewById(R.id.edit_text_zip);
        billingAddressView = findViewById(R.id.billing_address);

        mAddressRadioGrp = findViewById(R.id.radio_grp_address);

        mUseDifferentAddressRadioBtn = findViewById(R.id.radio_btn_use_different_address);
        // Checking the manual option drops any saved choice, so the form fields become the address
        // source. Because all the buttons share one RadioGroup, checking a saved address unchecks
        // this one and hides the form again.
        mUseDifferentAddressRadioBtn.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSelectedBillingAddress = null;
                    billingAddressView.setVisibility(View.VISIBLE);
                } else {
                    billingAddressView.setVisibility(View.GONE);
                }
            }
        });

        List<Address> addresses = AccountManager.getInstance().getBillingAddresses();

        // With no saved addresses the radio group is hidden and the form is shown at once, so
        // validateInput checks the form fields.
        if (!addresses.isEmpty()) {
            displayedAddresses.clear();
            for (final Address address : addresses) {
                String fullAddresses = address.getFullAddress();
                if (!displayedAddresses.contains(fullAddresses)) {
                    displayedAddresses.add(fullAddresses);
                    RadioButton radioButton = new RadioButton(this);
                    radioButton.setText(fullAddresses);
                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    // Index 0 inserts each new button at the top. Saved addresses therefore appear
                    // in reverse list order, above any buttons already in the group, such as the
                    // manual option.
                    mAddressRadioGrp.addView(radioButton, 0, params);

                    // Only the checked event updates the selection. Unchecking is ignored because
                    // a newly checked button has either replaced the selection or, for the manual
                    // option, cleared it.
                    radioButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                mSelectedBillingAddress = address;
                            }
                        }
                    });
                }
            }
        } else {
            mAddressRadioGrp.setVisibility(View.GONE);
            billingAddressView.setVisibility(View.VISIBLE);
        }

        mPartialAmountContainer = findViewById(R.id.partial_amount_container);
        mTotalChargeText = findViewById(R.id.text_total_charge_today);
        // The label starts at the full amount and keeps that value until a partial amount is
        // typed.
        mTotalChargeText.setText(GenUtils.getPrettyDollarsString(mTotalDue));

        mAmountOptionsRadioGroup = findViewById(R.id.radio_grp_amount_option);
        mAmountOptionsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_btn_full_amount:
                        mPartialAmountContainer.setVisibility(View.GONE);
                        mTotalChargeText.setText(GenUtils.getPrettyDollarsString(mTotalDue));
                        break;
                    case R.id.radio_btn_different_amount:
                        // The prefill happens before the container becomes visible, so the text
                        // watcher ignores this change and the label keeps showing the full amount
                        // until the user edits the field.
                        mPartialAmountEditText.setText(GenUtils.getPrettyDollarsString(mTotalDue, false));
                        mPartialAmountContainer.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        mPartialAmountEditText = findViewById(R.id.edit_text_partial_amount);
        mPartialAmountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // NO-OP
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // NO-OP
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reacts only while the partial field is shown, so changes made while it is hidden
                // leave the label alone. Example: "12.50 " is trimmed to "12.50" and shown as 12.5
                // dollars, while "abc" or an empty field shows zero.
                if (mPartialAmountContainer.getVisibility() == View.VISIBLE) {
                    String value = GenUtils.removeTrailingWhitespaces(mPartialAmountEditText.getText().toString());
                    if (!GenUtils.isEmptyOrWhitespaceOnly(value)) {
                        try {
                            double dValue = Double.parseDouble(value);
                            mTotalChargeText.setText(GenUtils.getPrettyDollarsString(dValue));
                        } catch (NumberFormatException e) {
                            mTotalChargeText.setText(GenUtils.getPrettyDollarsString(0D));
                        }
                    } else {
                        mTotalChargeText.setText(GenUtils.getPrettyDollarsString(0D));
                    }
                }
            }
        });
    }
    
    @Override
    protected CharSequence getCustomTitle() {
        return getString(R.string.payment_info);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.payment_info, menu);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.done:
                // Nothing is returned unless every card and address check passes. Otherwise
                // validateInput has already shown a message and the screen stays open.
                if (validateInput()) {
                    Intent intent = new Intent();
                    intent.putExtra(RETURN_EXTRA_NAME_ON_CARD, mNameOnCardEditText.getText().toString());
                    intent.putExtra(RETURN_EXTRA_CREDIT_NUM, mCardNumEditText.getText().toString());
                    intent.putExtra(RETURN_EXTRA_EXP_MONTH, ((String) mExpMonthSpinner.getSelectedItem()));
                    intent.putExtra(RETURN_EXTRA_EXP_YEAR, ((String) mExpYearSpinner.getSelectedItem()));
                    intent.putExtra(RETURN_EXTRA_CSC, mCSCEditText.getText().toString());

                    // validateInput does not check the partial amount, so it is parsed here. An
                    // empty or non-numeric entry makes parseDouble throw, which shows the
                    // fix-errors message and returns without setting a result or finishing.
                    if (mAmountOptionsRadioGroup.getCheckedRadioButtonId() == R.id.radio_btn_different_amount) {
                        String value = GenUtils.removeTrailingWhitespaces(
                                mPartialAmountEditText.getText().toString());
                        try {
                            intent.putExtra(RETURN_EXTRA_AMOUNT, Double.parseDouble(value));
                        } catch (NumberFormatException e) {
                            Snackbar.make(getRootView(), R.string.fix_input_errors_msg, Snackbar.LENGTH_SHORT).show();
                            return true;
                        }
                    } else {
                        intent.putExtra(RETURN_EXTRA_AMOUNT, mTotalDue);
                    }


                    if (mSelectedBillingAddress != null) {
                        intent.putExtra(RETURN_EXTRA_ADDRESS, mSelectedBillingAddress.getStreetAddress());
                        intent.putExtra(RETURN_EXTRA_CITY, mSelectedBillingAddress.getCity());
                        intent.putExtra(RETURN_EXTRA_STATE, mSelectedBillingAddress.getStateProvinceCode());
                        intent.putExtra(RETURN_EXTRA_ZIP, mSelectedBillingAddress.getZipCode());
                        intent.putExtra(RETURN_EXTRA_COUNTRY_CODE, mSelectedBillingAddress.getCountryCodeId());
                    } else {
                        intent.putExtra(RETURN_EXTRA_ADDRESS, mAddressEditText.getText().toString());
                        intent.putExtra(RETURN_EXTRA_CITY, mCityEditText.getText().toString());
                        // The spinner holds state names, which are converted here to a code, and
                        // the country follows from that code. A Canadian province code gives
                        // Canada, any other non-null code gives the United States, and a null code
                        // gives unknown.
                        String stateCode = GenUtils.getStateCodeByStateName((String) mStateSpinner.getSelectedItem());
                        intent.putExtra(RETURN_EXTRA_STATE, stateCode);
                        intent.putExtra(RETURN_EXTRA_ZIP, mZipEditText.getText().toString());
                        if (GenUtils.isCanadianProvinceCode(stateCode)) {
                            intent.putExtra(RETURN_EXTRA_COUNTRY_CODE, CountryCode.CANADA.value());
                        } else if (stateCode != null) {
                            intent.putExtra(RETURN_EXTRA_COUNTRY_CODE, CountryCode.UNITED_STATE.value());
                        } else {
                            intent.putExtra(RETURN_EXTRA_COUNTRY_CODE, CountryCode.UNKNOWN.value());
                        }
                    }

                    setResult(RESULT_OK, intent);
                    finish();
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns true when the form can be submitted; otherwise it shows exactly one snackbar. Each
     * field check is stored in its own variable before they are combined, so every field is
     * evaluated even when an earlier one has already failed.
     */
    private boolean validateInput() {
        boolean creditCardNameValidationError = mNameOnCardEditText.hasValidationError(true);
        boolean creditCardNumberValidationError = mCardNumEditText.hasValidationError(true);
        boolean creditCardExpirationMonthValidationError = mExpMonthSpinner.hasValidationError(true);
        boolean creditCardExpirationYearValidationError = mExpYearSpinner.hasValidationError(true);
        boolean credicCardCVCValidationError = mCSCEditText.hasValidationError(true);

        // Each address flag is true in two cases: no saved address is picked and the form is
        // hidden, so there is nothing to bill to; or the form is shown and that field fails its
        // check. Example: with a saved address picked and the form hidden, both clauses are false.
        // With nothing picked and the form hidden, all four flags are true.
        boolean creditCardAddressValidationError = (mSelectedBillingAddress == null && billingAddressView.getVisibility() != View.VISIBLE)
                || (billingAddressView.getVisibility() == View.VISIBLE && mAddressEditText.hasValidationError(true));
        boolean creditCardAddressCityValidationError = (mSelectedBillingAddress == null && billingAddressView.getVisibility() != View.VISIBLE)
                || (billingAddressView.getVisibility() == View.VISIBLE && mCityEditText.hasValidationError(true));
        boolean creditCardAddressStateValidationError = (mSelectedBillingAddress == null && billingAddressView.getVisibility() != View.VISIBLE)
                || (billingAddressView.getVisibility() == View.VISIBLE && mStateSpinner.hasValidationError(true));
        boolean creditCardAddressZipValidationError = (mSelectedBillingAddress == null && billingAddressView.getVisibility() != View.VISIBLE)
                || (billingAddressView.getVisibility() == View.VISIBLE && mZipEditText.hasValidationError(true));


        boolean hasValidationError = creditCardNameValidationError
                || creditCardNumberValidationError
                || creditCardExpirationMonthValidationError
                || creditCardExpirationYearValidationError
                || credicCardCVCValidationError
                || creditCardAddressValidationError
                || creditCardAddressCityValidationError
                || creditCardAddressStateValidationError
                || creditCardAddressZipValidationError;

        if (hasValidationError) {
            // The billing-address message appears only when the address is the sole problem. Any
            // card-field error, alone or together with address errors, gives the general
            // fix-errors message.
            if (creditCardAddressValidationError || creditCardAddressCityValidationError
                    || creditCardAddressStateValidationError || creditCardAddressZipValidationError) {
                if (!creditCardNameValidationError && !creditCardNumberValidationError && !creditCardExpirationMonthValidationError
                        && !creditCardExpirationYearValidationError && !credicCardCVCValidationError) {
                    Snackbar.make(getRootView(), R.string.billing_address_required_msg,
                            Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(getRootView(), R.string.fix_input_errors_msg, Snackbar.LENGTH_SHORT).show();
                }
            } else {
                Snackbar.make(getRootView(), R.string.fix_input_errors_msg, Snackbar.LENGTH_SHORT).show();
            }
        }

        return !hasValidationError;
    }
}
