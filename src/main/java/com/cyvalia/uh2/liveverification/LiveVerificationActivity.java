/*
 * Runs a self pick-up flow inside one fragment container. A web page for the contract is shown
 * first, and onLiveVerificationStart switches the screen into live verification. In that mode the
 * screen asks the live verification service for the next qualification and shows the matching
 * page: a photo page, the color-test web page or the chat. Qualifications it cannot handle are
 * skipped, and when none are left it reads the approval task status. A Handler re-runs the check
 * every five seconds while mLiveVerificationStarted is true. Photo uploads and color-test results
 * feed back into the same check, so the flow moves on without a poll.
 */
package com.cyvalia.uh2.liveverification;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.account.CustomerUtils;
import com.cyvalia.uh2.fragments.WebFragment;
import com.cyvalia.uh2.models.contract.ContractNoteCollectionMobileRequest;
import com.cyvalia.uh2.models.contract.ContractNoteRequestObject;
import com.cyvalia.uh2.models.contract.IsValidResponse;
import com.cyvalia.uh2.models.contract.NoteTypeCodeEnum;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.CustomerValidation;
import com.cyvalia.uh2.models.customer.ErrorMessage;
import com.cyvalia.uh2.models.customer.GetCustomerResponse;
import com.cyvalia.uh2.models.customer.GetCustomerSecureByGuidRequest;
import com.cyvalia.uh2.models.customer.Photo;
import com.cyvalia.uh2.models.customer.PhotoTypeEnum;
import com.cyvalia.uh2.models.customer.SaveCustomerRequest;
import com.cyvalia.uh2.models.customer.SaveCustomerResponse;
import com.cyvalia.uh2.models.liveverification.ApprovalTaskStatusEnum;
import com.cyvalia.uh2.models.liveverification.GetApprovalTaskStatusRequest;
import com.cyvalia.uh2.models.liveverification.GetApprovalTaskStatusResponse;
import com.cyvalia.uh2.models.liveverification.GetNextQualificationRequest;
import com.cyvalia.uh2.models.liveverification.GetNextQualificationResponse;
import com.cyvalia.uh2.models.liveverification.PassFailQualificationRequest;
import com.cyvalia.uh2.models.liveverification.PassFailQualificationResponse;
import com.cyvalia.uh2.models.liveverification.Qualification;
import com.cyvalia.uh2.models.liveverification.SkipQualificationRequest;
import com.cyvalia.uh2.models.liveverification.SkipQualificationResponse;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.ContractServiceInterface;
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface;
import com.cyvalia.uh2.services.interfaces.LiveVerificationInterface;
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.NetworkUtils;
import com.cyvalia.uh2.utils.SharedStatusB;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every page is swapped into R.id.live_verification_main_container and found again by its tag. The
 * hooks below just return constants that shape the app-bar base screen.
 */
public class LiveVerificationActivity extends FenvoTorAppBarActivity {

    private static final String TAG = LiveVerificationActivity.class.getSimpleName();

    /**
     * Intent extra key holding the contract number that the first web page opens with. A missing
     * extra leaves mContractId at 0.
     */
    public static final String EXTRA_CONTRACT_ID = "EXTRA_CONTRACT_ID";
    /**
     * Intent extra key read by hasTruck; a missing extra counts as false.
     */
    public static final String EXTRA_HAS_TRUCK = "EXTRA_HAS_TRUCK";

    /**
     * The contract id is appended to this path, so contract 4521 opens ".../SelfDispatch/4521" in
     * the WebFragment.
     */
    private static final String PICK_UP_PATH = "/Orders/MobileDashboard/MobileDashboardRedirect/SelfDispatch/";
    private static final String PATH_COLOR_TEST = "/Orders/Self-Pick-Up/Native/ColorTest/";
    /**
     * Loaded when openWeb(true) returns the user from live verification to the web flow.
     */
    private static final String PATH_SELF_PICK_UP_RESUME = "/Orders/Self-Pick-Up/LiveVerification";

    /**
     * Delay in milliseconds between polls, so a status check runs at most once every five seconds
     * while polling.
     */
    private static final long REFRESH_INTERVAL = 5000;

    /**
     * Comes from the intent in onCreate, is overwritten by onLiveVerificationStart, and is used in
     * the first page path and the denial note.
     */
    private int mContractId;
    /**
     * Only onLiveVerificationStart sets this, so every service request carries 0 until that call.
     */
    private int mApprovalTaskId;

    private String mCustomerId;

    /**
     * The first pair times the whole screen for the onDestroy log; the second pair times live
     * verification for openWeb(true).
     */
    private long mStartTime;
    private long mStopTime;
    private long mLiveVerificationStartTime;
    private long mLiveVerificationStopTime;

    /**
     * Set when the color test page opens; onColorTestResult sends it back as the qualification
     * being passed or failed. It is null until then.
     */
    private Integer mRecationTestQualificationId;

    /**
     * Set only in the Approved branch of the status check and never cleared.
     */
    private boolean mApproved = false;
    /**
     * Set once the denial note request ends, whether it succeeded or not.
     */
    private boolean mDenied = false;
    /**
     * Stays true after the chat first appears and is one of the conditions for showing the chat
     * menu item.
     */
    private boolean mLiveChatHasBeenShown = false;
    /**
     * Written in onLiveVerificationStart and openWeb and read by the poll, onResume and the menu.
     * An AtomicBoolean makes a write from a non-UI caller visible on the main thread.
     */
    private final AtomicBoolean mLiveVerificationStarted = new AtomicBoolean(false);

