/*
 * Hosts express check-in as a web page opened at the order-detail URL for one contract, using the
 * reservation number and the contact's last name. Between `onStart` and `onStop` it listens for a
 * local "completed" broadcast. On that broadcast it refreshes the contract summary in the
 * background, then shows a toast and either a rating dialog or finishes. `onDestroy` cancels any
 * refresh still running and logs the seconds elapsed since `onCreate`. Leaving by back or the
 * Cancel button first asks for confirmation through a data-loss dialog.
 */
package com.cyvalia.uh2.expresscheckin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.WebActivity;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.fragments.UserRatingDialogFragment;
import com.cyvalia.uh2.models.contract.ContactSummaryItem;
import com.cyvalia.uh2.models.contract.ContactTypeEnum;
import com.cyvalia.uh2.models.contract.ContractSummary;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.SharedStatusB;

import io.realm.RealmList;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExpressCheckInWebActivity extends WebActivity {

    /**
     * Intent extra key carrying the integer contract id; it is read in `onCreate`.
     */
    public static final String EXTRA_CONTRACT_ID = "contractId";

    /**
     * Is 0 when the extra is absent. It is also the id passed to the summary refresh.
     */
    int mContractId;

    /**
     * Taken in `onCreate` and `onDestroy`; their difference is the logged duration.
     */
    private long mStartTime;
    private long mStopTime;

    /**
     * Kept so that `onDestroy` can unsubscribe a refresh still in flight.
     */
    private Subscription mRefreshSubscription;

    private final BroadcastReceiver completeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showCenteredProgressBar(getString(R.string.loading));

            // Work runs on a new thread and results are delivered on the main thread. All
            // follow-up is in `doAfterTerminate`, which runs after either completion or error, so
            // the user leaves this screen whether or not the refresh succeeds.
            mRefreshSubscription = ContractUtils.refreshContractSummary(mContractId, true)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> {
                        hideCenteredProgressBar();
                        Toast.makeText(getApplicationContext(), R.string.express_check_in_completed_txt, Toast.LENGTH_SHORT).show();
                        // Showing a `DialogFragment` after state is saved would throw
                        // `IllegalStateException`. In that case, or when no review is requested,
                        // the activity finishes directly.
                        if (!getSupportFragmentManager().isStateSaved() && GenUtils.requestReview(getApplication())) {
                            UserRatingDialogFragment userRatingDialogFragment = new UserRatingDialogFragment();
                            // Finishing is deferred until the rating dialog is dismissed.
                            userRatingDialogFragment.setDismissListener(dialogInterface -> ExpressCheckInWebActivity.this.finish());
                            userRatingDialogFragment.show(getSupportFragmentManager(), null);
                        } else {
                            finish();
                        }
                    })
                    .subscribe(new Subscriber<ContractSummary>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ContractSummary contractSummary) {

                        }
                    });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        displayMenu = false;

        // Start of the timed session reported in `onDestroy`.
        mStartTime = Calendar.getInstance().getTimeInMillis();

        if (getIntent() != null) {
            mContractId = getIntent().getIntExtra(EXTRA_CONTRACT_ID, 0);
            RealmHelper<ContractSummary> realm = new RealmHelper<>(ContractSummary.class);
            // Searches the Realm-stored summaries for `mContractId`. If none matches, no page path
            // is set here.
            final ContractSummary contractSummary = ContractUtils.searchContractSummaryByContractID(realm.getUnmanagedData(), mContractId);
            if (contractSummary != null) {
                final String lastName = getLastNameForExpCheckIn(contractSummary);
                final Integer resNum = contractSummary.getDocumentNumber();
                // The path is built only with a non-zero reservation number and a non-blank last
                // name. For example, 12345 and "Van Dyke" give
                // `Orders/OrderDetail.aspx?resid=12345&ln=Van%20Dyke&forward=/ExpressCheckIn/RentalRequirements`.
                if (!GenUtils.isNullOrZero(resNum) && !GenUtils.isEmptyOrWhitespaceOnly(lastName) ) {
                    initWebFragmentWithPath("Orders/OrderDetail.aspx?resid=" + resNum + "&ln="+ Uri.encode(lastName) + "&forward=/ExpressCheckIn/RentalRequirements");
                }
            }
        } else {
            Toast.makeText(this, R.string.unable_to_retrieve_contract_information, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onDestroy() {
        if (mRefreshSubscription != null) {
            mRefreshSubscription.unsubscribe();
        }
        mStopTime = Calendar.getInstance().getTimeInMillis();
        // The conversion truncates, so 95,400 ms is logged as "95".
        long duration = mStopTime - mStartTime;
        String elapsedTime = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(duration));
        AppCenterAnalyticsUtils.INSTANCE.logExpressCheckIn(elapsedTime, SharedStatusB.UNKNOWN);
        super.onDestroy();
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Begin listening for the completion of the Express Check-In process
        IntentFilter completeFilter = new IntentFilter("ACTION_EXPRESS_CHECK_IN_COMPLETED");
        // Registered here and unregistered in `onStop`, so a completion broadcast sent while the
        // activity is stopped is not received.
        LocalBroadcastManager.getInstance(this).registerReceiver(completeBroadcastReceiver, completeFilter);
    }

    @Override
    protected void onStop() {
        // Stop listening for the completion of the Express Check-In process
        LocalBroadcastManager.getInstance(this).unregisterReceiver(completeBroadcastReceiver);
        super.onStop();
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return getString(R.string.cancel);
    }

    @Override
    public void onBackAsUpButtonClick(View view) {
        // Finishes only when the user confirms the dialog.
        showUnsavedDataLossOnExitAlertDialog(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The exit confirmation appears only when `goBack()` returns false. After confirmation,
        // the default back behaviour runs.
        if (!goBack()) {
            showUnsavedDataLossOnExitAlertDialog((dialog, which) ->  {super.onBackPressed();});
        }
    }

    /**
     * Picks the last name to pass with the reservation number. With one contact it uses that
     * contact; with several it uses the first OWNER, or the first contact if there is none. With
     * no contacts it falls back to the signed-in customer, or returns null if there is no
     * customer.
     */
    private String getLastNameForExpCheckIn(ContractSummary contractSummary) {
        RealmList<ContactSummaryItem> contactSummaries = contractSummary.getContactSummaries();
        if (contactSummaries.size() == 1) {
            return contactSummaries.get(0).getLastName();
        } else if (contactSummaries.size() > 1) {
            for (ContactSummaryItem contactSummaryItem : contactSummaries) {
                if (contactSummaryItem.getContactTypeCodeEnum() == ContactTypeEnum.OWNER) {
                    return contactSummaryItem.getLastName();
                }
            }
            // No owner?  Use first one
            return contactSummaries.get(0).getLastName();
        } else {
            Customer customer = AccountManager.getInstance().getCustomer(true);
            if (customer != null) {
                return customer.getLastName();
            }
        }
        return null;
    }
}
