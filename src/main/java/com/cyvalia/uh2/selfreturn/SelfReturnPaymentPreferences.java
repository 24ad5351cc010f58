/*
 * Shows the customer's saved cards for a self-return and, once one is confirmed, builds and sends
 * a single payment authorization for the amount owed. onStart refreshes the token,
 * executeTokenTask stores it and loads the cards, and tapping a card leads to createPreAuth when
 * the self-return has a pre-auth, or to createCharge otherwise. createPreAuth can chain into
 * createCharge, and both end in paymentAuthorization, which appends any gift-card entry and sends
 * the whole request list. Request entries and Payment records are appended in step to two shared
 * lists, and the response results are matched back to them by position. The response then saves
 * the contract, retries once without Visa TE rules, offers to charge what is left, or closes the
 * screen.
 */
package com.cyvalia.uh2.selfreturn;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.models.contract.ContractPayment;
import com.cyvalia.uh2.models.contract.ContractSummary;
import com.cyvalia.uh2.models.contract.PaymentAuthorization;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.PaymentInformation;
import com.cyvalia.uh2.models.payments.AuthorizationResult;
import com.cyvalia.uh2.models.payments.BtsCredentials;
import com.cyvalia.uh2.models.payments.CreditCardTypeCodeEnum;
import com.cyvalia.uh2.models.payments.CustomerAddress;
import com.cyvalia.uh2.models.payments.EntityInfo;
import com.cyvalia.uh2.models.payments.PaymentsAuthorizationRequest;
import com.cyvalia.uh2.models.payments.PaymentsAuthorizationResponse;
import com.cyvalia.uh2.models.payments.PaymentsToAuthorize;
import com.cyvalia.uh2.models.payments.UserInfo;
import com.cyvalia.uh2.models.selfreturn.Payment;
import com.cyvalia.uh2.models.selfreturn.PaymentAuth;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity whose fields carry one payment attempt from the card dialog, through the request
 * builders, to the response handler, so those methods must run in the order the dialog and the
 * response callbacks call them.
 */
public class SelfReturnPaymentPreferences extends FenvoTorAppBarActivity {

    /**
     * Holds one inflated view per saved card; it is emptied and refilled on each successful card
     * response.
     */
    private LinearLayout mCardsContainer;

    /**
     * Every request entry built by createPreAuth, createCharge and the gift-card step is appended
     * here, and the whole list goes out in one authorization call. The list is replaced before
     * each new attempt, so earlier entries are not sent again.
     */
    private List<PaymentsToAuthorize> mPaymentsToAuthorizeList = new ArrayList<>();
    /**
     * The entry currently being built; createPreAuth, createCharge and the gift-card step each
     * replace it before filling it, and the response handler reads the list rather than this
     * field.
     */
    private PaymentsToAuthorize mPaymentsToAuthorize = new PaymentsToAuthorize();
    /**
     * The card the user confirmed in the dialog; createCharge reads its account number and expiry,
     * so it must be set before createCharge runs.
     */
    private PaymentInformation mPaymentInformation;
    /**
     * Set by createPreAuth as what the pre-auth does not cover, and read by createCharge as the
     * card amount when the self-return has a pre-auth.
     */
    private double mAmountAfterPreAuth;
    private double mPaymentNeeded;
    /**
     * The self-return being paid; the response handler changes its totals and auth lists and
     * writes it back with SelfReturnRepository.storeSelfReturn.
     */
    private SelfReturn mSelfReturn;
    /**
     * Token from executeTokenTask that createPreAuth and createCharge pass to
     * paymentAuthorization.
     */
    private String mToken;
    /**
     * Payment records kept in step with mPaymentsToAuthorizeList: each builder appends one record
     * right after its request entry, so index i of both lists and of the response results describe
     * the same payment.
     */
    private RealmList<Payment> mPaymentList = new RealmList<>();
    /**
     * The last Payment record built; each builder replaces it with a new object before appending
     * it to mPaymentList.
     */
    private Payment mPayment = new Payment();
    /**
     * Set after the first response with a pre-auth in which no result is approved. The automatic createPreAuth
     * retry then runs without Visa TE rules, and a second full decline ends the screen instead of
     * retrying again.
     */
    private boolean mSkipTE = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCardsContainer = (LinearLayout) findViewById(R.id.linear_cards_container);
        // Takes an unmanaged copy, so changes made on this screen persist only through the
        // storeSelfReturn calls in the response handler.
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        // Without a self-return there is nothing to pay, so the user is sent to MainActivity with
        // the activities above it cleared from the task.
        if( mSelfReturn == null){
            Toast.makeText(this,R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
        }
    }