    /**
     * Created with no Looper argument while the activity is built, so the posted callback runs on
     * the main thread.
     */
    private final Handler mRefreshHandler = new Handler();

    /**
     * Each timed poll passes scheduled=true, so it leaves the visible page in place instead of
     * covering it with the spinner.
     */
    private final Runnable mRefreshCallback = new Runnable() {
        @Override
        public void run() {
            checkAndUpdateApprovalStatus(true);
        }
    };

    private View mProgressBar;

    /**
     * Step position and count passed to onLiveVerificationStart; setUiPageViewController draws one
     * dot per step from them.
     */
    private int mCurrentStepNum;
    private int mTotalSteps;
    private LinearLayout pagerIndicator;
    private TextView pagerIndicatorText;
    private TextView title;
    private int dotsCount;
    private ImageView[] dots;
    private LiveVerificationInterface mLiveVerificationInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before any menu work so the base class shows its menu settings for this screen.
        displayMenu = false;

        // Start of the whole-screen timing that onDestroy turns into seconds.
        mStartTime = Calendar.getInstance().getTimeInMillis();

        // The spinner's id comes from the stepper library's R class, but the view is looked up in
        // this activity's layout.
        mProgressBar = findViewById(com.stepstone.stepper.R.id.progress_bar);
        pagerIndicator = findViewById(R.id.pager_indicator);
        pagerIndicatorText = findViewById(R.id.text_page_indicator);
        title = findViewById(R.id.text_title);

        mLiveVerificationInterface = ServiceGenerator.provideLiveVerificationInterface();

        // Without the extra the contract stays 0, and the first page path ends in "/0".
        if (containsExtraKey(EXTRA_CONTRACT_ID)) {
            mContractId = getIntent().getIntExtra(EXTRA_CONTRACT_ID, 0);
        }

