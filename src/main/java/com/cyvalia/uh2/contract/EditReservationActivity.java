/*
 * Opens the web page for editing one stored reservation and closes itself once that page reports
 * that the edit is done. onCreate reads the contract id from the intent and loads the matching
 * ContractCombo through RealmHelper. It then builds an OrderDetail.aspx query whose parameters
 * depend on the contract type, and loads it in the web fragment only when the keys it needs are
 * non-blank. A local "ACTION_RESERVATION_EDIT_COMPLETED" broadcast refreshes the contract summary,
 * shows a toast and finishes the activity. onDestroy unregisters that receiver and logs how many
 * seconds the screen was open. Cancelling, or pressing back when goBack() returns false, asks for
 * confirmation first.
 */
package com.cyvalia.uh2.contract;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.WebActivity;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.models.contract.ContactSummaryItem;
import com.cyvalia.uh2.models.contract.ContactTypeEnum;
import com.cyvalia.uh2.models.contract.ContractSummary;
import com.cyvalia.uh2.models.customer.ContractTypeCodeEnum;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.GetOrdersForCustomerResult;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.SharedStatusB;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditReservationActivity extends WebActivity {

    /**
     * Intent extra holding the contract id, read in onCreate as an int with 0 as the default.
     */
    public final static String EXTRA_CONTRACT_ID = "EXTRA_CONTRACT_ID";

    /**
     * Set from the intent in onCreate and reused by completeBroadcastReceiver to refresh the
     * summary; it stays 0 when the extra is absent.
     */
    private int mContractId;

    /**
     * Start and stop timestamps in milliseconds; onDestroy logs their difference in seconds.
     */
    private long mStartTime;
    private long mStopTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //capture time start
        Calendar mCalendar = Calendar.getInstance();
        mStartTime = mCalendar.getTimeInMillis();

        displayMenu = false;

        // Without the extra no page is loaded, but the receiver below is still registered, so
        // onDestroy can always unregister it.
        if ((getIntent() != null) && (getIntent().getExtras() != null)
                && getIntent().getExtras().containsKey(EXTRA_CONTRACT_ID)) {

            mContractId = getIntent().getIntExtra(EXTRA_CONTRACT_ID, 0);

            RealmHelper<ContractCombo> realmHelper = new RealmHelper<>(ContractCombo.class);

            // Looks up records whose "systemKey" field equals the contract id as text; when none
            // match, nothing is loaded.
            List<ContractCombo> contractCombos = realmHelper.getUnmanagedRecord("systemKey", Integer.toString(mContractId));
            if (!contractCombos.isEmpty()) {

                ContractCombo contractCombo = contractCombos.get(0);

                StringBuilder stringBuilder = new StringBuilder("Orders/OrderDetail.aspx?");

                // Verify the fields are not empty before forwarding to the web page
                boolean processForward = true;

                // A combo without order metadata is treated as RENTAL, so its URL uses the last
                // name and the document number.
                ContractTypeCodeEnum contractTypeCode =
                        contractCombo.getCustomerOrderMetadata() != null ?
                        contractCombo.getCustomerOrderMetadata().getContractTypeCodeEnum() :
                        ContractTypeCodeEnum.RENTAL;

                // Worked example for RENTAL with external key 12345 and last name "O Neil":
                // Orders/OrderDetail.aspx?resid=12345&ln=O%20Neil&forward=%2fReservations%2FEditReservation.
                // Only STORAGE and RENTAL URL-encode the last name; the keys are appended
                // unencoded.
                switch (contractTypeCode) {
                    case HITCH: {
                        String externalKey = getExternalKey(contractCombo);

                        // The break inside the if leaves the switch with processForward false, so
                        // no page is loaded.
                        if (GenUtils.isEmptyOrWhitespaceOnly(externalKey)) { processForward = false; break; }

                        stringBuilder.append("hitch=").append(externalKey).append("&msp=").append(externalKey);
                        break;
                    }
                    case STORAGE: {
                        String lastName = getLastName(contractCombo);
                        String externalKey = getExternalKey(contractCombo);

                        if (GenUtils.isEmptyOrWhitespaceOnly(lastName)
                                || GenUtils.isEmptyOrWhitespaceOnly(externalKey)) {
                            processForward = false;
                            break;
                        }

                        stringBuilder.append("sr=").append(externalKey).append("&ln=").append(Uri.encode(lastName));
                        break;
                    }
                    case RENTAL: {
                        String lastName = getLastName(contractCombo);
                        String externalKey = getExternalKey(contractCombo);

                        if (GenUtils.isEmptyOrWhitespaceOnly(lastName)
                                || GenUtils.isEmptyOrWhitespaceOnly(externalKey)) {
                            processForward = false;
                            break;
                        }

                        stringBuilder.append("resid=").append(externalKey).append("&ln=").append(Uri.encode(lastName));
                        break;
                    }
                    case STORE: {
                        String systemKey = getSystemKey(contractCombo);

                        if (GenUtils.isEmptyOrWhitespaceOnly(systemKey)) { processForward = false; break; }

                        stringBuilder.append("mss=").append(systemKey).append("&msp=").append(systemKey);
                        break;
                    }
                    case MOVING_HELP: {
                        String systemKey = getSystemKey(contractCombo);

                        if (GenUtils.isEmptyOrWhitespaceOnly(systemKey)) { processForward = false; break; }

                        stringBuilder.append("mh=").append(systemKey);
                        break;
                    }
                    // Any other contract type loads no page.
                    default:
                        processForward = false;
                        break;
                }

                // When this is false the activity stays open with no web content.
                if (processForward) {
                    // The forward parameter always follows the type-specific parameters.
                    stringBuilder.append("&forward=%2fReservations%2FEditReservation");
                    initWebFragmentWithPath(stringBuilder.toString());
                }

            }
        }

        // Registered on every onCreate path, matching the unconditional unregister in onDestroy.
        IntentFilter intentFilter = new IntentFilter("ACTION_RESERVATION_EDIT_COMPLETED");
        LocalBroadcastManager.getInstance(EditReservationActivity.this).registerReceiver(completeBroadcastReceiver, intentFilter);

    }

    /**
     * Resolves the last name in this order. With exactly one contact, that contact's last name is
     * used. With several, the first OWNER is used, or the first contact when there is no OWNER. A
     * null or empty list falls back to the signed-in customer's last name, and the method returns
     * null when there is no customer. The caller treats a null or blank result as "do not load".
     */
    private String getLastName(@NonNull ContractCombo contractCombo) {
        List<ContactSummaryItem> contacts = contractCombo.getContacts();
        if (contacts != null) {
            if (contacts.size() == 1) {
                return contacts.get(0).getLastName();
            } else if (contacts.size() > 1) {

                for (ContactSummaryItem contact : contacts) {
                    if (contact.getContactTypeCodeEnum() == ContactTypeEnum.OWNER) {
                        return contact.getLastName();
                    }
                }

                return contacts.get(0).getLastName();

            }
        }

        // Get last name of its account
        Customer customer = AccountManager.getInstance().getCustomer(true);
        if (customer != null) {
            return customer.getLastName();
        }

        return null;
    }

    /**
     * Prefers the metadata's external key when it is non-blank, then the document number as a
     * string, and otherwise returns null.
     */
    private String getExternalKey(@NonNull ContractCombo contractCombo) {
        GetOrdersForCustomerResult getOrdersForCustomerResult = contractCombo.getCustomerOrderMetadata();
        if ((getOrdersForCustomerResult != null)
                && !GenUtils.isEmptyOrWhitespaceOnly(getOrdersForCustomerResult.getExternalKey())) {
            return getOrdersForCustomerResult.getExternalKey();
        } else if (contractCombo.getDocumentNumber() != null) {
            return contractCombo.getDocumentNumber().toString();
        }

        return null;
    }

    /**
     * Prefers the metadata's system key when it is non-blank, and otherwise returns the combo's
     * own systemKey, which may still be null or blank; the caller checks for that.
     */
    private String getSystemKey(@NonNull ContractCombo contractCombo) {
        GetOrdersForCustomerResult getOrdersForCustomerResult = contractCombo.getCustomerOrderMetadata();
        if ((getOrdersForCustomerResult != null)
                && !GenUtils.isEmptyOrWhitespaceOnly(getOrdersForCustomerResult.getSystemKey())) {
            return getOrdersForCustomerResult.getSystemKey();
        }

        return contractCombo.getSystemKey();
    }

    private BroadcastReceiver completeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The progress bar is hidden again in onCompleted, which also runs on error.
            showCenteredProgressBar(getString(R.string.loading));
            // The refresh runs on a new thread and is observed on the main thread, so the toast,
            // the progress bar and finish() run on the UI thread.
            ContractUtils.refreshContractSummary(mContractId, true)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ContractSummary>() {

                        @Override
                        public void onCompleted() {
                            hideCenteredProgressBar();
                            Toast.makeText(
                                    getApplicationContext(),
                                    R.string.edit_reservation_completed_txt,
                                    Toast.LENGTH_SHORT).show();

                            EditReservationActivity.this.finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error is handled like success: the bar is hidden, the completion
                            // toast is shown and the activity finishes.
                            onCompleted();
                        }

                        // The emitted summary is not used; only the end of the stream matters
                        // here.
                        @Override
                        public void onNext(ContractSummary contractSummary) {
                        }
                    });

        }
    };

    @Override
    protected void onDestroy() {

        LocalBroadcastManager.getInstance(EditReservationActivity.this).unregisterReceiver(completeBroadcastReceiver);

        //capture time stop
        Calendar mCalendar = Calendar.getInstance();
        mStopTime = mCalendar.getTimeInMillis();

        //calculate time elapsed in seconds
        long seconds = TimeUnit.MILLISECONDS.toSeconds(mStopTime-mStartTime);

        AppCenterAnalyticsUtils.INSTANCE.logModifyReservation(String.valueOf(seconds), SharedStatusB.UNKNOWN);

        super.onDestroy();
    }

    @Override
    protected boolean suppressFooter() { return true; }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        // Labels the up/back button as cancel, which leads to the confirmation dialog in
        // onBackAsUpButtonClick.
        return getString(R.string.cancel);
    }

    @Override
    public void onBackAsUpButtonClick(View v) {
        // The activity finishes only when the dialog calls this listener.
        showUnsavedDataLossOnExitAlertDialog(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EditReservationActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The dialog is shown only when goBack() returns false.
        if (!goBack()) {
            showUnsavedDataLossOnExitAlertDialog(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Calls the superclass directly so that this override and its dialog are not
                    // entered again.
                    EditReservationActivity.super.onBackPressed();
                }
            });
        }
    }
}