    @Override
    public void executeTokenTask(String token, String tokenType) {

        mToken = token;

        // Get payment options for this user
        retrievePaymentOptions();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The toolbar spinner shown here is hidden by the card request's onCompleted or onError in
        // retrievePaymentOptions.
        refreshToken();
        showToolbarProgressBar(true);
    }

    /**
     * Posts the customer's GUID as a JSON string body (the GUID wrapped in double quotes) together
     * with the token, runs the call on a new thread and builds the card views on the main thread.
     * An error only hides the spinner, leaving whatever cards were already shown.
     */
    private void retrievePaymentOptions() {
        final Customer customer = AccountManager.getInstance().getCustomer(true);

        ServiceGenerator.provideCustomerService()
                .GetCustomerPaymentInformation(RequestBody.create(MediaType.parse("application/json"), "\"" + customer.getCustomerGuid() + "\""), mToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<PaymentInformation>>() {
                    @Override
                    public void onCompleted() {
                        hideToolbarProgressBar();
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideToolbarProgressBar();
                    }

                    @Override
                    public void onNext(List<PaymentInformation> paymentInformations) {

                        // Clearing first keeps cards from doubling when the list arrives again
                        // after the screen restarts.
                        mCardsContainer.removeAllViews();

                        // Add cards to the list
                        for (int i = 0; i < paymentInformations.size(); i++) {
                            final PaymentInformation paymentInformation = paymentInformations.get(i);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            // Margins follow the position in the response, not on screen: every
                            // card after the first gets the normal top spacing, and the last gets
                            // micro bottom spacing only when there are at least two. Example with
                            // 3 cards: indexes 1 and 2 get a top margin and index 2 also a bottom
                            // margin.
                            if (i > 0) {
                                params.topMargin = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
                                if (i == paymentInformations.size() - 1) {
                                    params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.spacing_micro);
                                }
                            }

                            View creditCardView = inflateCardView(paymentInformation);

                            // The default card is inserted at position 0 so it appears first,
                            // while the others are appended in response order.
                            if (paymentInformation.isDefault()) {
                                mCardsContainer.addView(creditCardView, 0, params);
                            } else {
                                mCardsContainer.addView(creditCardView, params);
                            }
                        }
                    }
                });
    }

    /**
     * Builds one card row and wires its confirmation dialog; the PaymentInformation is captured so
     * the Yes button can hand it to createCharge through mPaymentInformation.
     */
    private View inflateCardView(final PaymentInformation paymentInformation) {

        // Inflate card view for this payment option
        View creditCardView = getLayoutInflater().inflate(R.layout.credit_card_card_view, mCardsContainer, false);

        // If card nick name exists, show it
        if (!GenUtils.isEmptyOrWhitespaceOnly(paymentInformation.getNickname())) {

            TextView nickNameTextView = (TextView) creditCardView.findViewById(R.id.text_card_nick_name);
            nickNameTextView.setText(paymentInformation.getNickname());
            nickNameTextView.setVisibility(View.VISIBLE);
        }

        // "•••• 3333"
        ((TextView) creditCardView.findViewById(R.id.text_card_number)).setText(GenUtils.maskCreditCardNumber(paymentInformation.getAccountNumber(), this));

        // "12/15"
        ((TextView) creditCardView.findViewById(R.id.text_card_expiry)).setText(paymentInformation.getExpirationMonth() + "/" + paymentInformation.getExpirationYear());

        creditCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnPaymentPreferences.this, R.style.AlertDialogTheme);
                builder.setMessage(getString(R.string.submit_payment));

                builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Both lists are reset together at the start of each attempt, since
                        // results are paired with them by index and stale entries would be sent
                        // again.
                        mPaymentInformation = paymentInformation;
                        mPaymentsToAuthorizeList = new ArrayList<>();
                        mPaymentList = new RealmList<>();

                        // With a pre-auth, createPreAuth decides whether a separate card charge is
                        // also needed; without one the whole amount goes to the chosen card.
                        if (mSelfReturn.hasPreAuth()) {
                            createPreAuth();
                        } else {
                            createCharge();
                            // Runs after createCharge has returned, by which point
                            // paymentAuthorization has already started the request and mPayment
                            // holds the last record it appended.
                            mPayment.setPaymentTypeCode(2);
                        }
                    }
                });
                builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        // If payment option is the default, show "Primary" label
        if (paymentInformation.isDefault()) {
            View primaryCardLabel = creditCardView.findViewById(R.id.text_primary_card);
            primaryCardLabel.setVisibility(View.VISIBLE);
        }

        // View.setForeground exists only from API 23, so older devices keep the card without the
        // borderless touch drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            creditCardView.setForeground(getDrawable(R.drawable.button_bg_borderless));
        }

        return creditCardView;
    }

    /**
     * Sends every entry queued in mPaymentsToAuthorizeList in one AuthorizePayments call,
     * addressed with the destination entity's details. Callers must already have filled both the
     * request list and mPaymentList; this method adds only the gift-card entry.
     */
    private void paymentAuthorization(final String token) {

        showCenteredProgressBar(getString(R.string.processing_payment));

        // Sets the code on the record the caller appended last, before a gift-card record can
        // replace mPayment.
        mPayment.setPaymentTypeCode(2);

        // Create ENTITY INFO object
        EntityInfo entityInfo = new EntityInfo();
        // The entity info comes entirely from the self-return's destination ("to") entity fields.
        entityInfo.setCountry(mSelfReturn.getToEntityCountryCode());
        entityInfo.setEntityCode(mSelfReturn.getToEntityCode());
        entityInfo.setCity(mSelfReturn.getToEntityCity());
        entityInfo.setAddress(mSelfReturn.getToEntityAddress());
        entityInfo.setState(mSelfReturn.getToEntityState());
        entityInfo.setZipCode(mSelfReturn.getToEntityZipCode());
        entityInfo.setEntityName(mSelfReturn.getToEntityName());

        // Create BTS CREDENTIALS object
        BtsCredentials btsCredentials = new BtsCredentials();

        // Create USER INFO object
        UserInfo userInfo = new UserInfo();

        // A fresh entry is used so the gift-card fields do not overwrite the caller's entry, which
        // is already in the list.
        mPaymentsToAuthorize = new PaymentsToAuthorize();

        // A gift-card entry is added only for a positive amount and always after the card entries,
        // with its Payment record appended at the same point. Example: pre-auth, charge and gift
        // card end up at indexes 0, 1 and 2 in both lists.
        if (mSelfReturn.getGiftCardAmount() > 0) {
            // Create type
            mPaymentsToAuthorize.setType("CertificatePayment:#PaymentAuthorizationService.Contracts");

            // Create card number
            mPaymentsToAuthorize.setCertificateNumber(mSelfReturn.getGiftCardName());

            // Create redemption code for reversal
            mPaymentsToAuthorize.setRedemptionCodeForReversal("");

            // Create reversal reason
            mPaymentsToAuthorize.setReversalReason(null);

            // Create certificate type
            mPaymentsToAuthorize.setCertificateTypeId(1);

            // Create amount
            mPaymentsToAuthorize.setAmount(mSelfReturn.getGiftCardAmount());

            // Create document number
            mPaymentsToAuthorize.setDocumentNumber(mSelfReturn.getDocumentNumber());

            // Create reservation number
            mPaymentsToAuthorize.setReservationNumber("" + mSelfReturn.getDocumentNumber());

            // Create pamyent guid
            mPaymentsToAuthorize.setPaymentGuid(GenUtils.generateGUID());

            // Create contract id
            mPaymentsToAuthorize.setContractId(mSelfReturn.getContractId());

            // Added to the same list the caller filled, so all entries go out in one request.
            mPaymentsToAuthorizeList.add(mPaymentsToAuthorize);
            //----------------------------------------------------------------------------------------------//
            //---------------------------SAVING TRANSACTION TO PAYMENTS OBJECT------------------------------//
            //----------------------------------------------------------------------------------------------//
            mPayment = new Payment();
            // The record starts with the full gift-card amount as paid; the response handler
            // overwrites it with the approved amount for its index.
            mPayment.setType("CertificatePayment:#PaymentAuthorizationService.Contracts");

            // Create card number
            mPayment.setCertificateNumber(mSelfReturn.getGiftCardName());

            // Create redemption code for reversal
            mPayment.setRedemptionCode("");
            mPayment.setRemainingBalance(0.0);
            // Takes the self-return's auth list as it stands before this response replaces it.
            mPayment.setPaymentAuthList(mSelfReturn.getPaymentAuth());

            // Create amount
            mPayment.setPaidAmount(mSelfReturn.getGiftCardAmount());
            mPayment.setPaymentDate(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
            mPaymentList.add(mPayment);
        }
        //----------------------------------------------------------------------------------------------//
        //------------------------------------------END GIFTCARD----------------------------------------//
        //----------------------------------------------------------------------------------------------//

        // Create request object
        PaymentsAuthorizationRequest paymentsAuthorizationRequest = new PaymentsAuthorizationRequest();
        // The request carries the shared list itself, so it holds every entry appended since the
        // last reset.
        paymentsAuthorizationRequest.setEntityInfo(entityInfo);
        paymentsAuthorizationRequest.setPaymentsToAuthorize(mPaymentsToAuthorizeList);
        paymentsAuthorizationRequest.setBtsCredentials(btsCredentials);
        paymentsAuthorizationRequest.setUserInfo(userInfo);
        // Address mismatches are not treated as failures, while the service is asked to check for
        // duplicate transactions.
        paymentsAuthorizationRequest.setAVSFailureOnMismatch(false);
        paymentsAuthorizationRequest.setAVSVerificationType(0);
        paymentsAuthorizationRequest.setPerformDupeTransactionCheck(true);

        // Perform Authorization call
        ServiceGenerator.providePaymentService()
                .AuthorizePayments(paymentsAuthorizationRequest, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PaymentsAuthorizationResponse>() {
                               // Only hides the spinner and logs; nothing is stored, and the cards
                               // stay on screen so the user can tap again, which resets both
                               // lists.
                               @Override
                               public void onError(Throwable error) {
                                   hideCenteredProgressBar();
                                   if (error instanceof HttpException) {
                                       int code = ((HttpException) error).code();

                                       Log.e("TAG", "Error: " + error.getLocalizedMessage() + "Error Code: " + code);
                                   } else {
                                       Log.e("TAG", "Response Body empty, cannot get payment authorization: " + error.getLocalizedMessage());
                                   }
                               }

                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onNext(final PaymentsAuthorizationResponse paymentsAuthorizationResponse) {
                                   // Becomes the self-return's whole auth list, replacing what was
                                   // stored before.
                                   final RealmList<PaymentAuth> authsToIterate = new RealmList<>();

                                   // One PaymentAuth is built per result. mPaymentList.get(i)
                                   // relies on result i answering request entry i, so the record
                                   // at the same index gets the approved amount as its paid
                                   // amount.
                                   for (int i = 0; i < paymentsAuthorizationResponse.getAuthorizationResults().size(); i++) {
                                       PaymentAuth paymentAuth = new PaymentAuth();

                                       paymentAuth.setAuthTypeCodeId( paymentsAuthorizationResponse.getAuthorizationResults().get(i).getAuthPaymentTypeCode());
                                       paymentAuth.setAuthDate(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
                                       paymentAuth.setAuthorizingCompany(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getAuthorizer());
                                       paymentAuth.setAuthResult(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getAuthResponse());
                                       paymentAuth.setAuthCode(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getAuthCode());
                                       paymentAuth.setReferenceNumber(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getDocumentNumber());
                                       paymentAuth.setResponseMessage(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getProcessorResponseMessage());
                                       paymentAuth.setAmount(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getApprovedAmount());
                                       // These auth fields have no value for a card-on-file or
                                       // certificate payment made here, so they are fixed rather
                                       // than read from the result.
                                       paymentAuth.setSwipeIndicator(false);
                                       paymentAuth.setWebestTransactionGuid(null);
                                       paymentAuth.setAuthorizationGuid(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getPaymentGuid());
                                       paymentAuth.setMerchantID(null);
                                       paymentAuth.setTerminalID(null);
                                       paymentAuth.setTraceNumber(null);
                                       paymentAuth.setForPrepaid(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getIsPrepaid());

                                       authsToIterate.add(paymentAuth);

                                       mPaymentList.get(i).setPaidAmount(paymentsAuthorizationResponse.getAuthorizationResults().get(i).getApprovedAmount());
                                   }


                                   PaymentAuth paymentAuth = new PaymentAuth();
                                   paymentAuth.setAuthTypeCodeId(7);
                                   paymentAuth.setAuthDate(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));

                                   // Auths and payment records are stored before the outcome is
                                   // checked, so a decline also leaves them on the stored
                                   // self-return.
                                   mSelfReturn.setPaymentAuth(authsToIterate);
                                   mSelfReturn.setPayments(mPaymentList);
                                   SelfReturnRepository.storeSelfReturn(mSelfReturn);

                                   // Clearing the flag and storing it before the dialog makes this
                                   // branch run once; OK closes the screen. When a contract save
                                   // fails, the reloaded self-return may have this flag set, and
                                   // createCharge then sends a negative amount.
                                   if(mSelfReturn.revertCharges()){
                                       mSelfReturn.setRevertCharges(false);
                                       SelfReturnRepository.storeSelfReturn(mSelfReturn);
                                       AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnPaymentPreferences.this, R.style.AlertDialogTheme);
                                       builder.setMessage(getString(R.string.unable_to_save_contract));
                                       builder.setNeutralButton(getString(R.string.self_return_okay), new DialogInterface.OnClickListener() {
                                           public void onClick(DialogInterface dialog, int which) {
                                               finish();
                                           }
                                       });
                                       builder.create().show();
                                   } else if (paymentsAuthorizationResponse.getApproved()) {
                                       // Once the contract is saved, the thank-you screen opens
                                       // and receives the "origin" extra this screen was started
                                       // with, defaulting to 0. If the save fails, the request
                                       // and payment lists are emptied and the self-return is reloaded from the
                                       // repository before createCharge runs. If the reloaded
                                       // record has revertCharges set, that charge is negative.
                                       ContractSaveListener contractSaveListener = new ContractSaveListener() {
                                           @Override
                                           public void onContractSaveCompleted() {
                                               hideCenteredProgressBar();

                                               Intent thankyouPage = new Intent(SelfReturnPaymentPreferences.this, SelfReturnThankYouActivity.class);
                                               thankyouPage.putExtra("origin",getIntent().getIntExtra("origin",0));
                                               startActivity(thankyouPage);
                                           }

                                           @Override
                                           public void onContractSavedFailed() {
                                               mPaymentsToAuthorizeList = new ArrayList<>();
                                               mPaymentList = new RealmList<>();
                                               mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
                                               createCharge();
                                           }
                                       };

                                       // The outcome of the save comes back through the listener
                                       // above, on the token used for this authorization.
                                       SelfReturnSaveContract.saveContract(token, SelfReturnPaymentPreferences.this, contractSaveListener);
                                   } else {
                                       // Stays true unless at least one result is approved.
                                       boolean declined = true;

                                       for (int i = 0; i < paymentsAuthorizationResponse.getAuthorizationResults().size(); i++) {
                                           if (paymentsAuthorizationResponse.getAuthorizationResults().get(i).getApproved()) {
                                               // For a close-auth result the pre-auth's approved
                                               // amount comes off the total. Example: total 150 and
                                               // a close auth with 100 approved leaves 50.
                                               if (paymentsAuthorizationResponse.getAuthorizationResults().get(i).getContractCloseAuthResult() != null) {
                                                   // Close auth
                                                   mSelfReturn.setTotalCharges(mSelfReturn.getTotalCharges() - paymentsAuthorizationResponse.getAuthorizationResults().get(i).getContractCloseAuthResult().getPreAuthApprovedAmount());
                                               } else {
                                                   // Regular approve
                                                   mSelfReturn.setTotalCharges(mSelfReturn.getTotalCharges() - paymentsAuthorizationResponse.getAuthorizationResults().get(i).getApprovedAmount());
                                                   // An approved gift card is spent: "try again"
                                                   // charges the new total without taking it off twice.
                                                   if (mPaymentsToAuthorizeList.get(i).getCertificateNumber() != null) {
                                                       mSelfReturn.setGiftCardAmount(mSelfReturn.getGiftCardAmount() - paymentsAuthorizationResponse.getAuthorizationResults().get(i).getApprovedAmount());
                                                   }
                                               }

                                               // Stored after each approved result, so reductions
                                               // already made are kept even if later results are
                                               // declined.
                                               SelfReturnRepository.storeSelfReturn(mSelfReturn);
                                               declined = false;
                                           }
                                       }

                                       hideCenteredProgressBar();

                                       // When nothing is approved on a self-return with a pre-auth,
                                       // the first time retries through createPreAuth with TE rules
                                       // turned off. Otherwise it shows a decline and closes the screen.
                                       if(declined && !mSkipTE && mSelfReturn.hasPreAuth()){
                                           mSkipTE = true;
                                           mPaymentsToAuthorizeList = new ArrayList<>();
                                           mPaymentList = new RealmList<>();
                                           createPreAuth();
                                       } else if(declined) {
                                           // A second full decline, or a full decline with no
                                           // pre-auth, shows the message and closes the screen.
                                           Toast.makeText(SelfReturnPaymentPreferences.this, getString(R.string.declined), Toast.LENGTH_SHORT).show();
                                           finish();
                                       } else {
                                           // Some results were approved: Try again charges the
                                           // chosen card for the reduced total, and Try a
                                           // different method closes the screen. In the example
                                           // above, createCharge sends one entry for 70 - 0 = 70,
                                           // and no gift-card entry because the gift amount is now
                                           // 0.
                                           AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnPaymentPreferences.this, R.style.AlertDialogTheme);
                                           builder.setMessage(getString(R.string.partial_payment));
                                           builder.setPositiveButton(getString(R.string.try_again), new DialogInterface.OnClickListener() {
                                               public void onClick(DialogInterface dialog, int which) {
                                                   mPaymentsToAuthorizeList = new ArrayList<>();
                                                   mPaymentList = new RealmList<>();
                                                   createCharge();
                                               }
                                           });
                                           builder.setNegativeButton(getString(R.string.try_different_method), new DialogInterface.OnClickListener() {
                                               public void onClick(DialogInterface dialog, int which) {
                                                   finish();
                                               }
                                           });
                                           builder.create().show();
                                       }
                                   }
                                   GenUtils.logD("TAG","RESPONSE: " + paymentsAuthorizationResponse);
                               }
                           }
                );
    }

    /**
     * Queues a pre-auth entry and its Payment record, then either chains to createCharge for the
     * remainder or sends the request directly. If no contract summary or contract payment is found
     * it returns without sending anything, and no spinner appears.
     */
    public void createPreAuth() {
        // Get contract summary
        List<ContractSummary> contractSummaries = new RealmHelper<>(ContractSummary.class).getUnmanagedRecord("contractId", mSelfReturn.getContractId());
        if (!contractSummaries.isEmpty() && !contractSummaries.get(0).getContractPayments().isEmpty()) {
            // Get pre-auth from contract summary
            ContractPayment preAuth = contractSummaries.get(0).getContractPayments().get(0);
            double preAuthAmount = preAuth.getPaymentAuthorizations().get(0).getAmount();
            // Check if pre auth amount exceeds total charges, calculate difference
            mAmountAfterPreAuth = mSelfReturn.getTotalCharges() - mSelfReturn.getGiftCardAmount() - preAuthAmount;
            // Create type
            mPayment.setPaymentTypeCode(2);

            mPaymentsToAuthorize = new PaymentsToAuthorize();

            // Create type
            mPaymentsToAuthorize.setType("PreAuthCreditPayment:#PaymentAuthorizationService.Contracts");

            // Create authorization code
            mPaymentsToAuthorize.setAuthorizationCode(preAuth.getPaymentAuthorizations().get(0).getAuthCode());

            // Create pre-auth amount
            mPaymentsToAuthorize.setPreAuthAmount(preAuthAmount);

            // Create pre-auth transaction id
            mPaymentsToAuthorize.setPreAuthTransactionId(preAuth.getPaymentAuthorizations().get(0).getAuthorizationGuid());

            //// Use visa TE rules
            if (preAuth.getCardTypeId() == CreditCardTypeCodeEnum.VISA.value()) {
                // Visa TE rules apply only when the total exceeds the pre-auth and no earlier full
                // decline set mSkipTE. Example: total 150, pre-auth 100 raises the pre-auth amount
                // to 150 and sets the remainder to 0, so no separate charge is queued.
                if (mSelfReturn.getTotalCharges() > preAuthAmount && !mSkipTE) {
                    mPaymentsToAuthorize.setUseVisaTERules(true);
                    // Fixes naming convention no longer pre auth if this is the case
                    mPaymentsToAuthorize.setPreAuthAmount(mSelfReturn.getTotalCharges());
                    mAmountAfterPreAuth = 0;
                } else {
                    mPaymentsToAuthorize.setUseVisaTERules(false);
                }
            } else {
                mPaymentsToAuthorize.setUseVisaTERules(false);
            }

            // The card details come from the contract's pre-auth payment, not from the card tapped
            // on this screen.
            mPaymentsToAuthorize.setCardTypeId(preAuth.getCardTypeId());
            mPaymentsToAuthorize.setAccountNumber(preAuth.getAccountNumber());
            mPaymentsToAuthorize.setExpirationMonth(preAuth.getExpirationMonth());
            mPaymentsToAuthorize.setExpirationYear(preAuth.getExpirationYear());
            mPaymentsToAuthorize.setCardOnFile(true);
            mPaymentsToAuthorize.setEntryMethodId(1);
            mPaymentsToAuthorize.setEmvCardInformation(preAuth.getEMVCardInformation());
            mPaymentsToAuthorize.setContractId(preAuth.getContractId());
            // The entry amount is the full total charges, not reduced by the gift card or the
            // pre-auth.
            mPaymentsToAuthorize.setAmount(mSelfReturn.getTotalCharges());
            mPaymentsToAuthorize.setPaymentGuid(GenUtils.generateGUID());

            CustomerAddress customerAddress = new CustomerAddress();
            customerAddress.setAddress1(mSelfReturn.getCustomerAddress1());
            customerAddress.setCity(mSelfReturn.getCustomerCity());
            customerAddress.setState(mSelfReturn.getCustomerStateCode());
            customerAddress.setZip(mSelfReturn.getCustomerZip());
            // The address's country comes from the destination entity's country code.
            customerAddress.setCountryCode(mSelfReturn.getToEntityCountryCode());
            mPaymentsToAuthorize.setCustomerAddress(customerAddress);

            mPaymentsToAuthorizeList.add(mPaymentsToAuthorize);
            //----------------------------------------------------------------------------------------------//
            //---------------------------SAVING TRANSACTION TO PAYMENTS OBJECT------------------------------//
            //----------------------------------------------------------------------------------------------//

            mPayment = new Payment();
            // The record's card type is worked out from the account number by
            // GenUtils.getCreditCardType rather than copied from the pre-auth's card type id.
            mPayment.setType("PreAuthCreditPayment:#PaymentAuthorizationService.Contracts");

            // Create type
            mPayment.setCardTypeId(GenUtils.getCreditCardType(mPaymentsToAuthorize.getAccountNumber()).value());

            // Create amount
            mPayment.setAuthorizedAmount(mPaymentsToAuthorize.getAmount());

            // Create names
            mPayment.setCardHolderName(mSelfReturn.getCustomerName());

            // Create credit card number
            mPayment.setAccountNumber(mPaymentsToAuthorize.getAccountNumber());

            // Create expiration month
            mPayment.setExpirationMonth(mPaymentsToAuthorize.getExpirationMonth());

            // Create expiration year
            mPayment.setExpirationYear(mPaymentsToAuthorize.getExpirationYear());

            // Create cvc
            mPayment.setCardSecurityCode(mPaymentsToAuthorize.getSecurityCode());

            // Create address 1
            mPayment.setAddress1(mSelfReturn.getCustomerAddress1());

            // Create address 2
            mPayment.setAddress2(mSelfReturn.getCustomerAddress2());

            // Create apt number
            mPayment.setApartmentNumber(mSelfReturn.getCustomerApartmentNumber());

            // Create city
            mPayment.setCity(mSelfReturn.getCustomerCity());

            // Create state code
            mPayment.setStateCode(mSelfReturn.getCustomerStateCode());

            // Create zip
            mPayment.setZip(mSelfReturn.getCustomerZip());

            // Create country
            mPayment.setCountryCode(mSelfReturn.getCustomerCountryCode());

            // Create date
            mPayment.setPaymentDate(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));

            // Create payment auth object
            mPayment.setPaymentAuthList(mSelfReturn.getPaymentAuth());

            // Appended right after its entry so both lists stay at the same index. With a
            // remainder above 0 createCharge adds the card charge and sends; otherwise the request
            // goes out now. Example: total 80, no gift card and pre-auth 100 give -20, so only the
            // pre-auth entry is sent.
            mPaymentList.add(mPayment);

            //----------------------------------------------------------------------------------------------//
            //-----------------------------------------END SAVING TRANSACTION-----------------------------------------//
            //----------------------------------------------------------------------------------------------//

            if (mAmountAfterPreAuth > 0.0) {
                // Remaining amount is charged to the selected card
                createCharge();
            } else {
                // Call payment auth
                paymentAuthorization(mToken);
            }
        }
    }

    /**
     * Appends a CreditPayment entry for the card in mPaymentInformation and its Payment record,
     * then sends everything through paymentAuthorization. When chained from createPreAuth the
     * lists are not reset, so the pre-auth entry goes out in the same request; every other caller
     * resets them first.
     */
    public void createCharge() {
        // Create type
        mPayment.setPaymentTypeCode(2);
        mPaymentsToAuthorize = new PaymentsToAuthorize();
        mPaymentsToAuthorize.setType("CreditPayment:#PaymentAuthorizationService.Contracts");

        // Create credit card number
        mPaymentsToAuthorize.setAccountNumber(mPaymentInformation.getAccountNumber());

        // Amount cases: reverting gives -(total - gift), e.g. 70 and 20 give -50; with a pre-auth
        // it is the remainder createPreAuth set; otherwise total - gift, e.g. 100 and 30 give 70.
        if(mSelfReturn.revertCharges()){
            // Create amount
            mPaymentsToAuthorize.setAmount((mSelfReturn.getTotalCharges() - mSelfReturn.getGiftCardAmount()) * -1);
        } else {
            // Create amount
            if(mSelfReturn.hasPreAuth()){
                mPaymentsToAuthorize.setAmount(mAmountAfterPreAuth);
            } else {
                mPaymentsToAuthorize.setAmount(mSelfReturn.getTotalCharges() - mSelfReturn.getGiftCardAmount());
            }
        }

        // Create expiration month
        mPaymentsToAuthorize.setExpirationMonth(Integer.toString(mPaymentInformation.getExpirationMonth().intValue()));

        // Create document number
        mPaymentsToAuthorize.setDocumentNumber(mSelfReturn.getDocumentNumber());

        // Create entry method id
        mPaymentsToAuthorize.setEntryMethod(1);

        // Create expiration year
        mPaymentsToAuthorize.setExpirationYear(Integer.toString(mPaymentInformation.getExpirationYear().intValue()));

        // Create payment guid
        mPaymentsToAuthorize.setPaymentGuid(GenUtils.generateGUID());

        // Create contract id
        mPaymentsToAuthorize.setContractId(mSelfReturn.getContractId());

        // Marked as card on file because the card comes from the customer's saved payment
        // information.
        mPaymentsToAuthorize.setCardOnFile(true);

        // Create reservation number
        // Has to be string
        mPaymentsToAuthorize.setReservationNumber("" + mSelfReturn.getDocumentNumber());

        // Appended after any pre-auth entry and before the gift-card entry that
        // paymentAuthorization may add.
        mPaymentsToAuthorizeList.add(mPaymentsToAuthorize);
        //----------------------------------------------------------------------------------------------//
        //---------------------------SAVING TRANSACTION TO PAYMENTS OBJECT------------------------------//
        //----------------------------------------------------------------------------------------------//

        mPayment = new Payment();
        // The record mirrors the entry just queued: amount, account number and expiry are read
        // back from it.
        mPayment.setType("CreditPayment:#PaymentAuthorizationService.Contracts");

        // Create type
        mPayment.setCardTypeId(GenUtils.getCreditCardType(mPaymentsToAuthorize.getAccountNumber()).value());

        // Create amount
        mPayment.setAuthorizedAmount(mPaymentsToAuthorize.getAmount());

        // Create names
        mPayment.setCardHolderName(mSelfReturn.getCustomerName());

        // Create credit card number
        mPayment.setAccountNumber(mPaymentsToAuthorize.getAccountNumber());

        // Create expiration month
        mPayment.setExpirationMonth(mPaymentsToAuthorize.getExpirationMonth());

        // Create expiration year
        mPayment.setExpirationYear(mPaymentsToAuthorize.getExpirationYear());

        // Create cvc
        mPayment.setCardSecurityCode(mPaymentsToAuthorize.getSecurityCode());

        // Create address 1
        mPayment.setAddress1(mSelfReturn.getCustomerAddress1());

        // Create address 2
        mPayment.setAddress2(mSelfReturn.getCustomerAddress2());

        // Create apt number
        mPayment.setApartmentNumber(mSelfReturn.getCustomerApartmentNumber());

        // Create city
        mPayment.setCity(mSelfReturn.getCustomerCity());

        // Create state code
        mPayment.setStateCode(mSelfReturn.getCustomerStateCode());

        // Create zip
        mPayment.setZip(mSelfReturn.getCustomerZip());

        // Create country
        mPayment.setCountryCode(mSelfReturn.getCustomerCountryCode());

        // Create date
        mPayment.setPaymentDate(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));

        // Create payment auth object
        mPayment.setPaymentAuthList(mSelfReturn.getPaymentAuth());

        // Appended right after its entry so result i can update this record.
        mPaymentList.add(mPayment);

        //----------------------------------------------------------------------------------------------//
        //------------------------------------END SAVING TRANSACTION TO PAYMENTS OBJECT-------------------//
        //----------------------------------------------------------------------------------------------//

        paymentAuthorization(mToken);
    }

    /**
     * Nothing is done when the token cannot be fetched, so this screen then requests no cards.
     */
    @Override
    public void onFetchTokenFailed () {

    }

    /**
     * These overrides set up the FenvoTorAppBarActivity frame: this content layout, null header,
     * up-button text and custom title, no under-toolbar layout, the footer hidden, the up button
     * not suppressed, the logo shown and no sign-in option.
     */
    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_payment_preferences;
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
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected CharSequence getCustomTitle() {
        return null;
    }
}