        // Shows the contract's pick-up page; live verification only begins when
        // onLiveVerificationStart is called later.
        openWeb(false);
    }

    @Override
    protected void onDestroy() {
        // TimeUnit.toSeconds truncates, so 95,900 ms on screen is logged as "95".
        mStopTime = Calendar.getInstance().getTimeInMillis();
        String timeTakenSeconds = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(mStopTime - mStartTime));
        AppCenterAnalyticsUtils.INSTANCE.logSelfPickUp(timeTakenSeconds, SharedStatusB.UNKNOWN);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Polling restarts only if live verification is running, so a screen still on the web page
        // never polls.
        if (mLiveVerificationStarted.get()) {
            scheduleRefresh();
        }
    }

    @Override
    protected void onPause() {
        // Removing the pending callback means no poll runs, and no UI is touched, while the
        // activity is paused.
        stopRefresh();
        super.onPause();
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected boolean suppressUpButton() {
        return true;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return getString(R.string.cancel);
    }

    @Override
    public void onBackAsUpButtonClick(View view) {
        // Only the dialog's confirm action leaves. It calls the base class's onBackPressed,
        // skipping this class's own web and chat back handling.
        showUnsavedDataLossOnExitAlertDialog(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LiveVerificationActivity.super.onBackPressed();
            }
        });
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean disableGoToDashboard() {
        return true;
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
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_live_verification;
    }

    /**
     * Exposes the current approval task id; it stays 0 before onLiveVerificationStart.
     */
    int getApprovalTaskId() {
        return mApprovalTaskId;
    }

    boolean hasTruck() {
        // A missing extra gives false, the same as an extra set to false.
        return containsExtraKey(EXTRA_HAS_TRUCK) && getIntent().getBooleanExtra(EXTRA_HAS_TRUCK, false);
    }

    private void scheduleRefresh() {
        // Dropping the pending callback first keeps at most one poll queued; calling this again
        // just restarts the five-second wait.
        mRefreshHandler.removeCallbacks(mRefreshCallback);
        mRefreshHandler.postDelayed(mRefreshCallback, REFRESH_INTERVAL);
    }

    private void stopRefresh() {
        mRefreshHandler.removeCallbacks(mRefreshCallback);
    }

    /**
     * Asks for the next qualification and routes the result. A photo or color-test qualification
     * shows its page and stops polling, and any other qualification is skipped so the check runs
     * again. No qualification leads to the approval status request. With scheduled=false the
     * spinner replaces the container, and failures restore the container without retrying. With
     * scheduled=true the page stays visible and failures post another poll.
     */
    public void checkAndUpdateApprovalStatus(final boolean scheduled) {
        // Before onLiveVerificationStart, or after openWeb resets the flag, the check does
        // nothing, including a callback already queued.
        if (!mLiveVerificationStarted.get()) {
            return;
        }

        if (!scheduled) {
            findViewById(R.id.live_verification_main_container).setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        GetNextQualificationRequest nextQualificationRequest = new GetNextQualificationRequest();
        nextQualificationRequest.setApprovalTaskId(mApprovalTaskId);
        // The request runs on a new thread and the callbacks come back on the main thread, which
        // is why they can touch views.
        mLiveVerificationInterface.GetNextQualification(nextQualificationRequest, getToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetNextQualificationResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.w(TAG, "Error getting next qualification", e);

                        if (!scheduled) {
                            mProgressBar.setVisibility(View.GONE);
                            findViewById(R.id.live_verification_main_container)
                                    .setVisibility(View.VISIBLE);
                        } else {
                            scheduleRefresh();
                        }
                    }

                    @Override
                    public void onNext(final GetNextQualificationResponse getNextQualificationResponse) {
                        // A null response means no qualification is pending, so the approval task
                        // status decides what comes next.
                        if (getNextQualificationResponse != null) {
                            Qualification qualification = getNextQualificationResponse.getQualification();

                            // Only these four photo types are handled here. A photo qualification
                            // of any other type falls through to the skip branch at the end.
                            if ("CustomerPhotoQualification".equals(qualification.getQualificationType()) && (
                                    PhotoTypeEnum.CUSTOMER.getValue() == qualification.getPhotoType() ||
                                            PhotoTypeEnum.DRIVERS_LICENSE.getValue() == qualification.getPhotoType() ||
                                            PhotoTypeEnum.DRIVERS_LICENSE_BACK.getValue() == qualification.getPhotoType() ||
                                            PhotoTypeEnum.OTHER.getValue() == qualification.getPhotoType()
                            )) {
                                if (PhotoTypeEnum.CUSTOMER.getValue() == qualification.getPhotoType()) {
                                    // Polling stops while the user works on a photo. After an
                                    // upload, savePhoto runs a check again, which can restart
                                    // polling through the AwaitingApproval branch.
                                    stopRefresh();
                                    showDriverHeadShotPage(getNextQualificationResponse.getAgentComment(), scheduled);
                                } else if (PhotoTypeEnum.OTHER.getValue() == qualification.getPhotoType()) {
                                    stopRefresh();
                                    showDriverUploadOtherPhotoPage(getNextQualificationResponse.getAgentComment(), scheduled);
                                } else {
                                    stopRefresh();
                                    // Handles both license sides. The photo type is passed along
                                    // so each side gets its own fragment tag and arguments.
                                    showDriversLicensePage(getNextQualificationResponse.getAgentComment(), qualification.getPhotoType(), scheduled);
                                }
                            } else if ("ReactionTestQualification".equals(qualification.getQualificationType()) &&
                                    "ColorTest".equals(qualification.getReactionTestType())) {
                                // openColorTestWeb only shows the container, so a user-driven call
                                // has to hide the spinner here.
                                if (!scheduled) {
                                    mProgressBar.setVisibility(View.GONE);
                                    findViewById(R.id.live_verification_main_container)
                                            .setVisibility(View.VISIBLE);
                                }

                                stopRefresh();
                                // The qualification id is kept so onColorTestResult can report on
                                // it.
                                openColorTestWeb(getNextQualificationResponse.getId());
                            } else {
                                // This branch covers every other qualification type, a reaction
                                // test that is not "ColorTest" and unhandled photo types. The
                                // qualification is marked skipped on the server.
                                SkipQualificationRequest skipQualificationRequest = new SkipQualificationRequest();
                                skipQualificationRequest.setQualificationId(getNextQualificationResponse.getId());

                                mLiveVerificationInterface.SkipQualification(skipQualificationRequest, getToken())
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<SkipQualificationResponse>() {
                                            @Override
                                            public void onCompleted() {
                                                if (!scheduled) {
                                                    mProgressBar.setVisibility(View.GONE);
                                                    findViewById(R.id.live_verification_main_container)
                                                            .setVisibility(View.VISIBLE);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                if (!scheduled) {
                                                    mProgressBar.setVisibility(View.GONE);
                                                    findViewById(R.id.live_verification_main_container)
                                                            .setVisibility(View.VISIBLE);
                                                } else {
                                                    scheduleRefresh();
                                                }
                                            }

                                            @Override
                                            public void onNext(SkipQualificationResponse skipQualificationResponse) {
                                                // After a successful skip the check runs again with
                                                // the same flag, so a run of unhandled
                                                // qualifications is skipped one per round trip.
                                                if (skipQualificationResponse.isSuccess()) {
                                                    checkAndUpdateApprovalStatus(scheduled);
                                                } else if (scheduled) {
                                                    scheduleRefresh();
                                                }
                                            }
                                        });
                            }
                        } else {
                            GetApprovalTaskStatusRequest approvalTaskStatusRequest = new GetApprovalTaskStatusRequest();
                            approvalTaskStatusRequest.setApprovalTaskId(mApprovalTaskId);
                            mLiveVerificationInterface.GetApprovalTaskStatus(approvalTaskStatusRequest, getToken())
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<GetApprovalTaskStatusResponse>() {
                                        @Override
                                        public void onCompleted() {
                                            if (!scheduled) {
                                                mProgressBar.setVisibility(View.GONE);
                                                findViewById(R.id.live_verification_main_container)
                                                        .setVisibility(View.VISIBLE);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            if (!scheduled) {
                                                mProgressBar.setVisibility(View.GONE);
                                                findViewById(R.id.live_verification_main_container)
                                                        .setVisibility(View.VISIBLE);
                                            } else {
                                                scheduleRefresh();
                                            }
                                        }

                                        @Override
                                        public void onNext(GetApprovalTaskStatusResponse getApprovalTaskStatusResponse) {
                                            Integer status = getApprovalTaskStatusResponse.getStatus();
                                            // A missing status is treated like a cancellation: the
                                            // user sees a toast and the activity closes with
                                            // RESULT_CANCELED.
                                            if (status == null || status == ApprovalTaskStatusEnum.Cancelled.value()) {
                                                Toast.makeText(LiveVerificationActivity.this, R.string.live_verification_canceled_or_denied_txt, Toast.LENGTH_LONG).show();

                                                setResult(RESULT_CANCELED);
                                                finish();
                                            } else if (status == ApprovalTaskStatusEnum.Denied.value()) {
                                                // Polling is not posted again on denial;
                                                // saveDenialNote records the outcome and sets
                                                // mDenied.
                                                saveDenialNote();
                                            } else if (status == ApprovalTaskStatusEnum.Approved.value()) {
                                                // Approval clears any pending poll and posts none,
                                                // so polling ends here.
                                                mApproved = true;
                                                stopRefresh();
                                            } else if (status == ApprovalTaskStatusEnum.AwaitingApproval.value()) {
                                                // Passing false replaces the container with the
                                                // chat. Later polls leave it alone because
                                                // showLiveChatPage skips a chat fragment that is
                                                // already visible.
                                                showLiveChatPage(false);
                                                // This status and the scheduled
                                                // AwaitingQualification case are the only outcomes
                                                // here that post another poll.
                                                scheduleRefresh();
                                            } else if (status == ApprovalTaskStatusEnum.AwaitingQualification.value()) {
                                                // try again to get the next qualification
                                                if (scheduled) {
                                                    scheduleRefresh();
                                                } else {
                                                    // A user-driven call asks again at once, with no
                                                    // delay, for as long as the server reports this
                                                    // status.
                                                    checkAndUpdateApprovalStatus(scheduled);
                                                }
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    boolean isApproved() {
        return mApproved;
    }

    boolean isDenied() {
        return mDenied;
    }

    @Override
    public void onBackPressed() {
        // Back first tries the web page history, then closing a chat shown over another page. Only
        // when neither moves does the exit dialog appear.
        if (!tryGoingBackToPreviousPage()) {
            showUnsavedDataLossOnExitAlertDialog(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LiveVerificationActivity.super.onBackPressed();
                }
            });
        }
    }

    /**
     * Rebuilds the step dots, marking the first mCurrentStepNum of mTotalSteps as done. For step 2
     * of 5, dots 0 and 1 are selected and dots 2 to 4 are not, and the text shows 2 and 5. If
     * either number is 0 or less nothing is drawn and the indicator stays hidden.
     */
    private void setUiPageViewController() {
        if (mCurrentStepNum > 0 && mTotalSteps > 0) {
            dotsCount = mTotalSteps;
            dots = new ImageView[dotsCount];
            // Old dots are removed first, so calling this again does not stack a second row.
            pagerIndicator.removeAllViews();

            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(this);

                if (i < mCurrentStepNum) {
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.selected_item_rectangle));
                } else {
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselected_item_rectangle));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                params.setMargins(0, 0, 0, 0);
                pagerIndicator.addView(dots[i], params);
            }

            // The first dot is always drawn selected, whatever the loop set.
            dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selected_item_rectangle));
            pagerIndicatorText.setText(getString(R.string.step_indicator_text, mCurrentStepNum, mTotalSteps));
            pagerIndicator.setVisibility(View.VISIBLE);
            pagerIndicatorText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs only after the customer has been fetched and stored, so the page opens on current
     * customer data. The agent's comment from the qualification response goes in as
     * ARG_AGENT_COMMENT. If a fetch error occurs the page is not shown and a poll is posted
     * instead.
     */
    private void showDriverUploadOtherPhotoPage(final String agentComment, final boolean scheduled) {
        fetchCustomer(new Runnable() {
            @Override
            public void run() {
                mProgressBar.setVisibility(View.GONE);
                findViewById(R.id.live_verification_main_container)
                        .setVisibility(View.VISIBLE);

                FragmentManager fragmentManager = getSupportFragmentManager();
                String simpleName = DriverPhotoOtherFragment.class.getSimpleName();
                Fragment fragment = fragmentManager.findFragmentByTag(simpleName);
                // If this page is already visible nothing is committed, so repeated calls do not
                // rebuild it or its state.
                if (fragment == null || !fragment.isVisible()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    fragment = new DriverPhotoOtherFragment();
                    Bundle args = new Bundle();
                    args.putString("ARG_AGENT_COMMENT", agentComment);
                    fragment.setArguments(args);
                    transaction.replace(R.id.live_verification_main_container, fragment, simpleName);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    // The menu is rebuilt after each page change so onPrepareOptionsMenu sees
                    // which page is now visible.
                    transaction.runOnCommit(new Runnable() {
                        @Override
                        public void run() {
                            invalidateOptionsMenu();
                        }
                    });
                    // This runs from an asynchronous callback that may come after the activity
                    // saved its state. commitAllowingStateLoss avoids the IllegalStateException
                    // that commit would throw then, but the change can be lost if the activity is
                    // later restored.
                    transaction.commitAllowingStateLoss();
                }
            }
        }, scheduled);
    }

    /**
     * Same fetch-then-replace flow as the other-photo page, but for the customer head shot
     * qualification.
     */
    private void showDriverHeadShotPage(final String agentComment, final boolean scheduled) {
        fetchCustomer(new Runnable() {
            @Override
            public void run() {
                mProgressBar.setVisibility(View.GONE);
                findViewById(R.id.live_verification_main_container)
                        .setVisibility(View.VISIBLE);

                FragmentManager fragmentManager = getSupportFragmentManager();
                String simpleName = DriverHeadShotFragment.class.getSimpleName();
                Fragment fragment = fragmentManager.findFragmentByTag(simpleName);
                if (fragment == null || !fragment.isVisible()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    fragment = new DriverHeadShotFragment();
                    Bundle args = new Bundle();
                    args.putString("ARG_AGENT_COMMENT", agentComment);
                    fragment.setArguments(args);
                    transaction.replace(R.id.live_verification_main_container, fragment, simpleName);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.runOnCommit(new Runnable() {
                        @Override
                        public void run() {
                                invalidateOptionsMenu();
                            }
                    });
                    transaction.commitAllowingStateLoss();
                }
            }
        }, scheduled);
    }

    /**
     * Same fetch-then-replace flow, with the photo type also passed as ARG_PHOTO_TYPE_CODE_ID.
     */
    private void showDriversLicensePage(final String agentComment, final int photoTypeCodeId, boolean scheduled) {
        fetchCustomer(new Runnable() {
            @Override
            public void run() {
                mProgressBar.setVisibility(View.GONE);
                findViewById(R.id.live_verification_main_container)
                        .setVisibility(View.VISIBLE);

                FragmentManager fragmentManager = getSupportFragmentManager();
                // The tag ends in the photo type code, so front and back license pages have
                // different tags. Asking for the back while the front is visible therefore
                // replaces it instead of being ignored.
                String simpleName = DriverLicenseFragment.class.getSimpleName() + "_" + photoTypeCodeId;
                Fragment fragment = fragmentManager.findFragmentByTag(simpleName);
                if (fragment == null || !fragment.isVisible()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    fragment = new DriverLicenseFragment();
                    Bundle args = new Bundle();
                    args.putString("ARG_AGENT_COMMENT", agentComment);
                    args.putInt("ARG_PHOTO_TYPE_CODE_ID", photoTypeCodeId);
                    fragment.setArguments(args);
                    transaction.replace(R.id.live_verification_main_container, fragment, simpleName);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.runOnCommit(new Runnable() {
                        @Override
                        public void run() {
                            invalidateOptionsMenu();
                        }
                    });
                    transaction.commitAllowingStateLoss();
                }
            }
        }, scheduled);
    }

    /**
     * With hideOthers=true, visible pages are hidden and the chat is shown or added on top of
     * them, so back navigation can return to them. With false, the chat replaces the container's
     * content.
     */
    private void showLiveChatPage(boolean hideOthers) {
        mProgressBar.setVisibility(View.GONE);
        findViewById(R.id.live_verification_main_container)
                .setVisibility(View.VISIBLE);

        FragmentManager fragmentManager = getSupportFragmentManager();

        String simpleName = ChatFragment.class.getSimpleName();
        Fragment fragment = fragmentManager.findFragmentByTag(simpleName);
        // An already visible chat gets no transaction, but mChatHasBeenShown is still set below.
        if (fragment == null || !fragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (hideOthers) {
                for (Fragment frag : fragmentManager.getFragments()) {
                    if (frag.isVisible()) {
                        transaction.hide(frag);
                    }
                }

                if (fragment != null) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.live_verification_main_container, new ChatFragment(), simpleName);
                }
            } else {
                transaction.replace(R.id.live_verification_main_container, new ChatFragment(), simpleName);
            }

            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.runOnCommit(new Runnable() {
                @Override
                public void run() {
                    invalidateOptionsMenu();
                }
            });
            transaction.commitAllowingStateLoss();
        }

        mLiveChatHasBeenShown = true;
    }

    /**
     * True only when the chat fragment exists and is visible now; a hidden or removed chat gives
     * false.
     */
    private boolean isLiveChatVisible() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String simpleName = ChatFragment.class.getSimpleName();
        Fragment fragment = fragmentManager.findFragmentByTag(simpleName);
        return fragment != null && fragment.isVisible();
    }

    /**
     * Loads the color test in the one WebFragment slot. A WebFragment that is already visible is
     * reused through loadPath, so it is not rebuilt.
     */
    private void openColorTestWeb(Integer recationTestQualificationId) {
        mRecationTestQualificationId = recationTestQualificationId;

        findViewById(R.id.live_verification_main_container)
                .setVisibility(View.VISIBLE);

        FragmentManager fragmentManager = getSupportFragmentManager();
        String simpleName = WebFragment.class.getSimpleName();
        Fragment fragment = fragmentManager.findFragmentByTag(simpleName);
        if (fragment == null || !fragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragment = new WebFragment();
            Bundle args = new Bundle();
            args.putString("ARG_PAGE_PATH", PATH_COLOR_TEST);
            fragment.setArguments(args);
            transaction.replace(R.id.live_verification_main_container, fragment, simpleName);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.runOnCommit(new Runnable() {
                @Override
                public void run() {
                    invalidateOptionsMenu();
                }
            });
            transaction.commitAllowingStateLoss();
        } else if (fragment instanceof WebFragment) {
            ((WebFragment) fragment).loadPath(PATH_COLOR_TEST);
        }
    }

    /**
     * Returns the screen to the web flow and turns live verification off, which ends polling and
     * hides the chat menu item. With isResuming=true it logs how long verification took and opens
     * the resume path. With false it opens the contract's pick-up path.
     */
    void openWeb(boolean isResuming) {
        if (isResuming) {
            mLiveVerificationStopTime = Calendar.getInstance().getTimeInMillis();
            String timeTakenSeconds = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(mLiveVerificationStopTime - mLiveVerificationStartTime));
            AppCenterAnalyticsUtils.INSTANCE.logSelfPickUp(timeTakenSeconds, SharedStatusB.UNKNOWN);
        }

        // Cleared before the pending poll is removed, so a callback already on its way also
        // returns at once.
        mLiveVerificationStarted.set(false);

        stopRefresh();

        // The step indicator and title belong to live verification only; onLiveVerificationStart
        // shows them again.
        pagerIndicator.setVisibility(View.GONE);
        pagerIndicatorText.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);

        findViewById(R.id.live_verification_main_container)
                .setVisibility(View.VISIBLE);
        String path = isResuming ? PATH_SELF_PICK_UP_RESUME : PICK_UP_PATH + mContractId;

        FragmentManager fragmentManager = getSupportFragmentManager();
        String simpleName = WebFragment.class.getSimpleName();
        Fragment fragment = fragmentManager.findFragmentByTag(simpleName);
        if (fragment == null || !fragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragment = new WebFragment();
            Bundle args = new Bundle();
            args.putString("ARG_PAGE_PATH", path);
            fragment.setArguments(args);
            transaction.replace(R.id.live_verification_main_container, fragment, simpleName);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.runOnCommit(new Runnable() {
                @Override
                public void run() {
                    invalidateOptionsMenu();
                }
            });
            // Plain commit throws if the activity has already saved its state, unlike the
            // commitAllowingStateLoss used by the asynchronous page changes.
            transaction.commit();
        } else if (fragment instanceof WebFragment) {
            ((WebFragment) fragment).loadPath(path);
        }
    }

    /**
     * Returns true when back was handled inside the screen. That happens when the WebFragment went
     * back in its own history, or when a visible chat was removed and the newest other fragment
     * shown. For example, a chat opened from the menu over the head shot page is removed and the
     * head shot page reappears.
     */
    boolean tryGoingBackToPreviousPage() {
        boolean backNavigationCompleted = false;

        FragmentManager fragmentManager = getSupportFragmentManager();

        // try to navigate back in the Web view, if it is being used
        Fragment fragment = fragmentManager.findFragmentByTag(WebFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof WebFragment) {
            // The WebFragment is asked even if it is hidden under other pages, since the lookup
            // checks only the tag.
            backNavigationCompleted = ((WebFragment) fragment).goBack();
        }

        if (backNavigationCompleted) {
            return true;
        } else {
            // we were unable to navigate backwards in the Web view, so check for the Chat view instead
            fragment = fragmentManager.findFragmentByTag(ChatFragment.class.getSimpleName());
            if (fragment != null && fragment.isVisible()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                List<Fragment> fragments = fragmentManager.getFragments();
                // Walks the fragment list from the end. The condition is true for the first
                // fragment that is not the chat itself, because Fragment.equals compares identity.
                for (int i = fragments.size() - 1; i >= 0; i--) {
                    Fragment frag = fragments.get(i);
                    if ((fragment.getTag() != null && !fragment.getTag().equals(frag.getTag())) ||
                            !fragment.equals(frag)) {
                        transaction.show(frag);
                        transaction.remove(fragment);
                        backNavigationCompleted = true;
                        break;
                    }
                }

                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.runOnCommit(new Runnable() {
                    @Override
                    public void run() {
                        invalidateOptionsMenu();
                    }
                });
                // This commits even when the loop found no other fragment. In that case the
                // transaction is empty and the method returns false.
                transaction.commit();
            }

            return backNavigationCompleted;
        }
    }

    /**
     * Switches the screen into live verification. It stores the ids and step counts and sets the
     * started flag that enables polling and the chat menu. The view work is posted with
     * runOnUiThread, so the caller may be on another thread. The first check runs user-driven, so
     * the spinner shows until a page is chosen.
     */
    public void onLiveVerificationStart(String customerId, int contractId, int approvalTaskId, int currentStepNum, int totalSteps) {
        // Kept for openWeb(true), which logs the seconds from here until the return to the web
        // flow.
        mLiveVerificationStartTime = Calendar.getInstance().getTimeInMillis();

        String timeTakenSeconds = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(mStartTime - mLiveVerificationStartTime));
        mLiveVerificationStarted.set(true);

        mCustomerId = customerId;
        mContractId = contractId;

        mApprovalTaskId = approvalTaskId;
        mCurrentStepNum = currentStepNum;
        mTotalSteps = totalSteps;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                title.setVisibility(View.VISIBLE);
                setUiPageViewController();
                checkAndUpdateApprovalStatus(false);
            }
        });
    }

    /**
     * Only the exact strings "failed" and "pass" report a result, failed as pass=false and pass as
     * pass=true. Any other value, such as "Pass", just runs a new check. After a report the check
     * runs on completion and on error alike, so the flow continues either way.
     */
    public void onColorTestResult(final String result) {
        if ("failed".equals(result) || "pass".equals(result)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    findViewById(R.id.live_verification_main_container)
                            .setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);

                    PassFailQualificationRequest passFailQualificationRequest = new PassFailQualificationRequest();
                    if ("failed".equals(result)) {
                        passFailQualificationRequest.setPass(false);
                    } else {
                        passFailQualificationRequest.setPass(true);
                    }
                    // Uses the id stored by openColorTestWeb; it is null if no color test page was
                    // opened.
                    passFailQualificationRequest.setQualificationId(mRecationTestQualificationId);

                    ServiceGenerator.provideLiveVerificationInterface()
                            .PassFailQualification(passFailQualificationRequest, getToken())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<PassFailQualificationResponse>() {
                                @Override
                                public void onCompleted() {
                                    checkAndUpdateApprovalStatus(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    checkAndUpdateApprovalStatus(false);
                                }

                                @Override
                                public void onNext(PassFailQualificationResponse passFailQualificationResponse) {

                                }
                            });
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkAndUpdateApprovalStatus(false);
                }
            });
        }
    }

    /**
     * Returns the first stored photo of the given type whose age, as GenUtils computes it from the
     * creation date, is under 90 days. A 30-day-old license photo is returned; a 120-day-old one
     * is passed over. Returns null when no photo qualifies.
     */
    Photo getDriversLicensePhotoCandidate(PhotoTypeEnum type) {
        Customer currentCustomer = AccountManager.getInstance().getCustomer(false);
        List<Photo> photos = currentCustomer.getPhotos();

        for (Photo photo : photos) {
            if (photo.getPhotoTypeCodeId() == type.getValue() && GenUtils.calculateAgeInDays(GenUtils.parseFenvoTorTimestamp(photo.getDateCreated(), true)) < 90) {
                return photo;
            }
        }

        return null;
    }

    /**
     * Refreshes the stored customer by its GUIDs, sending the last read time when one is known.
     * The runnable runs after every response, even when nothing is stored, but never on error. On
     * error a user-driven call hides the spinner and restores the container, and polling is
     * scheduled again.
     */
    private void fetchCustomer(final Runnable runnable, final boolean scheduled) {
        // Only user-driven calls hide the content behind the spinner; timed ones fetch in the
        // background.
        if (!scheduled) {
            findViewById(R.id.live_verification_main_container).setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        final Customer localCustomer = AccountManager.getInstance().getCustomer(true);

        CustomerServiceInterface customerServiceInterface = ServiceGenerator.provideCustomerService();
        GetCustomerSecureByGuidRequest getCustomerSecureByGuidRequest = new GetCustomerSecureByGuidRequest();
        getCustomerSecureByGuidRequest.setCustomerGuid(localCustomer.getCustomerGuid());
        getCustomerSecureByGuidRequest.setAuthenticationGuid(localCustomer.getAuthenticationGuid());

        String lastReadDate = CustomerUtils.getLastReadTime();
        if (lastReadDate != null) {
            getCustomerSecureByGuidRequest.setLastReadDate(lastReadDate);
        }

        Observable<GetCustomerResponse> customerResponseObservable = customerServiceInterface.GetCustomerSecureByCustomerGuid(getCustomerSecureByGuidRequest, getToken());
        customerResponseObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCustomerResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!scheduled) {
                            mProgressBar.setVisibility(View.GONE);
                            findViewById(R.id.live_verification_main_container)
                                    .setVisibility(View.VISIBLE);
                        }
                        scheduleRefresh();

                        GenUtils.logI(TAG, "Unable to fetch customer", e);
                    }

                    @Override
                    public void onNext(GetCustomerResponse getCustomerResponse) {
                        Customer remoteCustomer = getCustomerResponse.getCustomer();

                        // The customer and the last read time are stored only when a customer came
                        // back and the user is still signed in.
                        if (remoteCustomer != null && AccountManager.getInstance()
                                .isSignedIn()) {
                            CustomerUtils.updateLastReadTime();
                            AccountManager.getInstance().storeCustomer(remoteCustomer);
                        }

                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                });
    }

    /**
     * Decodes the image with orientation corrected and scales it to at most 480 pixels. It is then
     * encoded as JPEG at quality 100 and passed to the byte-array savePhoto. If compress returns
     * false nothing is uploaded, and an IOException is only printed.
     */
    public void savePhoto(Uri photoUri, PhotoTypeEnum typeEnum) {
        try {
            Bitmap bitmap = GenUtils.getBitmapFromUriWithCorrectedOrientation(this, photoUri);
            bitmap = GenUtils.scaleImageToMaxDims(bitmap, 480);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                    savePhoto(stream.toByteArray(), typeEnum, "image/jpeg");
                }
            } finally {
                // Closing in finally releases the stream whether or not compression or the upload
                // call threw.
                stream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the photo to the customer held by AccountManager and sends that whole customer to the
     * update service. A spinner covers the screen until the call ends. Only a response judged
     * valid stores the returned customer and runs a user-driven status check.
     */
    public void savePhoto(byte[] data, PhotoTypeEnum type, String mimeType) {
        Customer localCustomer = AccountManager.getInstance().getCustomer(true);

        Photo photo = new Photo();
        photo.setCustomerID(localCustomer.getID());
        photo.setPhotoTypeCodeId(type.getValue());
        photo.setMimeType(mimeType);
        photo.setPhotoBytes(data);
        localCustomer.getPhotos().add(photo);

        CustomerServiceInterface customerServiceInterface = ServiceGenerator.provideCustomerService();
        SaveCustomerRequest saveCustomerRequest = new SaveCustomerRequest();
        saveCustomerRequest.setSendVerificationEmail(false);
        saveCustomerRequest.setSystemId(CustomerServiceInterface.SYSTEM_TYPE_CODE_ID);
        saveCustomerRequest.setCustomer(localCustomer);
        Observable<SaveCustomerResponse> saveCustomerResponseObservable = customerServiceInterface.UpdateCustomer(saveCustomerRequest, AuthToken.getInstance().getToken());

        showCenteredProgressBar(getString(R.string.saving_changes));

        saveCustomerResponseObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaveCustomerResponse>() {
                    @Override
                    public void onCompleted() {
                        hideCenteredProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideCenteredProgressBar();
                        GenUtils.logE(TAG, "Error saving customer photo", e);
                    }

                    @Override
                    public void onNext(SaveCustomerResponse customerResponse) {
                        // A missing validation block counts as valid. Any violation sets false,
                        // but each warning then sets the flag from hasValidationErrors. For
                        // example, one violation plus one warning, with hasValidationErrors false,
                        // ends as valid.
                        boolean isValid = true;

                        CustomerValidation validation = customerResponse.getResponse();
                        if (validation != null) {
                            GenUtils.logI(TAG, "customerResponse.IsValid: " + validation.getIsValid());
                            for (ErrorMessage errorMessage : validation.getViolations()) {
                                GenUtils.logI(TAG, "customerResponse.Violation: " + errorMessage.getMessage() + "; Details: " + errorMessage.toString());
                                isValid = false;
                            }
                            for (ErrorMessage errorMessage : validation.getWarnings()) {
                                isValid = !validation.hasValidationErrors();

                                GenUtils.logI(TAG, "customerResponse.Warning: " + errorMessage.getMessage() + "; Details: " + errorMessage.toString());
                            }
                        }

                        Customer remoteCustomer = customerResponse.getCustomer();

                        // An invalid or empty response, or a signed-out user, leaves the screen on
                        // the current page with no status check.
                        if (remoteCustomer != null && isValid && AccountManager.getInstance().isSignedIn()) {
                            AccountManager.getInstance().storeCustomer(remoteCustomer);

                            try {
                                // This callback runs on the main thread, so the one-second sleep
                                // holds the UI before the toast and the status check.
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            Toast.makeText(
                                    LiveVerificationActivity.this,
                                    R.string.account_was_updated_successfully,
                                    Toast.LENGTH_SHORT)
                                    .show();

                            checkAndUpdateApprovalStatus(false);
                        }
                    }
                });
    }

    /**
     * Records the denial as one note on the contract with the device IP and customer id, and sets
     * mDenied. mDenied is set on success, completion and error alike.
     */
    private void saveDenialNote() {
        findViewById(R.id.live_verification_main_container).setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);

        ContractServiceInterface contractServiceInterface = ServiceGenerator.provideContractService();

        ContractNoteCollectionMobileRequest request = new ContractNoteCollectionMobileRequest();
        request.setContractId(mContractId);
        try {
            request.setUserClientIPAddress(NetworkUtils.getDeviceIPAddress());
        } catch (UnknownHostException e) {
            // When the IP lookup fails, the fixed text "IPAddress" is sent in its place.
            request.setUserClientIPAddress("IPAddress");
        }
        request.setCustomerID(mCustomerId);
        ContractNoteRequestObject contractNoteRequestObject = new ContractNoteRequestObject();
        contractNoteRequestObject.setNote("Live Verification was unsuccessful.");
        contractNoteRequestObject.setNoteTypeCodeId(NoteTypeCodeEnum.UNKNOWN.value());
        List<ContractNoteRequestObject> list = new ArrayList<>();
        list.add(contractNoteRequestObject);
        request.setContractNoteRequestObjects(list);

        contractServiceInterface.SaveContractNotesMobile(request,getToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsValidResponse>() {
                    @Override
                    public void onCompleted() {
                        // The content is restored on completion or error, but no new page is
                        // chosen here.
                        mProgressBar.setVisibility(View.GONE);
                        findViewById(R.id.live_verification_main_container)
                                .setVisibility(View.VISIBLE);
                        mDenied = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressBar.setVisibility(View.GONE);
                        findViewById(R.id.live_verification_main_container)
                                .setVisibility(View.VISIBLE);
                        mDenied = true;
                    }

                    @Override
                    public void onNext(IsValidResponse isValidResponse) {
                        mDenied = true;
                    }
                });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false hides the menu. The chat item appears only during live verification,
        // after the chat has been shown once and while it is not on screen. Each page change calls
        // invalidateOptionsMenu, so this is reevaluated.
        return !isLiveChatVisible() && mLiveChatHasBeenShown && mLiveVerificationStarted.get();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The chat item is inflated before the base class adds its own items.
        getMenuInflater().inflate(R.menu.live_verification_chat, menu);
        super.onCreateOptionsMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.chat) {
            // Opens the chat over the current page, so back can remove it and bring that page
            // back.
            showLiveChatPage(true);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty body, so the base class's call has no effect on this screen.
     */
    @Override
    public void onFetchTokenFailed() {

    }

    @Override
    public void executeTokenTask(String tokenLabelA, String tokenLabelB) {

    }
}
