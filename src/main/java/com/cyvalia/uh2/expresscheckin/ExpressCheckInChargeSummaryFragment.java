/*
 * Shows the estimated charges for an express check-in contract and, for one-way contracts, lets
 * the user choose to pay now or later before moving on. setup loads the first stored
 * ExpCheckInModel and the ContractSummary with its contract id from Realm, asks the
 * contract-charges service to calculate charges on a background thread, and on the main thread
 * builds one table row per charge plus subtotal, tax and total rows. Choosing pay now opens
 * PaymentActivity, whose returned card details arrive in onActivityResult; Continue then copies
 * them, or nulls, into the model, saves it through RealmHelper and asks the parent activity for
 * the next step. The setup flag makes onOpen load once, and failures clear it so a later open
 * retries.
 */
package com.cyvalia.uh2.expresscheckin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.stepstone.stepper.VerificationError;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.contract.ContractSummary;
import com.cyvalia.uh2.models.contract.charges.CalculateChargesRequest;
import com.cyvalia.uh2.models.contract.charges.CalculateChargesResponse;
import com.cyvalia.uh2.models.contract.charges.Result;
import com.cyvalia.uh2.models.customer.CountryCode;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * onOpen, from ExpressCheckInActivity.PageOpenListener, is what starts loading; the host activity
 * also supplies the root view, toolbar progress and step navigation.
 */
public class ExpressCheckInChargeSummaryFragment extends Fragment implements View.OnClickListener, ExpressCheckInActivity.PageOpenListener
{
    private static final String TAG = ExpressCheckInChargeSummaryFragment.class.getSimpleName();
    /**
     * Matched in onActivityResult to recognise the result coming back from PaymentActivity.
     */
    private static final int REQUEST_CODE_PAYMENT_INFO = 1;

    private ExpressCheckInActivity mParent;
    private TableLayout mChargeSummaryContainer;
    private RadioGroup mPayOptionsRadioGrp;
    private RadioButton mPayNowRadioBtn;
    private RadioButton mPayLaterRadioBtn;
    private Button mContinueButton;
    private ContractSummary mContract;
    /**
     * Subtotal plus tax from the last successful calculation; sent to PaymentActivity as the full
     * amount.
     */
    private double mTotalDue;
    private ExpCheckInModel mExpCheckInModel;
    /**
     * Card details returned by PaymentActivity; null until a successful result arrives.
     */
    private PaymentInfo mPaymentInfo;
    /**
     * True while a load is pending or after it succeeded, so reopening the page does not
     * recalculate; error paths set it back to false.
     */
    private boolean setup = false;

    public ExpressCheckInChargeSummaryFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_express_checkin_charge_summary, container, false);
        mChargeSummaryContainer = view.findViewById(R.id.tl_charge_summary_container);
        mPayOptionsRadioGrp = view.findViewById(R.id.radio_grp_pay_option);
        mPayNowRadioBtn = view.findViewById(R.id.radio_btn_pay_now);
        mPayLaterRadioBtn = view.findViewById(R.id.radio_btn_pay_later);
        mContinueButton = view.findViewById(R.id.btn_continue);
        // Only Continue is routed through this fragment's onClick; the pay-now radio button gets
        // its own listener once charges load.
        mContinueButton.setOnClickListener(this);

        return view;
    }

    /**
     * Both onAttach overloads capture the host as ExpressCheckInActivity; the null check keeps
     * whichever ran first, and a host of another type only prints a stack trace, leaving mParent
     * null.
     */
    @Override
    public void onAttach(Context context)
    {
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
     * Older Activity overload kept in step with the Context one so mParent is set on either
     * callback path.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        try {
            if (mParent == null) {
                mParent = (ExpressCheckInActivity) activity;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only the payment request is handled here; any other request code goes to the superclass.
        switch (requestCode) {
            case REQUEST_CODE_PAYMENT_INFO:
                // A successful result replaces earlier card details and checks pay now; country
                // falls back to CountryCode.UNKNOWN's value and amount to 0 when those extras are
                // absent.
                if (resultCode == Activity.RESULT_OK) {
                    mPaymentInfo = new PaymentInfo();
                    mPaymentInfo.nameOnCard = data.getStringExtra("RETURN_EXTRA_NAME_ON_CARD");
                    mPaymentInfo.cardNum = data.getStringExtra("RETURN_EXTRA_CREDIT_NUM");
                    mPaymentInfo.expMonth = data.getStringExtra("RETURN_EXTRA_EXP_MONTH");
                    mPaymentInfo.expYear = data.getStringExtra("RETURN_EXTRA_EXP_YEAR");
                    mPaymentInfo.csc = data.getStringExtra("RETURN_EXTRA_CSC");
                    mPaymentInfo.address = data.getStringExtra("RETURN_EXTRA_ADDRESS");
                    mPaymentInfo.city = data.getStringExtra("RETURN_EXTRA_CITY");
                    mPaymentInfo.state = data.getStringExtra("RETURN_EXTRA_STATE");
                    mPaymentInfo.zip = data.getStringExtra("RETURN_EXTRA_ZIP");
                    mPaymentInfo.countryCode = data.getIntExtra("RETURN_EXTRA_COUNTRY_CODE", CountryCode.UNKNOWN.value());
                    mPaymentInfo.amountToCharge = data.getDoubleExtra("RETURN_EXTRA_AMOUNT", 0);
                    mPayNowRadioBtn.setChecked(true);
                } else {
                    // A cancelled payment entry unchecks pay now, so unless pay later is picked
                    // verifyStep will ask for a choice again.
                    mPayNowRadioBtn.setChecked(false);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns null when the step may proceed and a VerificationError when the visible payment
     * choice is missing; each null-returning path first saves the model through RealmHelper so the
     * next step reads the latest charge and payment fields.
     */
    public VerificationError verifyStep()
    {
        if (mPayOptionsRadioGrp.getVisibility() == View.VISIBLE) {
            if (!mPayNowRadioBtn.isChecked() && !mPayLaterRadioBtn.isChecked()) {
                // Nothing is selected
                mPayOptionsRadioGrp.requestFocus();
                Snackbar.make(mParent.getRootView(), R.string.select_payment_option_msg, Snackbar.LENGTH_SHORT).show();
                return new VerificationError(getString(R.string.error_field_required));
            } else if (mPayNowRadioBtn.isChecked()) {
                // The stored charge becomes the amount PaymentActivity returned, replacing the
                // total set in onNext.
                mExpCheckInModel.setPaymentNameOnCard(mPaymentInfo.nameOnCard);
                mExpCheckInModel.setPaymentCardNum(mPaymentInfo.cardNum);
                mExpCheckInModel.setPaymentExpMonth(mPaymentInfo.expMonth);
                mExpCheckInModel.setPaymentExpYear(mPaymentInfo.expYear);
                mExpCheckInModel.setPaymentCSC(mPaymentInfo.csc);
                mExpCheckInModel.setPaymentAddress(mPaymentInfo.address);
                mExpCheckInModel.setPaymentCity(mPaymentInfo.city);
                mExpCheckInModel.setPaymentState(mPaymentInfo.state);
                mExpCheckInModel.setPaymentZip(mPaymentInfo.zip);
                mExpCheckInModel.setPaymentCountryCode(mPaymentInfo.countryCode);
                mExpCheckInModel.setCharge(mPaymentInfo.amountToCharge);
            } else {
                // Pay later clears every payment field and the charge, so nothing from an earlier
                // pay-now attempt is saved.
                mExpCheckInModel.setPaymentNameOnCard(null);
                mExpCheckInModel.setPaymentCardNum(null);
                mExpCheckInModel.setPaymentExpMonth(null);
                mExpCheckInModel.setPaymentExpYear(null);
                mExpCheckInModel.setPaymentCSC(null);
                mExpCheckInModel.setPaymentAddress(null);
                mExpCheckInModel.setPaymentCity(null);
                mExpCheckInModel.setPaymentState(null);
                mExpCheckInModel.setPaymentZip(null);
                mExpCheckInModel.setPaymentCountryCode(null);
                mExpCheckInModel.setCharge(null);
            }
            (new RealmHelper<>(ExpCheckInModel.class)).storeData(mExpCheckInModel);
            return null;
        }
        // Payment options are only shown for one way contracts, just continue.
        (new RealmHelper<>(ExpCheckInModel.class)).storeData(mExpCheckInModel);
        return null;
    }

    /**
     * Called from onClick when verification fails; verifyStep has already shown the snackbar, so
     * nothing more happens.
     */
    public void onError(VerificationError error)
    {
    }

    public void setup()
    {
        // Takes the first stored check-in model and the first ContractSummary whose contractId
        // matches it, as unmanaged copies that can be changed outside a transaction.
        mExpCheckInModel = (new RealmHelper<>(ExpCheckInModel.class)).getUnmanagedFirstRecord();
        mContract = (new RealmHelper<>(ContractSummary.class)).getUnmanagedRecord("contractId", mExpCheckInModel.getContractId()).get(0);

        // Paired with hideToolbarProgressBar, which both onCompleted and onError call.
        mParent.showToolbarProgressBar(false);
        // Clearing rows first means a retry after a failure starts from an empty table.
        mChargeSummaryContainer.removeAllViews();

        // Continue and the payment choice stay hidden until charges arrive, so verifyStep cannot
        // run against an empty summary.
        mContinueButton.setVisibility(View.GONE);
        mPayOptionsRadioGrp.setVisibility(View.GONE);

        CalculateChargesRequest calculateChargesRequest = new CalculateChargesRequest();
        calculateChargesRequest.setContractID(mExpCheckInModel.getContractId());
        calculateChargesRequest.setPickupDate(mContract.getPreferredPickupDate());
        // The request runs on a new thread and results are delivered on the main thread, where
        // views may be touched.
        ServiceGenerator.provideContractChargesService()
            .CalculateCharges(calculateChargesRequest, AuthToken.getInstance().getToken())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<CalculateChargesResponse>() {
                @Override
                public void onCompleted()
                {
                    mParent.hideToolbarProgressBar();
                    GenUtils.logI(TAG, "onCompleted");
                }

                @Override
                public void onError(Throwable e)
                {
                    // Resetting the flag lets the next onOpen retry the calculation.
                    setup = false;
                    mParent.hideToolbarProgressBar();
                    // The view can already be gone if the fragment was torn down while the request
                    // ran.
                    if (getView() != null) {
                        Snackbar.make(getView(), R.string.error_cant_calculate_charges, Snackbar.LENGTH_SHORT).show();
                    }
                    GenUtils.logI(TAG, "onError: " + e.toString());
                }

                @Override
                public void onNext(final CalculateChargesResponse calculateChargesResponse)
                {
                    GenUtils.logI(TAG, "onNext");
                    // The fragment may have detached during the request; without an activity no
                    // rows can be inflated, so the flag is reset for a retry.
                    if (getActivity() == null) {
                        setup = false;
                        return;
                    }

                    // Example: charges of 100.00 with 8.00 tax and 20.00 with 1.60 tax give a
                    // subtotal of 120.00, taxes of 9.60 and a total of 129.60.
                    double subtotal = 0.0;
                    double taxTotal = 0.0;
                    // Each charge row shows only its pre-tax amount; tax appears only in the
                    // summed taxes row.
                    for (Result r : calculateChargesResponse.getResult()) {
                        subtotal += r.getAmount();
                        taxTotal += r.getTaxAmount();

                        View row = getActivity().getLayoutInflater().inflate(R.layout.charge_summary_item, mChargeSummaryContainer, false);
                        TextView label = row.findViewById(R.id.text_label);
                        label.setText(r.getDescription());
                        TextView value = row.findViewById(R.id.text_value);
                        value.setText(GenUtils.getPrettyDollarsString(r.getAmount()));
                        mChargeSummaryContainer.addView(row);
                    }

                    View row = getActivity().getLayoutInflater().inflate(R.layout.charge_summary_item, mChargeSummaryContainer, false);
                    TextView label = row.findViewById(R.id.text_label);
                    label.setText(R.string.estimated_subtotal);
                    TextView value = row.findViewById(R.id.text_value);
                    value.setText(GenUtils.getPrettyDollarsString(subtotal));
                    mChargeSummaryContainer.addView(row);

                    row = getActivity().getLayoutInflater().inflate(R.layout.charge_summary_item, mChargeSummaryContainer, false);
                    label = row.findViewById(R.id.text_label);
                    label.setText(R.string.estimated_taxes_due);
                    value = row.findViewById(R.id.text_value);
                    value.setText(GenUtils.getPrettyDollarsString(taxTotal));
                    mChargeSummaryContainer.addView(row);

                    row = getActivity().getLayoutInflater().inflate(R.layout.charge_summary_item, mChargeSummaryContainer, false);
                    label = row.findViewById(R.id.text_label);
                    label.setText(R.string.estimated_total);
                    // setTextAppearance(int) needs API 23; older devices fall back to a bold
                    // typeface for the total row.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        label.setTextAppearance(android.R.style.TextAppearance_Material_Body2);
                    } else {
                        label.setTypeface(null, Typeface.BOLD);
                    }
                    value = row.findViewById(R.id.text_value);
                    mTotalDue = subtotal + taxTotal;
                    // The total becomes the model's charge; verifyStep may later replace it with
                    // the paid amount or null.
                    mExpCheckInModel.setCharge(mTotalDue);
                    value.setText(GenUtils.getPrettyDollarsString(mTotalDue));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        value.setTextAppearance(android.R.style.TextAppearance_Material_Body2);
                    } else {
                        value.setTypeface(null, Typeface.BOLD);
                    }
                    mChargeSummaryContainer.addView(row);

                    // Only one-way contracts get the pay-now or pay-later choice; for others
                    // verifyStep saves the model directly.
                    if (ContractUtils.isOneWay(mContract)) {
                        // Display payment options
                        mPayOptionsRadioGrp.setVisibility(View.VISIBLE);
                        // Every tap on pay now opens PaymentActivity with the full total, even
                        // when card details were collected before.
                        mPayNowRadioBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view)
                            {
                                Intent i = new Intent(getContext(), PaymentActivity.class);
                                i.putExtra("EXTRA_FULL_AMOUNT", mTotalDue);
                                startActivityForResult(i, REQUEST_CODE_PAYMENT_INFO);
                            }
                        });
                    }

                    mContinueButton.setVisibility(View.VISIBLE);
                }
            });
    }

    @Override
    public void onClick(View view)
    {
        // Continue verifies and saves the step, then advances through the parent; on failure the
        // user stays on this page.
        switch (view.getId()) {
            case R.id.btn_continue:
                VerificationError verificationError = verifyStep();
                if (verificationError != null) {
                    onError(verificationError);
                } else {
                    mParent.goToNextStep();
                }
            default:
                break;
        }
    }

    @Override
    public void onOpen()
    {
        // Marking the flag before loading stops a second open from starting another request while
        // the first is pending.
        if (!setup) {
            setup = true;
            setup();
        }
    }

    /**
     * Holds PaymentActivity's returned extras until verifyStep copies them into the model.
     */
    private class PaymentInfo
    {
        String nameOnCard;
        String cardNum;
        String expMonth;
        String expYear;
        String csc;
        String address;
        String city;
        String state;
        String zip;
        /**
         * Numeric country code, defaulting to CountryCode.UNKNOWN's value when the extra is
         * missing.
         */
        int countryCode;
        double amountToCharge;
    }
}
