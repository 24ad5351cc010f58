/*
 * Shows the web-based self-return flow for one contract and closes once that flow reports
 * completion. The contract id from the intent builds the page path, and no page is loaded when it
 * is absent or zero. While started, a local broadcast receiver waits for the completion action,
 * refreshes the contract summary and then shows a toast, possibly a rating dialog, and finishes.
 * Time since creation is logged to analytics on every stop. A refresh still running at stop is
 * cancelled and rerun on the next start.
 */
package com.cyvalia.uh2.selfreturn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.WebActivity;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.fragments.UserRatingDialogFragment;
import com.cyvalia.uh2.models.contract.ContractSummary;
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.SharedStatusB;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelfReturnWebActivity extends WebActivity {

    // Intent extras
    public static final String EXTRA_CONTRACT_ID = "contractId";

    /**
     * Stays 0 when the extra is missing.
     */
    int mContractId;
    /**
     * Taken in onCreate, so every logged duration counts from creation.
     */
    private long startTime;
    /**
     * Set only when the refresh terminates, switching the logged status from UNKNOWN to SUCCESS.
     */
    private boolean isSuccessful;
    private Subscription refreshSubscription;
    /**
     * Marks a refresh that onStop cut short so onStart can run it again.
     */
    private boolean refreshPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayMenu = false;
        if (containsExtraKey(EXTRA_CONTRACT_ID)) {
            mContractId = getIntent().getIntExtra(EXTRA_CONTRACT_ID, 0);
            if (!GenUtils.isNullOrZero(mContractId)) {
                initWebFragmentWithPath("Orders/MobileDashboard/MobileDashboardRedirect/SelfReturn/" + mContractId + "/");
            }
        }
        startTime = Calendar.getInstance().getTimeInMillis();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered only between onStart and onStop, so a completion broadcast
        // sent while stopped is not received.
        IntentFilter filter = new IntentFilter("ACTION_EXPRESS_CHECK_IN_COMPLETED");
        LocalBroadcastManager.getInstance(this).registerReceiver(completeBroadcastReceiver, filter);
        // Reruns the refresh by calling the receiver directly; the receiver ignores the intent it
        // is given.
        if (refreshPending) {
            refreshPending = false;
            completeBroadcastReceiver.onReceive(this, getIntent());
        }

    }

    @Override
    protected void onStop() {
        // Logged on every stop, e.g. a stop 95400 ms after creation logs "95".
        long endTime = Calendar.getInstance().getTimeInMillis();
        String time = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(endTime - startTime));
        AppCenterAnalyticsUtils.INSTANCE.logSelfReturn(time, isSuccessful ? SharedStatusB.SUCCESS : SharedStatusB.UNKNOWN);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(completeBroadcastReceiver);
        // Cancelling here keeps the terminate action from running while stopped.
        if (refreshSubscription != null && !refreshSubscription.isUnsubscribed()) {
            refreshSubscription.unsubscribe();
            refreshPending = true;
        }
        super.onStop();
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        //label the back button "Cancel"
        return getString(R.string.cancel);
    }

    @Override
    public void onBackAsUpButtonClick(View v) {
        showUnsavedDataLossOnExitAlertDialog(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // goBack returning false means leaving would close the activity, so the user must confirm;
        // confirming logs an UNKNOWN status before closing.
        if (!goBack()) { // if the back nav will result in closing the activity and therefore discarding an in progress self return...
            showUnsavedDataLossOnExitAlertDialog(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    long endTime = Calendar.getInstance().getTimeInMillis();
                    String time = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(endTime - startTime));
                    AppCenterAnalyticsUtils.INSTANCE.logSelfReturn(time, SharedStatusB.UNKNOWN);
                    SelfReturnWebActivity.super.onBackPressed();
                }
            });
        }
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    private BroadcastReceiver completeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The progress bar stays up until the refresh terminates.
            showCenteredProgressBar(getString(R.string.loading));
            refreshSubscription = ContractUtils.refreshContractSummary(mContractId, true)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> {
                        hideCenteredProgressBar();
                        isSuccessful = true;
                        Toast.makeText(getApplicationContext(), R.string.self_return_completed_text, Toast.LENGTH_SHORT).show();

                        // When a review is requested, finishing waits until the rating dialog is
                        // dismissed.
                        if (GenUtils.requestReview(getApplication())) {
                            UserRatingDialogFragment fragment = new UserRatingDialogFragment();
                            fragment.setDismissListener(dialogInterface -> finish());
                            fragment.show(getSupportFragmentManager(), null);
                        } else {
                            finish();
                        }
                    }).subscribe(new Subscriber<ContractSummary>() {
                // The subscriber's callbacks are empty: the emitted summary and any error are not
                // used here.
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
}
