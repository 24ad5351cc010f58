/*
 * Runs the last step of a self return, where the customer settles the balance. The record is
 * loaded once into mSelfReturn. A zero or positive total shows payment options and a negative
 * total shows refund options. Most choices append a customer note, store the record through
 * SelfReturnRepository and open another screen. A card refund, a tap on Make Payment, or a gift
 * card that covers the charges instead call refreshToken, and the token callback runs
 * paymentAuthorization. The option handlers must fill or reset mPaymentsToAuthorizeList and
 * mPaymentList before refreshToken, because the authorization request and its response handler
 * read those shared lists.
 */
package com.cyvalia.uh2.selfreturn;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.MyContractDetailsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.payments.BtsCredentials;
import com.cyvalia.uh2.models.payments.EntityInfo;
import com.cyvalia.uh2.models.payments.PaymentsAuthorizationRequest;
import com.cyvalia.uh2.models.payments.PaymentsAuthorizationResponse;
import com.cyvalia.uh2.models.payments.PaymentsToAuthorize;
import com.cyvalia.uh2.models.payments.UserInfo;
import com.cyvalia.uh2.models.selfreturn.Notes;
import com.cyvalia.uh2.models.selfreturn.Payment;
import com.cyvalia.uh2.models.selfreturn.PaymentAuth;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All screen state lives in fields shared by the option handlers and the authorization callbacks.
 * No state is saved across recreation; onCreate reloads the record from the repository each time.
 */
public class SelfReturnAuthorizePaymentActivity extends FenvoTorAppBarActivity {

    //region instance vars
    private static final int CUSTOMER = 19;
    /**
     * Prefix of every note this screen writes; choosing the card-on-file label produces this text
     * followed by that label.
     */
    public static final String BILLING_TEXT = "Customer selected this payment option - ";
    /**
     * Holds only the most recent note text; each choice overwrites it before building its note.
     */
    private String mBillingNote;
    private TextView mMakePayment;
    private TextView mCardOnFileText;
    private LinearLayout mNewCardContainer;
    private RelativeLayout mPaymentsContainer;
    /**
     * Unmanaged copy of the record, so setter calls stay in memory until a storeSelfReturn call
     * writes them back.
     */
    private SelfReturn mSelfReturn;
    /**
     * Payment records kept in the same order as the entries sent for authorization, since onNext
     * copies each approved amount into the entry at the same index.
     */
    RealmList<Payment> mPaymentList = new RealmList<>();
    /**
     * Filled by the card refund handler, then replaced by a new gift card Payment in
     * paymentAuthorization; the card Payment already added to mPaymentList keeps its values.
     */
    Payment mPayment = new Payment();
    /**
     * Entries sent in the authorization request; Make Payment and the card refund handler replace
     * it with an empty list before each attempt.
     */
    List<PaymentsToAuthorize> mPaymentsToAuthorizeList = new ArrayList<>();
    /**
     * paymentAuthorization swaps in a new instance before filling the gift card entry, so the card
     * entry already in the list is not overwritten.
     */
    PaymentsToAuthorize mPaymentsToAuthorize = new PaymentsToAuthorize();
    /**
     * Option labels shown in the list; the first may be removed, so clicks are matched by text
     * rather than by position.
     */
    List<String> mPaymentOptionsList = new ArrayList<>();
    List<String> mRefundOptionsList = new ArrayList<>();
    /**
     * The record's own note list; every option handler appends exactly one note to it before
     * storing.
     */
    RealmList<Notes> mNotesList;
    ListView mPaymentListView;
    ListView mRefundListView;
    //endregion

    //region activity override methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class must run first so the layout from getContentLayoutResId exists before the
        // findViewById calls below.
        super.onCreate(savedInstanceState);
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        // Without a stored self return there is nothing to settle; the return is needed because
        // every later line dereferences mSelfReturn.
        if (mSelfReturn == null) {
            finish();
            return;
        }
        mNotesList = mSelfReturn.getNotes();
        mPaymentListView = findViewById(R.id.payment_options_list);
        mRefundListView = findViewById(R.id.refund_options_list);
        mPaymentsContainer = findViewById(R.id.payment_container);
        // The refund container is only shown here, so it stays local, unlike the payment
        // container, which onBackPressed also toggles.
        RelativeLayout mRefundContainer = findViewById(R.id.refund_container);
        // Only a negative total means money goes back to the customer: -25.00 shows refund
        // options, while 0.00 and 40.00 show payment options.
        if (mSelfReturn.getTotalCharges() < 0) {
            setUpRefundOptions();
            mRefundContainer.setVisibility(View.VISIBLE);
        } else {
            setUpPaymentOptions();
            mPaymentsContainer.setVisibility(View.VISIBLE);
        }

