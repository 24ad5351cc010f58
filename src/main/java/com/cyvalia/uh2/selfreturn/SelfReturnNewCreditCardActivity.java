/*
 * Collects a new credit card for a self-return and runs it through a payment chain. The
 * make-payment button validates the four inputs, asks for confirmation and calls the inherited
 * refreshToken, and executeTokenTask receives the access token and starts tokenizeNumber.
 * tokenizeNumber exchanges the card number for a card token, createCharge builds the credit entry
 * and its matching Payment from that token and the stored SelfReturn, and paymentAuthorization
 * adds an optional gift-card entry and sends the request. Each network call runs on a new thread
 * and reports back on the main thread. An approved result is stored on the SelfReturn and the
 * contract is then saved; if that save fails, the record is reloaded and the chain starts again
 * from createCharge.
 */
package com.cyvalia.uh2.selfreturn;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.MyContractDetailsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.payments.BtsCredentials;
import com.cyvalia.uh2.models.payments.EntityInfo;
import com.cyvalia.uh2.models.payments.GetTokenFromAccountNumberRequest;
import com.cyvalia.uh2.models.payments.GetTokenFromAccountNumberResponse;
import com.cyvalia.uh2.models.payments.PaymentsAuthorizationRequest;
import com.cyvalia.uh2.models.payments.PaymentsAuthorizationResponse;
import com.cyvalia.uh2.models.payments.PaymentsToAuthorize;
import com.cyvalia.uh2.models.payments.UserInfo;
import com.cyvalia.uh2.models.selfreturn.Payment;
import com.cyvalia.uh2.models.selfreturn.PaymentAuth;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.view.ValidatableSpinner;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Plugs into its base activity through the overridden hooks below: the toolbar shows a Cancel back
 * button and the logo, with no header, custom title, sign-in option or footer.
 */
public class SelfReturnNewCreditCardActivity extends FenvoTorAppBarActivity {
    private final static String TAG = SelfReturnNewCreditCardActivity.class.getSimpleName();

    /**
     * The four validated inputs: validateInput checks all of them, and createCharge reads the card
     * number again to derive the card type and reads the two spinners for the expiry.
     */
    private ValidatableTextInputEditText mCardNumEditText;
    private ValidatableSpinner mExpMonthSpinner;
    private ValidatableSpinner mExpYearSpinner;
    private ValidatableTextInputEditText mCSCEditText;

    /**
     * Access token stored by executeTokenTask; it is sent with every payment-service call and with
     * the contract save.
     */
    private String mToken;
    /**
     * Card token returned by the vault, kept so that a retry after a failed contract save can call
     * createCharge without tokenizing again.
     */
    private String mCardToken;
    /**
     * Unmanaged copy of the stored self-return: edits to it persist only through storeSelfReturn,
     * and onContractSavedFailed replaces it with a fresh copy.
     */
    private SelfReturn mSelfReturn;

    /**
     * These objects are shared by the whole chain and live as long as the activity. createCharge
     * fills mPaymentsToAuthorize and mPayment, and paymentAuthorization puts them into the lists.
     * createCharge starts every attempt, including a retry after a failed contract save, with new
     * instances.
     */
    List<PaymentsToAuthorize> mPaymentsToAuthorizeList = new ArrayList<>();
    PaymentsToAuthorize mPaymentsToAuthorize= new PaymentsToAuthorize();
    RealmList<Payment>mPaymentList= new RealmList<>();
    Payment mPayment = new Payment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored self-return there is nothing to pay for, so the user goes back to
        // MainActivity, and return skips the view setup below.
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        if (mSelfReturn == null) {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            return;
        }