        TextView mTotalDue = findViewById(R.id.total_due);
        // The amount shown is net of the gift card, e.g. 120.00 charged with 50.00 on the gift
        // card shows 70.00; a refund of -25.00 with no gift card shows -25.00.
        mTotalDue.setText(getString(R.string.total_due) + " " + GenUtils.getPrettyDollarsString(mSelfReturn.getTotalCharges() - mSelfReturn.getGiftCardAmount()));

        mMakePayment = findViewById(R.id.make_payment);
        // The button starts authorization directly; the card-on-file, new-card and payment-list
        // views found below are toggled by onBackPressed.
        mMakePayment.setOnClickListener(makePaymentOnClickListener);
        mCardOnFileText = findViewById(R.id.card_on_file_text);
        mNewCardContainer = findViewById(R.id.new_card_container);

        // When the gift card alone covers the charges (for example 40.00 charged, 50.00 on the
        // card, leaving -10.00), no option is offered. The payment list is hidden and the token
        // refresh starts authorization at once. A refund due (negative charges) waits for the
        // user's refund choice.
        if (mSelfReturn.getTotalCharges() >= 0 && mSelfReturn.getTotalCharges() - mSelfReturn.getGiftCardAmount() < 0){
            mPaymentsContainer.setVisibility(View.GONE);
            // The progress bar is shown before the token request so the screen is blocked until
            // the authorization callbacks hide it.
            showCenteredProgressBar(getString(R.string.closing_contract));
            refreshToken();
        }
    }

    @Override
    public void executeTokenTask(String token, String userID) {
        // Only the token is used here; it is passed to paymentAuthorization, which sends it with
        // the request.
        paymentAuthorization(token);
    }

    @Override
    public void onFetchTokenFailed() {

    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_payment_authorization;
    }

    @Override
    protected CharSequence getCustomTitle() {
        return null;
    }

    private void showExitAlertDialog() {
        // Yes leaves the self-return flow for the screen it came from; No only dismisses the
        // dialog and keeps the user here.
        AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnAuthorizePaymentActivity.this, R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.exit_prompt));
        String positiveText = getString(R.string.yes);
        builder.setPositiveButton(positiveText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent;
                        Bundle bundle = new Bundle();
                        // The origin extra defaults to 0 when absent; only the dashboard origin
                        // goes back to MainActivity, and any other value opens the contract
                        // details.
                        if (getIntent().getIntExtra("origin", 0) == SelfReturnActivity.ORIGIN_DASHBOARD) {
                            intent = new Intent(SelfReturnAuthorizePaymentActivity.this, MainActivity.class);
                        } else {
                            intent = new Intent(SelfReturnAuthorizePaymentActivity.this, MyContractDetailsActivity.class);
                            // The details screen gets the combined key built from the contract id,
                            // so it can show the same contract the return belongs to.
                            bundle.putString("combinedKey", ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                        }
                        // CLEAR_TOP finishes activities stacked above an existing instance of the
                        // target, so back from it does not return into this flow.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
        String negativeText = getString(R.string.no);
        builder.setNegativeButton(negativeText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        // The up button is labelled Cancel and both it and the home item route through the exit
        // prompt instead of a plain finish.
        return getString(R.string.cancel);
    }

    @Override
    public void onBackAsUpButtonClick(View view) {
        showExitAlertDialog();
    }

    @Override
    public void onBackPressed() {
        // With positive charges and the payment list hidden, back restores the list and hides the
        // payment views instead of leaving. This also applies after a gift card hid the list in
        // onCreate. For a total of zero or less, back leaves the screen.
        if (mPaymentsContainer.getVisibility() == View.GONE && mSelfReturn.getTotalCharges() > 0) {
            mPaymentsContainer.setVisibility(View.VISIBLE);
            mMakePayment.setVisibility(View.GONE);
            mCardOnFileText.setVisibility(View.GONE);
            mNewCardContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home item is treated like the up button, so every exit path except system
        // back asks for confirmation first.
        if (id == (android.R.id.home)) {
            showExitAlertDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }
    //endregion

    //region Make Payment
    private View.OnClickListener makePaymentOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The progress bar stays up until the authorization callbacks hide it. Each attempt
            // starts with empty lists, so an earlier declined or failed one is not sent again.
            showCenteredProgressBar(getString(R.string.loading));
            mPaymentsToAuthorizeList = new ArrayList<>();
            mPaymentList = new RealmList<>();
            refreshToken();
        }
    };
    //endregion

    //region Payment Option Methods
    private void cardOnFilePayment(String textSelected) {
        //create note and add note on the repository
        mBillingNote = BILLING_TEXT + textSelected;
        // No charge is made here; this handler records the choice, marks the payment as agreed and
        // hands off to the payment preferences screen.
        Notes mBillingNotes = new Notes();
        mBillingNotes.setNoteTypeCodeId(CUSTOMER);
        mBillingNotes.setNoteText(mBillingNote);
        mNotesList.add(mBillingNotes);
        mSelfReturn.setNotes(mNotesList);
        mSelfReturn.setAgreedPayment(true);
        // The record is stored before the next screen starts, so the new note and flag are already
        // in the repository when it opens.
        SelfReturnRepository.storeSelfReturn(mSelfReturn);

        Intent intent = new Intent(this, SelfReturnPaymentPreferences.class);
        // The origin extra is passed on so later screens can choose the same exit target as this
        // screen's dialog.
        intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
        startActivity(intent);

    }

    /**
     * Same as the card-on-file choice, except that the next screen collects a new card instead of
     * using the stored one.
     */
    private void newCardPayment(String textSelected) {
        //create note and add note on the repository
        mBillingNote = BILLING_TEXT + textSelected;
        Notes mBillingNotes = new Notes();
        mBillingNotes.setNoteTypeCodeId(CUSTOMER);
        mBillingNotes.setNoteText(mBillingNote);
        mNotesList.add(mBillingNotes);
        mSelfReturn.setNotes(mNotesList);
        mSelfReturn.setAgreedPayment(true);
        SelfReturnRepository.storeSelfReturn(mSelfReturn);

        Intent intent = new Intent(this, SelfReturnNewCreditCardActivity.class);
        intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
        startActivity(intent);
    }

    private void disputeChargesPayment(String textSelected) {
        // A dispute puts the return on hold with payment not agreed, and the flow ends on the
        // thank-you screen without any authorization.
        mSelfReturn.setOnHold(true);
        //create note and add note on the repository
        mBillingNote = BILLING_TEXT + textSelected;
        Notes mBillingNotes = new Notes();
        mBillingNotes.setNoteTypeCodeId(CUSTOMER);
        mBillingNotes.setNoteText(mBillingNote);
        mNotesList.add(mBillingNotes);
        mSelfReturn.setNotes(mNotesList);
        mSelfReturn.setAgreedPayment(false);
        SelfReturnRepository.storeSelfReturn(mSelfReturn);

        Intent intent = new Intent(this, SelfReturnThankYouActivity.class);
        intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
        startActivity(intent);
    }

    /**
     * Payment is marked not agreed but the return is not put on hold, and the next screen is the
     * dispute charges screen, started without the origin extra.
     */
    private void differentPayment(String textSelected) {
        //create note and add note on the repository
        mBillingNote = BILLING_TEXT + textSelected;
        Notes mBillingNotes = new Notes();
        mBillingNotes.setNoteTypeCodeId(CUSTOMER);
        mBillingNotes.setNoteText(mBillingNote);
        mNotesList.add(mBillingNotes);
        mSelfReturn.setNotes(mNotesList);
        mSelfReturn.setAgreedPayment(false);
        SelfReturnRepository.storeSelfReturn(mSelfReturn);

        Intent intent = new Intent(this, SelfReturnDisputeChargesActivity.class);
        startActivity(intent);
    }

    private void otherPayment(String textSelected) {
        // Handled like a dispute: on hold, payment not agreed, then the thank-you screen.
        mSelfReturn.setOnHold(true);
        //create note and add note on the repository
        mBillingNote = BILLING_TEXT + textSelected;
        Notes mBillingNotes = new Notes();
        mBillingNotes.setNoteTypeCodeId(CUSTOMER);
        mBillingNotes.setNoteText(mBillingNote);
        mNotesList.add(mBillingNotes);
        mSelfReturn.setNotes(mNotesList);
        mSelfReturn.setAgreedPayment(false);
        SelfReturnRepository.storeSelfReturn(mSelfReturn);

        Intent intent = new Intent(this, SelfReturnThankYouActivity.class);
        intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
        startActivity(intent);
    }
    //endregion

    //region Refund Option Methods
    private void refundCardOnClickListener(String textSelected) {
            // A card refund is authorized against the card on file right away through
            // refreshToken, rather than on another screen. Each attempt starts with empty lists.
            mPaymentsToAuthorizeList = new ArrayList<>();
            mPaymentList = new RealmList<>();
            mPayment.setPaymentTypeCode(2);
            mPaymentsToAuthorize.setType("CreditPayment:#PaymentAuthorizationService.Contracts");
            mPaymentsToAuthorize.setAccountNumber(mSelfReturn.getCardOnFileAccountNumber());
            // The refund amount is the negative total itself, e.g. -25.00, not the net of any gift
            // card.
            mPaymentsToAuthorize.setAmount(mSelfReturn.getTotalCharges());
            mPaymentsToAuthorize.setExpirationMonth(mSelfReturn.getCardOnFileExpirationMonth());
            mPaymentsToAuthorize.setDocumentNumber(mSelfReturn.getDocumentNumber());
            mPaymentsToAuthorize.setEntryMethod(1);
            mPaymentsToAuthorize.setExpirationYear(mSelfReturn.getCardOnFileExpirationYear());
            // Every attempt gets a fresh GUID, so a retried refund is sent as a new payment entry.
            mPaymentsToAuthorize.setPaymentGuid(GenUtils.generateGUID());
            mPaymentsToAuthorize.setContractId(mSelfReturn.getContractId());
            mPaymentsToAuthorize.setCardOnFile(true);
            // The reservation number is the document number as text, e.g. 123456 becomes "123456".
            mPaymentsToAuthorize.setReservationNumber(Integer.toString(mSelfReturn.getDocumentNumber()));
            // This card entry stays in the list, and paymentAuthorization appends any gift card
            // entry after it and sends the whole list.
            mPaymentsToAuthorizeList.add(mPaymentsToAuthorize);

            mPayment.setType("CreditPayment:#PaymentAuthorizationService.Contracts");
            // The card type id is derived from the account number, so it always matches the card
            // being refunded.
            mPayment.setCardTypeId(GenUtils.getCreditCardType(mPaymentsToAuthorize.getAccountNumber()).value());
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
            // The card Payment becomes index 0 of mPaymentList; paymentAuthorization appends the
            // gift card Payment after it, matching the order of the request entries.
            mPaymentList.add(mPayment);

            // Takes the last four characters, e.g. a 16-digit number gives index 12; the stored
            // number needs at least four characters or substring throws.
            int lastDigitIndex = mSelfReturn.getCardOnFileAccountNumber().length() - 4;
            String cardOnFileText = getString(R.string.refund_with_card) + mSelfReturn.getCardOnFileAccountNumber().substring(lastDigitIndex);
            mCardOnFileText.setText(cardOnFileText);
            mBillingNote = BILLING_TEXT + textSelected;
            Notes mBillingNotes = new Notes();
            mBillingNotes.setNoteTypeCodeId(CUSTOMER);
            mBillingNotes.setNoteText(mBillingNote);
            mNotesList.add(mBillingNotes);
            // The refund flag and note are stored before authorization starts, so they are kept
            // even if the request fails or is declined.
            mSelfReturn.setCardRefundRequested(true);
            mSelfReturn.setNotes(mNotesList);
            SelfReturnRepository.storeSelfReturn(mSelfReturn);

            refreshToken();

    }

    /**
     * The store refund label sets the cash refund flag; no money moves on this screen, and the
     * flow ends on the thank-you screen.
     */
    private void refundCash(String textSelected) {
        //create note and add note on the repository
        mBillingNote = BILLING_TEXT + textSelected;
        Notes mBillingNotes = new Notes();
        mBillingNotes.setNoteTypeCodeId(CUSTOMER);
        mBillingNotes.setNoteText(mBillingNote);
        mNotesList.add(mBillingNotes);
        mSelfReturn.setNotes(mNotesList);
        mSelfReturn.setCashRefundRequested(true);
        SelfReturnRepository.storeSelfReturn(mSelfReturn);

        Intent intent = new Intent(this, SelfReturnThankYouActivity.class);
        intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
        startActivity(intent);
    }

    /**
     * Same as a store refund but sets the check refund flag and runs trackAnalytics before
     * leaving.
     */
    private void refundCheck(String textSelected) {
        //create note and add note on the repository
        mBillingNote = BILLING_TEXT + textSelected;
        Notes mBillingNotes = new Notes();
        mBillingNotes.setNoteTypeCodeId(CUSTOMER);
        mBillingNotes.setNoteText(mBillingNote);
        mNotesList.add(mBillingNotes);
        mSelfReturn.setNotes(mNotesList);
        mSelfReturn.setCheckRefundRequested(true);
        SelfReturnRepository.storeSelfReturn(mSelfReturn);
        trackAnalytics();

        Intent intent = new Intent(this, SelfReturnThankYouActivity.class);
        intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
        startActivity(intent);
    }

    /**
     * Refusing the refund puts the return on hold and sets no refund flag; the note is the only
     * record of the refusal.
     */
    private void dontAgreeRefund(String textSelected) {
        mSelfReturn.setOnHold(true);

        //create note and add note on the repository
        mBillingNote = BILLING_TEXT + textSelected;
        Notes mBillingNotes = new Notes();
        mBillingNotes.setNoteTypeCodeId(CUSTOMER);
        mBillingNotes.setNoteText(mBillingNote);
        mNotesList.add(mBillingNotes);
        mSelfReturn.setNotes(mNotesList);

        SelfReturnRepository.storeSelfReturn(mSelfReturn);

        Intent intent = new Intent(this, SelfReturnThankYouActivity.class);
        intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
        startActivity(intent);

    }
    //endregion

    //region Payment Authorization Logic
    private void paymentAuthorization(String token) {
        // The request identifies the location the vehicle is returned to, taken from the record's
        // to-entity fields.
        EntityInfo entityInfo = new EntityInfo();
        entityInfo.setCountry(mSelfReturn.getToEntityCountryCode());
        entityInfo.setEntityCode(mSelfReturn.getToEntityCode());
        entityInfo.setCity(mSelfReturn.getToEntityCity());
        entityInfo.setAddress(mSelfReturn.getToEntityAddress());
        entityInfo.setState(mSelfReturn.getToEntityState());
        entityInfo.setZipCode(mSelfReturn.getToEntityZipCode());
        entityInfo.setEntityName(mSelfReturn.getToEntityName());

        // Credentials and user info are sent as newly constructed objects with no fields set here.
        BtsCredentials btsCredentials = new BtsCredentials();
        UserInfo userInfo = new UserInfo();
        // For example, 40.00 charged with a 50.00 gift card leaves -10.00, which limits the gift
        // card entry below.
        double remainingCharges = mSelfReturn.getTotalCharges() - mSelfReturn.getGiftCardAmount();

        mPaymentsToAuthorize = new PaymentsToAuthorize();

        // A gift card entry is added to the request only when the gift card holds a positive
        // amount.
        if (mSelfReturn.getGiftCardAmount() > 0) {
            mPaymentsToAuthorize.setType("CertificatePayment:#PaymentAuthorizationService.Contracts");
            mPaymentsToAuthorize.setCertificateNumber(mSelfReturn.getGiftCardName());
            mPaymentsToAuthorize.setRedemptionCodeForReversal("");
            mPaymentsToAuthorize.setReversalReason(null);
            /*
            * 1 - Gift Card
            * */
            mPaymentsToAuthorize.setCertificateTypeId(1);
            // The gift card is charged no more than is owed: 40.00 charged with 50.00 on the card
            // authorizes 40.00, while 100.00 charged with 30.00 authorizes 30.00.
            if (remainingCharges < 0) {
                mPaymentsToAuthorize.setAmount(mSelfReturn.getTotalCharges());
            } else {
                mPaymentsToAuthorize.setAmount(mSelfReturn.getGiftCardAmount());
            }
            mPaymentsToAuthorize.setDocumentNumber(mSelfReturn.getDocumentNumber());
            mPaymentsToAuthorize.setReservationNumber(Integer.toString(mSelfReturn.getDocumentNumber()));
            mPaymentsToAuthorize.setPaymentGuid(GenUtils.generateGUID());
            mPaymentsToAuthorize.setContractId(mSelfReturn.getContractId());
            mPaymentsToAuthorizeList.add(mPaymentsToAuthorize);
        }

        //add gift card to Payments
        mPayment = new Payment();
        mPayment.setType("CertificatePayment:#PaymentAuthorizationService.Contracts");
        mPayment.setCertificateNumber(mSelfReturn.getGiftCardName());
        mPayment.setRedemptionCode("");
        mPayment.setRemainingBalance(0);
        mPayment.setPaymentAuthList(mSelfReturn.getPaymentAuth());
        mPayment.setPaidAmount(mSelfReturn.getGiftCardAmount());
        mPayment.setPaymentDate(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
        mPaymentList.add(mPayment);

        PaymentsAuthorizationRequest auth = new PaymentsAuthorizationRequest();
        auth.setEntityInfo(entityInfo);
        // The request carries whatever the list holds at this moment: the card entry from a card
        // refund, if any, then the gift card entry.
        auth.setPaymentsToAuthorize(mPaymentsToAuthorizeList);
        auth.setBtsCredentials(btsCredentials);
        auth.setUserInfo(userInfo);
        // An address verification mismatch is not treated as a failure, and the service is asked
        // to check for duplicate transactions.
        auth.setAVSFailureOnMismatch(false);
        auth.setAVSVerificationType(0);
        auth.setPerformDupeTransactionCheck(true);

        // The call runs on a new background thread, and results come back on the main thread so
        // the callbacks can update views and start activities.
        ServiceGenerator.providePaymentService()
                .AuthorizePayments(auth, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PaymentsAuthorizationResponse>() {
                    @Override
                    public void onCompleted() {
                        // A successful stream hides the bar here as well as in onNext, so the
                        // screen is never left blocked.
                        hideCenteredProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only hide the bar and log the HTTP status or message; the lists
                        // keep their entries until the next attempt resets them.
                        hideCenteredProgressBar();
                        if(e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            int errorCode = exception.code();
                            Log.e("TAG", "Error: " + e.getLocalizedMessage() + "Error Code: " + errorCode);
                        }
                        else {
                            Log.e("TAG", "Response Body empty, cannot get payment authorization: "  + e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onNext(PaymentsAuthorizationResponse response) {
                        // One PaymentAuth is built per authorization result, in response order,
                        // and the new list replaces the record's earlier auth list.
                        RealmList<PaymentAuth> mPaymentsAuthList = new RealmList<>();
                        for (int i = 0; i < response.getAuthorizationResults().size(); i++) {
                            PaymentAuth paymentAuth = new PaymentAuth();
                            paymentAuth.setAuthTypeCodeId(response.getAuthorizationResults().get(i).getAuthPaymentTypeCode());
                            paymentAuth.setAuthDate(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
                            paymentAuth.setAuthorizingCompany(response.getAuthorizationResults().get(i).getAuthorizer());
                            paymentAuth.setAuthResult(response.getAuthorizationResults().get(i).getAuthResponse());
                            paymentAuth.setAuthCode(response.getAuthorizationResults().get(i).getAuthCode());
                            paymentAuth.setReferenceNumber(response.getAuthorizationResults().get(i).getDocumentNumber());
                            paymentAuth.setResponseMessage(response.getAuthorizationResults().get(i).getProcessorResponseMessage());
                            paymentAuth.setAmount(response.getAuthorizationResults().get(i).getApprovedAmount());
                            paymentAuth.setSwipeIndicator(false);
                            paymentAuth.setWebestTransactionGuid(null);
                            paymentAuth.setAuthorizationGuid(response.getAuthorizationResults().get(i).getPaymentGuid());
                            paymentAuth.setMerchantID(null);
                            paymentAuth.setTerminalID(null);
                            paymentAuth.setTraceNumber(null);
                            paymentAuth.setForPrepaid(response.getAuthorizationResults().get(i).getIsPrepaid());
                            mPaymentsAuthList.add(paymentAuth);

                            // Results are matched to payments by position, e.g. for a card refund
                            // index 0 is the card and index 1 the gift card; the response must not
                            // carry more results than mPaymentList holds.
                            mPaymentList.get(i).setPaidAmount(response.getAuthorizationResults().get(i).getApprovedAmount());
                        }

                        // The auth results and payments are stored whether the response is
                        // approved or declined.
                        mSelfReturn.setPaymentAuth(mPaymentsAuthList);
                        mSelfReturn.setPayments(mPaymentList);
                        SelfReturnRepository.storeSelfReturn(mSelfReturn);
                        // Only an approved response leaves for the thank-you screen; a declined
                        // one stays here with a toast, so the user can try again.
                        if (response.getApproved()) {
                            trackAnalytics();
                            hideCenteredProgressBar();
                            Toast.makeText(getApplicationContext(), getString(R.string.approved), Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent(SelfReturnAuthorizePaymentActivity.this, SelfReturnThankYouActivity.class);
                            intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
                            startActivity(intent);
                        } else {
                            hideCenteredProgressBar();
                            Toast.makeText(getApplicationContext(), getString(R.string.declined), Toast.LENGTH_SHORT).show();
                        }

                        GenUtils.logD("TAG", "RESPONSE: " + response);
                    }
                });
    }
    //endregion

    //region Setup Options List
    private void setUpPaymentOptions() {
        // Options are added in a fixed order, so the card-on-file label is at index 0 when the
        // removal below runs.
        mPaymentOptionsList.add(getString(R.string.card_on_file));
        mPaymentOptionsList.add(getString(R.string.new_card));
        mPaymentOptionsList.add(getString(R.string.dispute));
        mPaymentOptionsList.add(getString(R.string.different_payment));
        mPaymentOptionsList.add(getString(R.string.other_payment));

        // The card-on-file option is removed only when there is no stored card and something is
        // owed; with a total of 0.00 it stays even without a card.
        if (!mSelfReturn.getCardOnFile() && mSelfReturn.getTotalCharges() > 0) {
            mPaymentOptionsList.remove(0);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.payment_options_row, mPaymentOptionsList);

        mPaymentListView.setAdapter(adapter);

        mPaymentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Dispatch compares the tapped label with the string resources, so the removal
                // above cannot shift which handler runs.
                String textSelected = parent.getItemAtPosition(position).toString();

                if (textSelected.equals(getString(R.string.card_on_file))) {
                    cardOnFilePayment(textSelected);
                } else if (textSelected.equals(getString(R.string.new_card))) {
                    newCardPayment(textSelected);
                } else if (textSelected.equals(getString(R.string.dispute))) {
                    disputeChargesPayment(textSelected);
                } else if (textSelected.equals(getString(R.string.different_payment))) {
                    differentPayment(textSelected);
                } else if (textSelected.equals(getString(R.string.other_payment))) {
                    otherPayment(textSelected);
                }
            }
        });
    }

    private void setUpRefundOptions() {
            mRefundOptionsList.add(getString(R.string.card_refund));
            mRefundOptionsList.add(getString(R.string.store_refund));
            mRefundOptionsList.add(getString(R.string.check_refund));
            mRefundOptionsList.add(getString(R.string.dont_agree_refund));
            // Called only when the total is negative, so here the removal depends just on whether
            // a card is on file.
            if (!mSelfReturn.getCardOnFile() && mSelfReturn.getTotalCharges() < 0) {
                //no card refund without a card on file
                mRefundOptionsList.remove(0);
            }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.payment_options_row, mRefundOptionsList);

        mRefundListView.setAdapter(adapter);
        mRefundListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String textSelected = parent.getItemAtPosition(position).toString();

                // Labels are compared with the same string resources used to build the list, so
                // each visible option maps to exactly one handler.
                if (textSelected.equals(getString(R.string.card_refund))) {
                    refundCardOnClickListener(textSelected);
                } else if (textSelected.equals(getString(R.string.store_refund))) {
                    refundCash(textSelected);
                }else if (textSelected.equals(getString(R.string.check_refund))) {
                    refundCheck(textSelected);
                } else if (textSelected.equals(getString(R.string.dont_agree_refund))) {
                    dontAgreeRefund(textSelected);
                }
            }
        });
    }
    //endregion

    //region Analytics
    public void trackAnalytics() {
        //analytics
        int paymentDecision;
        // The sign of the total becomes -1, 0 or 1, e.g. -25.00 gives -1, 0.00 gives 0 and 40.00
        // gives 1.
        if (mSelfReturn.getTotalCharges() < 0) paymentDecision = -1;
        else if (mSelfReturn.getTotalCharges() == 0) paymentDecision = 0;
        else paymentDecision = 1;
    }
    //endregion

}