        Button btn = (Button) findViewById(R.id.make_payment);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog opens only when all four fields pass; otherwise
                // validateInput has already shown a snackbar.
                if (validateInput()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnNewCreditCardActivity.this, R.style.AlertDialogTheme);
                    builder.setMessage(getString(R.string.submit_payment));
                    builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                          // Yes hands off to the inherited refreshToken; the payment chain
                          // continues in executeTokenTask.
                          refreshToken();
                        }
                    });
                    builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
        });

        // The fields are looked up after the listener is set, which works because they are only
        // read once the button is pressed.
        mCardNumEditText = (ValidatableTextInputEditText) findViewById(R.id.edit_text_card_num);
        mExpMonthSpinner = (ValidatableSpinner) findViewById(R.id.spinner_exp_month);
        mExpYearSpinner = (ValidatableSpinner) findViewById(R.id.spinner_exp_year);
        mCSCEditText = (ValidatableTextInputEditText) findViewById(R.id.edit_text_csc);
    }

    @Override
    public void executeTokenTask(String token, String refreshToken) {
        // The token is stored before tokenizeNumber runs, because that method passes mToken with
        // its request.
        this.mToken = token;

        tokenizeNumber();
    }



    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected CharSequence getCustomTitle() {
        return null;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        // The back-as-up button is labelled Cancel and, through onBackAsUpButtonClick, opens the
        // exit prompt.
        return getString(R.string.cancel);
    }

    /**
     * Asks before leaving and, on yes, returns either to the dashboard or to the contract details
     * screen, depending on the origin extra this activity was started with.
     */
    private void showExitAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.exit_prompt));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle b = new Bundle();
                Intent intent;
                // A missing origin extra reads as 0 before it is compared with ORIGIN_DASHBOARD;
                // any other value goes to contract details, keyed by the combined key built from
                // the self-return's contract id.
                if(getIntent().getIntExtra("origin", 0) == SelfReturnActivity.ORIGIN_DASHBOARD){
                    intent = new Intent(SelfReturnNewCreditCardActivity.this, MainActivity.class);
                } else {
                    intent = new Intent(SelfReturnNewCreditCardActivity.this, MyContractDetailsActivity.class);
                    b.putString("combinedKey", ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                }
                // If the target is already in the task, CLEAR_TOP closes the screens above it,
                // including these self-return screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                // On the dashboard path the bundle is empty.
                intent.putExtras(b);
                startActivity(intent);
            }
        });
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onBackAsUpButtonClick(View view) {
        showExitAlertDialog();
    }

    /**
     * Each hasValidationError(true) result goes into its own variable before they are combined, so
     * every field is checked even after an earlier one fails, rather than stopping at the first
     * error as a short-circuit || would.
     */
    private boolean validateInput() {
        boolean result = true;

        boolean anyCardNumErrors = mCardNumEditText.hasValidationError(true);
        boolean anyExpMonthErrors = mExpMonthSpinner.hasValidationError(true);
        boolean anyExpYearErrors = mExpYearSpinner.hasValidationError(true);
        boolean anyCSCErrors = mCSCEditText.hasValidationError(true);

        if (anyCardNumErrors || anyExpMonthErrors || anyExpYearErrors || anyCSCErrors) {
            result = false;
        }
        if (!result) {
            Snackbar.make(getRootView(), R.string.fix_input_errors_msg, Snackbar.LENGTH_SHORT).show();
        }

        return result;
    }

    /**
     * Sends the card number to the pci vault for tokenization, and upon completion sends the
     * received token with the other payment properties to the payment info server to get the
     * receipt
     */
    private void tokenizeNumber() {
        GetTokenFromAccountNumberRequest getTokenFromAccountNumberRequest = new GetTokenFromAccountNumberRequest();
        getTokenFromAccountNumberRequest.setAccountNumber(mCardNumEditText.toTrimmedString());
        // The card number is trimmed first; the request runs on a new thread, and its callbacks
        // return to the main thread so they can touch views.
        ServiceGenerator.providePaymentService().GetTokenFromAccountNumber(getTokenFromAccountNumberRequest, mToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTokenFromAccountNumberResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is charged and the chain stops here; pressing the
                        // button again restarts from the confirmation dialog.
                        GenUtils.logE(TAG, "Error getting tokenized accnt number", e);
                        hideCenteredProgressBar();
                        Toast.makeText(SelfReturnNewCreditCardActivity.this, R.string.payment_processing_failure_msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(GetTokenFromAccountNumberResponse getTokenFromAccountNumberResponse) {
                        // The token, not the raw number, becomes the account number in
                        // createCharge, and it is also kept in mCardToken for the retry path.
                        mCardToken = getTokenFromAccountNumberResponse.getGetTokenFromAccountNumberResult();
                        createCharge(mCardToken);
                    }
                });
    }

    /**
     * Must run after createCharge, which leaves the credit entry in mPaymentsToAuthorize and its
     * Payment in mPaymentList. Builds the destination entity from the self-return's to-entity
     * fields, appends a gift-card entry when one applies, and sends a single request for all
     * entries.
     */
    private void paymentAuthorization() {

        showCenteredProgressBar(getString(R.string.processing_payment));
        final EntityInfo entityInfo = new EntityInfo();
        entityInfo.setCountry(mSelfReturn.getToEntityCountryCode());
        entityInfo.setEntityCode(mSelfReturn.getToEntityCode());
        entityInfo.setCity(mSelfReturn.getToEntityCity());
        entityInfo.setAddress(mSelfReturn.getToEntityAddress());
        entityInfo.setState(mSelfReturn.getToEntityState());
        entityInfo.setZipCode(mSelfReturn.getToEntityZipCode());
        entityInfo.setEntityName(mSelfReturn.getToEntityName());

        BtsCredentials btsCredentials = new BtsCredentials();
        UserInfo userInfo = new UserInfo();

        // Moves the credit entry into the list and replaces the field with a new instance, so that
        // filling the gift-card entry below cannot overwrite the credit entry already queued.
        mPaymentsToAuthorizeList.add(mPaymentsToAuthorize);
        mPaymentsToAuthorize = new PaymentsToAuthorize();

        // A gift card is added only for a positive amount. With one, the request holds two entries
        // in this order: the credit entry at index 0 and the certificate at index 1, and
        // mPaymentList gets a Payment at the same index.
        if (mSelfReturn.getGiftCardAmount() > 0) {
            //gift card
            mPaymentsToAuthorize.setType("CertificatePayment:#PaymentAuthorizationService.Contracts");
            mPaymentsToAuthorize.setCertificateNumber(mSelfReturn.getGiftCardName());
            mPaymentsToAuthorize.setRedemptionCodeForReversal("");
            mPaymentsToAuthorize.setReversalReason(null);
            mPaymentsToAuthorize.setCertificateTypeId(1);
            mPaymentsToAuthorize.setAmount(mSelfReturn.getGiftCardAmount());
            mPaymentsToAuthorize.setDocumentNumber(mSelfReturn.getDocumentNumber());
            // The reservation number is the document number as a decimal string, so 4521 becomes
            // "4521".
            mPaymentsToAuthorize.setReservationNumber(Integer.toString(mSelfReturn.getDocumentNumber()));
            // Each entry gets its own GUID from GenUtils, and createCharge also gives the credit
            // entry a fresh one on each attempt.
            mPaymentsToAuthorize.setPaymentGuid(GenUtils.generateGUID());
            mPaymentsToAuthorize.setContractId(mSelfReturn.getContractId());
            mPaymentsToAuthorizeList.add(mPaymentsToAuthorize);

            // The certificate Payment uses card type id 0 and copies its amount from the entry
            // just filled.
            mPayment = new Payment();
            mPayment.setCardTypeId(0);
            mPayment.setType("CertificatePayment:#PaymentAuthorizationService.Contracts");
            mPayment.setAuthorizedAmount(mPaymentsToAuthorize.getAmount());
            mPayment.setCardHolderName(mSelfReturn.getCustomerName());
            mPayment.setAccountNumber(mPaymentsToAuthorize.getAccountNumber());
            mPayment.setExpirationMonth(mPaymentsToAuthorize.getExpirationMonth());
            mPayment.setExpirationYear(mPaymentsToAuthorize.getExpirationYear());
            mPayment.setCardSecurityCode(mPaymentsToAuthorize.getSecurityCode());
            mPayment.setAddress1(mSelfReturn.getCustomerAddress1());
            mPayment.setAddress2(mSelfReturn.getCustomerAddress2());
            mPayment.setApartmentNumber(mSelfReturn.getCustomerApartmentNumber());
            mPayment.setCity(mSelfReturn.getCustomerCity());
            mPayment.setStateCode(mSelfReturn.getCustomerStateCode());
            mPayment.setZip(mSelfReturn.getCustomerZip());
            mPayment.setCountryCode(mSelfReturn.getCustomerCountryCode());
            mPayment.setPaymentDate(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
            // Links the self-return's existing auth list; the new authorizations replace that list
            // on mSelfReturn only in onNext.
            mPayment.setPaymentAuthList(mSelfReturn.getPaymentAuth());
            mPaymentList.add(mPayment);

        }

        PaymentsAuthorizationRequest paymentReq = new PaymentsAuthorizationRequest();
        paymentReq.setEntityInfo(entityInfo);
        paymentReq.setPaymentsToAuthorize(mPaymentsToAuthorizeList);
        // Credentials and user info are sent as newly built objects with nothing set on them.
        paymentReq.setBtsCredentials(btsCredentials);
        paymentReq.setUserInfo(userInfo);
        paymentReq.setAVSFailureOnMismatch(false);
        paymentReq.setAVSVerificationType(0);
        paymentReq.setPerformDupeTransactionCheck(true);

        // Same threading as tokenizeNumber: the request runs on a new thread and every callback
        // below runs on the main thread.
        ServiceGenerator.providePaymentService().AuthorizePayments(paymentReq, mToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PaymentsAuthorizationResponse>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext, so the progress bar is hidden once the response has
                        // been handled, whichever branch onNext took.
                        hideCenteredProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideCenteredProgressBar();
                        // Only HTTP errors carry a status code; other failures, such as a network
                        // error or an unreadable body, are logged with their message alone.
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            Log.e("TAG", "Error: " + e.getLocalizedMessage() + "Error Code: " + code);

                        } else {
                            Log.e("TAG", "Response Body empty, cannot get payment authorization: " + e.getLocalizedMessage());
                        }
                        // Both error cases end with the same toast, and the stored self-return is
                        // left unchanged.
                        Toast.makeText(SelfReturnNewCreditCardActivity.this, R.string.payment_processing_failure_msg, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(PaymentsAuthorizationResponse paymentsAuthorizationResponse) {
                        // Builds one PaymentAuth per result. The auth date is the time the
                        // response was handled, not a value from the server.
                        RealmList<PaymentAuth> paymentAuthList = new RealmList<>();

                        // Pairs result i with mPaymentList.get(i), so the results must come back
                        // in request order: with a gift card, index 0 is the card payment and
                        // index 1 the certificate. More results than payments would make get(i)
                        // throw.
                        for (int i = 0; i < paymentsAuthorizationResponse.getAuthorizationResults().size(); i++) {

                            PaymentAuth paymentAuth = new PaymentAuth();

                            paymentAuth.setAuthTypeCodeId(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getAuthPaymentTypeCode());
                            paymentAuth.setAuthDate(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
                            paymentAuth.setAuthorizingCompany(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getAuthorizer());
                            paymentAuth.setAuthResult(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getAuthResponse());
                            paymentAuth.setAuthCode(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getAuthCode());
                            paymentAuth.setReferenceNumber(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getDocumentNumber());
                            paymentAuth.setResponseMessage(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getProcessorResponseMessage());
                            paymentAuth.setAmount(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getApprovedAmount());
                            // Fields the response does not supply are set explicitly to false or
                            // null.
                            paymentAuth.setSwipeIndicator(false);
                            paymentAuth.setWebestTransactionGuid(null);
                            paymentAuth.setAuthorizationGuid(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getPaymentGuid());
                            paymentAuth.setMerchantID(null);
                            paymentAuth.setTerminalID(null);
                            paymentAuth.setTraceNumber(null);
                            paymentAuth.setForPrepaid(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getIsPrepaid());

                            //add the object to the list.
                            paymentAuthList.add(paymentAuth);

                            //set the paid amount.
                            mPaymentList.get(i).setPaidAmount(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getApprovedAmount());

                        }

                        // Both lists are written to the self-return and persisted before any
                        // branch, so the authorizations are kept even if the later contract save
                        // fails or the user leaves.
                        mSelfReturn.setPaymentAuth(paymentAuthList);
                        mSelfReturn.setPayments(mPaymentList);

                        SelfReturnRepository.storeSelfReturn(mSelfReturn);

                        // revertCharges means createCharge sent a negated amount on this pass, so
                        // this result is a reversal. The flag is cleared and stored again so the
                        // next load does not reverse a second time, and the user is told the
                        // contract could not be saved, whether or not the reversal was approved.
                        if(mSelfReturn.revertCharges()){
                            mSelfReturn.setRevertCharges(false);
                            SelfReturnRepository.storeSelfReturn(mSelfReturn);
                            AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnNewCreditCardActivity.this, R.style.AlertDialogTheme);
                            builder.setMessage(getString(R.string.unable_to_save_contract));
                            builder.setNeutralButton(getString(R.string.self_return_okay), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Okay only closes this screen.
                                    finish();
                                }
                            });
                            builder.create().show();
                        } else if (paymentsAuthorizationResponse.getApproved()) {

                            // Only an approved response leads to the contract save, and this
                            // listener decides what follows it.
                            ContractSaveListener listener = new ContractSaveListener() {
                                @Override
                                public void onContractSaveCompleted() {
                                    // Passes on the same origin extra this activity received, with
                                    // a default of 0 when it was absent.
                                    hideCenteredProgressBar();
                                    Intent intent = new Intent(SelfReturnNewCreditCardActivity.this, SelfReturnThankYouActivity.class);
                                    intent.putExtra("origin", getIntent().getIntExtra("origin",0));
                                    startActivity(intent);
                                }

                                @Override
                                public void onContractSavedFailed() {
                                    // A failed save starts a new attempt with the same card token:
                                    // the list is cleared, the self-return is reloaded from
                                    // storage with the payments stored above, and createCharge
                                    // rebuilds every entry. If the reloaded record has
                                    // revertCharges set, that attempt authorizes the negated
                                    // amount and ends in the unable-to-save dialog.
                                    mPaymentsToAuthorizeList = new ArrayList<>();
                                    mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
                                    createCharge(mCardToken);
                                }
                            };

                            // Saves the contract with the same access token, and the listener's
                            // callbacks continue the flow.
                            SelfReturnSaveContract.saveContract(mToken, SelfReturnNewCreditCardActivity.this, listener);

                        } else {
                            // A declined response leaves the stored authorizations in place and
                            // only shows a toast, so the button can be pressed again.
                            hideCenteredProgressBar();
                            Toast.makeText(SelfReturnNewCreditCardActivity.this, getString(R.string.declined), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    public void onFetchTokenFailed() {

    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home item opens the same exit prompt as the back-as-up button and consumes
        // the event; every other item goes to the base class.
        switch (id) {
            case android.R.id.home:
                showExitAlertDialog();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_new_credit_card;
    }

    /**
     * Starts each attempt: clears the shared lists, builds the credit entry and its matching
     * Payment from the card token, the self-return and the expiry spinners, then hands off to
     * paymentAuthorization. The card type is derived from the raw number in the text field rather
     * than from the token, so the field must still hold the number on a retry.
     */
    public void createCharge(String token) {

        mPaymentsToAuthorizeList = new ArrayList<>();
        mPaymentsToAuthorize = new PaymentsToAuthorize();
        mPaymentList = new RealmList<>();
        mPayment = new Payment();
        // Payment type code 2 is set only on the credit Payment; the gift-card Payment does not
        // get one.
        mPayment.setPaymentTypeCode(2);

        mPaymentsToAuthorize.setType("CreditPayment:#PaymentAuthorizationService.Contracts");

        // The card pays what the gift card does not cover. For example, total charges of 120 and a
        // gift card of 20 give 100; with revertCharges set, the same numbers give -100, which
        // onNext in paymentAuthorization treats as a reversal.
        if(mSelfReturn.revertCharges()){
            mPaymentsToAuthorize.setAmount((mSelfReturn.getTotalCharges() - mSelfReturn.getGiftCardAmount())*-1);
        } else {
            mPaymentsToAuthorize.setAmount(mSelfReturn.getTotalCharges() - mSelfReturn.getGiftCardAmount());

        }
        mPaymentsToAuthorize.setDocumentNumber(mSelfReturn.getDocumentNumber());
        mPaymentsToAuthorize.setEntryMethod(1);
        // A fresh GUID on each attempt keeps a retry's entry distinct from the one already sent.
        mPaymentsToAuthorize.setPaymentGuid(GenUtils.generateGUID());
        mPaymentsToAuthorize.setContractId(mSelfReturn.getContractId());
        mPaymentsToAuthorize.setCardType(GenUtils.getCreditCardType(mCardNumEditText.toTrimmedString()).value());
        mPaymentsToAuthorize.setCardOnFile(false);
        mPaymentsToAuthorize.setReservationNumber(Integer.toString(mSelfReturn.getDocumentNumber()));

        // The account number sent is the vault token passed in, so the raw card number is not put
        // into the request.
        String accntNumString = token;
        mPaymentsToAuthorize.setAccountNumber(accntNumString);

        // The expiry values are the spinners' selected items cast to String, so both spinners must
        // be backed by string items.
        String expMonth = (String) mExpMonthSpinner.getSelectedItem();
        expMonth = (String) mExpMonthSpinner.getSelectedItem();

        //get the expiration year.
        String expYear = (String) mExpYearSpinner.getSelectedItem();

        mPaymentsToAuthorize.setExpirationMonth(expMonth);
        mPaymentsToAuthorize.setExpirationYear(expYear);

        // The Payment mirrors the entry: its amount, account number and expiry are read back from
        // mPaymentsToAuthorize, so the entry must be filled first.
        mPayment.setType("CreditPayment:#PaymentAuthorizationService.Contracts");
        mPayment.setCardTypeId(GenUtils.getCreditCardType(mCardNumEditText.toTrimmedString()).value());
        mPayment.setAuthorizedAmount(mPaymentsToAuthorize.getAmount());
        mPayment.setCardHolderName(mSelfReturn.getCustomerName());
        mPayment.setAccountNumber(mPaymentsToAuthorize.getAccountNumber());
        mPayment.setExpirationMonth(mPaymentsToAuthorize.getExpirationMonth());
        mPayment.setExpirationYear(mPaymentsToAuthorize.getExpirationYear());
        mPayment.setCardSecurityCode(mPaymentsToAuthorize.getSecurityCode());
        mPayment.setAddress1(mSelfReturn.getCustomerAddress1());
        mPayment.setAddress2(mSelfReturn.getCustomerAddress2());
        mPayment.setApartmentNumber(mSelfReturn.getCustomerApartmentNumber());
        mPayment.setCity(mSelfReturn.getCustomerCity());
        mPayment.setStateCode(mSelfReturn.getCustomerStateCode());
        mPayment.setZip(mSelfReturn.getCustomerZip());
        mPayment.setCountryCode(mSelfReturn.getCustomerCountryCode());
        mPayment.setPaymentDate(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
        mPayment.setPaymentAuthList(mSelfReturn.getPaymentAuth());
        // The credit Payment is added first, which puts it at index 0, matching the credit entry's
        // position in the request.
        mPaymentList.add(mPayment);

        paymentAuthorization();
    }
}
