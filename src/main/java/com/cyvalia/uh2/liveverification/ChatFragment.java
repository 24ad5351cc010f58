/*
 * Shows the live verification chat and polls the server for its full history. onCreateView builds
 * the view, adds the awaiting-review line and starts the first fetch. Each fetch completion
 * schedules the next one 5 seconds later, and onResume and onPause restart and stop that polling
 * along with a 10-second tip cycle shown when the parent reports a truck. A fetched list is
 * compared with the previous one, and only a changed list clears and redraws the container, ending
 * with an approval or denial line taken from the parent's state. Sending adds a placeholder tagged
 * "sending", which a later redraw replaces or a failure removes.
 */
package com.cyvalia.uh2.liveverification;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.liveverification.GetChatMessagesRequest;
import com.cyvalia.uh2.models.liveverification.GetChatMessagesResponse;
import com.cyvalia.uh2.models.liveverification.SendChatMessageRequest;
import com.cyvalia.uh2.models.liveverification.SendChatMessageResponse;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.LiveVerificationInterface;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatFragment extends Fragment implements View.OnClickListener, ScrollView.OnTouchListener {
    private static final String TAG = ChatFragment.class.getSimpleName();
    /**
     * Delay in milliseconds between the end of one chat fetch and the start of the next.
     */
    private static final long REFRESH_INTERVAL = 5_000;
    private static final long TIP_REFRESH_INTERVAL = 10_000;

    private LiveVerificationInterface liveVerificationInterface = ServiceGenerator.provideLiveVerificationInterface();
    private Button mContinueBtn, mSendBtn;
    private LinearLayout mChatLinearContainer;
    private EditText mCustomerMessageEditText;
    private ScrollView mScrollview;
    private View mMovingTipBanner;
    private TextView mMovingTipText;
    /**
     * The last list drawn, compared with each new fetch to skip redraws; it is null until the
     * first fetch, so the first result always redraws.
     */
    private List<GetChatMessagesResponse> lastFetchedMsgs;
    /**
     * Loaded in onCreateView; setupOrUpdateMovingTips needs it non-empty, because an empty array
     * makes the modulo throw ArithmeticException.
     */
    private String[] mTips;

    /**
     * Set in onAttach and used without null checks throughout, so the host must be a
     * LiveVerificationActivity.
     */
    private LiveVerificationActivity mParent;
    private static final String TAG_SENDING = "sending";
    /**
     * A Handler built without a Looper uses the Looper of the thread that creates the fragment,
     * and the refresh runs there.
     */
    private final Handler mRefreshHandler = new Handler();
    private final Runnable mRefreshCallback = new Runnable() {
        @Override
        public void run() {
            fetchChatMessages();
        }
    };
    /**
     * Grows by one for each tip shown and is taken modulo the tip count: with 3 tips, index 4
     * shows tip 1.
     */
    private int mCurrentTipIdx = 0;
    private final Handler mTipRefreshHandler = new Handler();
    /**
     * Shows the next tip and then posts itself again, so tips keep changing every 10 seconds until
     * stopCyclingMovingTips removes it.
     */
    private final Runnable mTipRefreshCallback = new Runnable() {
        @Override
        public void run() {
            setupOrUpdateMovingTips();
            scheduleMovingTipsCycling();
        }
    };
    /**
     * Becomes true once onCreateView has built the views, so onResume and onPause skip handler
     * work before the views exist.
     */
    private boolean init = false;
    /**
     * True while a finger is down on the scroll view; fetch results then skip the jump to the
     * bottom.
     */
    private boolean scrollviewBeingTouched = false;

    // if approval or denial message has been added to list
    private boolean mApprovalOrDenialMsgAdded = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat,
                container, false);

        mChatLinearContainer = (LinearLayout) view.findViewById(R.id.chat_main_content);
        mCustomerMessageEditText = (EditText) view.findViewById(R.id.edittext_message);
        mSendBtn = (Button) view.findViewById(R.id.send);
        mContinueBtn = (Button) view.findViewById(R.id.continue_button);
        mScrollview = (ScrollView) view.findViewById(R.id.scrollView);
        mMovingTipBanner = view.findViewById(R.id.moving_tips_banner);
        mMovingTipText = (TextView) view.findViewById(R.id.text_moving_tip);
        mTips = getResources().getStringArray(R.array.live_ver_truck_moving_tips);

        // Added first so it stays at the top; every redraw adds it again after clearing.
        addAwaitingApprovalMsg();

        mSendBtn.setOnClickListener(this);
        mContinueBtn.setOnClickListener(this);
        mScrollview.setOnTouchListener(this);

        // Set before the first fetch so that the fetch's completion and the later onResume both
        // find the views ready.
        init = true;
        fetchChatMessages();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (init) {
            scheduleRefresh();
            if (mParent.hasTruck()) {
                // Only a hidden banner gets text here, so returning to a screen that already shows
                // a tip does not skip ahead at once.
                if (mMovingTipBanner.getVisibility() != View.VISIBLE) {
                    setupOrUpdateMovingTips();
                }

                scheduleMovingTipsCycling();
            }
        }
    }

    @Override
    public void onPause() {
        if (init) {
            stopRefresh();
            stopCyclingMovingTips();
        }
        super.onPause();
    }

    /**
     * Shows the tip at the current index, advances the index, and makes the banner visible on the
     * first call.
     */
    private void setupOrUpdateMovingTips() {
        mMovingTipText.setText(mTips[mCurrentTipIdx % mTips.length]);
        mCurrentTipIdx++;
        if (mMovingTipBanner.getVisibility() != View.VISIBLE) {
            mMovingTipBanner.setVisibility(View.VISIBLE);
        }
    }

    private void scheduleRefresh() {
        // Removing first keeps at most one refresh pending. Both onResume and each fetch
        // completion call this, and the two calls must not stack. A completion that arrives
        // after onPause schedules nothing; onResume starts polling again.
        if (!isResumed()) {
            return;
        }
        mRefreshHandler.removeCallbacks(mRefreshCallback);
        mRefreshHandler.postDelayed(mRefreshCallback, REFRESH_INTERVAL);
    }

    private void stopRefresh() {
        mRefreshHandler.removeCallbacks(mRefreshCallback);
    }

    /**
     * Removes before posting, as scheduleRefresh does, so at most one tip change is pending;
     * onPause removes it.
     */
    private void scheduleMovingTipsCycling() {
        mTipRefreshHandler.removeCallbacks(mTipRefreshCallback);
        mTipRefreshHandler.postDelayed(mTipRefreshCallback, TIP_REFRESH_INTERVAL);
    }

    private void stopCyclingMovingTips() {
        mTipRefreshHandler.removeCallbacks(mTipRefreshCallback);
    }

    private void addAwaitingApprovalMsg() {
        addMessage(getString(R.string.awaiting_review_txt), null, null, false);
    }

    private void addApprovalMsg() {
        mApprovalOrDenialMsgAdded = true;
        addMessage(getString(R.string.live_verification_approval_txt), null, null, false);
    }

    private void addDenialMsg() {
        mApprovalOrDenialMsgAdded = true;
        addMessage(getString(R.string.live_verification_denial_txt), null, null, false);
    }

    /**
     * Appends one message as two TextViews, a header and a body. The header is the "sending" text
     * for a pending message; otherwise it is the given time, or the current local time when none
     * is given, followed by the first word of the agent name.
     */
    private void addMessage(String msg, String utcTime, String agentName, boolean isSending) {
        String headerTxt;
        if (isSending) {
            headerTxt = getString(R.string.sending);
        } else {
            headerTxt = (utcTime != null) ? utcTime : GenUtils.getCurrentLocalTime();
            if (!GenUtils.isEmptyOrWhitespaceOnly(agentName)) {
                // Splits on runs of spaces: "Ana  Lopez" at "10:05" gives "10:05 - Ana".
                headerTxt += " - " + agentName.split(" +")[0];
            }
        }

        TextView headerTextView = new TextView(getContext());
        headerTextView.setText(headerTxt);
        headerTextView.setTypeface(headerTextView.getTypeface(), Typeface.BOLD_ITALIC);
        final LinearLayout.LayoutParams headerTextLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView contentTextView = new TextView(getContext());
        contentTextView.setText(msg);
        int verticalPadding = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.padding_normal);
        headerTextView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, 0);
        contentTextView.setPadding(horizontalPadding, 0, horizontalPadding, verticalPadding);
        // mark pending messages so they can be removed if sending fails
        if (isSending) {
            headerTextView.setTag(TAG_SENDING);
            contentTextView.setTag(TAG_SENDING);
        }
        // messages fetched from the server get a background color
        if (utcTime != null) {
            // Server messages with an agent name get a gray background, and those without one get
            // light blue.
            if (agentName != null) {
                headerTextView.setBackgroundColor(getResources().getColor(R.color.light_gray_fenvotor));
                contentTextView.setBackgroundColor(getResources().getColor(R.color.light_gray_fenvotor));
            } else {
                headerTextView.setBackgroundColor(getResources().getColor(R.color.very_light_blue));
                contentTextView.setBackgroundColor(getResources().getColor(R.color.very_light_blue));
            }
        } else if (agentName != null || isSending) {
            // do nothing, regular color
        } else {
            // special color for approval
            contentTextView.setTextColor(getResources().getColor(R.color.light_green_fenvotor));
        }

        // Header and body are separate children of the container, which is why both carry the
        // sending tag.
        mChatLinearContainer.addView(headerTextView, headerTextLayoutParam);

        final LinearLayout.LayoutParams contentLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mChatLinearContainer.addView(contentTextView, contentLayoutParam);
    }

    /**
     * Send is disabled while a fetch runs. The request asks for the whole history so it can be
     * compared with lastFetchedMsgs and redrawn. The call runs on a new thread and reports on the
     * main thread.
     */
    private void fetchChatMessages() {
        mSendBtn.setEnabled(false);
        GetChatMessagesRequest request = new GetChatMessagesRequest();
        request.setApprovalTaskId(mParent.getApprovalTaskId());
        request.setOnlyNewMessages(false);

        liveVerificationInterface.GetChatMessages(request, AuthToken.getInstance().getToken())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GetChatMessagesResponse>>() {
                    @Override
                    public void onCompleted() {
                        // Completion and error both re-enable send and schedule the next poll;
                        // this is what keeps polling going, and it happens even when onNext
                        // ignored the result.
                        mSendBtn.setEnabled(true);
                        scheduleRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        GenUtils.logE(TAG, "Error getting chat messages", e);
                        mSendBtn.setEnabled(true);
                        scheduleRefresh();
                    }

                    @Override
                    public void onNext(final List<GetChatMessagesResponse> chatMessagesResponses) {
                        // Results that arrive while the fragment is not visible are dropped, and
                        // the next poll tries again.
                        if (isVisible()) {
                            // message history hasn't changed. no need to update
                            if (lastFetchedMsgs != null && areSameMsgList(chatMessagesResponses, lastFetchedMsgs)) {
                                // An unchanged history can still meet a new approval or denial;
                                // the flag makes sure the status line is appended once.
                                if (!mApprovalOrDenialMsgAdded && (mParent.isApproved() || mParent.isDenied())) {
                                    if (mParent.isApproved()) {
                                        addApprovalMsg();
                                    } else if (mParent.isDenied()) {
                                        // After a denial, the continue button closes the screen,
                                        // so its label changes to match.
                                        mContinueBtn.setText(R.string.close);
                                        addDenialMsg();
                                    }
                                    if (!scrollviewBeingTouched) {
                                        // Posted so that the scroll runs after the new views are
                                        // laid out; scrolling right away would stop short of them.
                                        mScrollview.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mScrollview.fullScroll(View.FOCUS_DOWN);
                                            }
                                        });
                                    }
                                }
                            } else {
                                // The container is about to be cleared, so any earlier status line
                                // is gone and may be added again.
                                mApprovalOrDenialMsgAdded = false;
                                lastFetchedMsgs = chatMessagesResponses;
                                mChatLinearContainer.removeAllViews();
                                addAwaitingApprovalMsg();

                                for (int i = 0; i < chatMessagesResponses.size(); i++) {
                                    final GetChatMessagesResponse chatMessagesResponse = chatMessagesResponses.get(i);
                                    // Entries with no message text are skipped, although they
                                    // still count in the list comparison.
                                    if (chatMessagesResponse.getMessage() == null) {
                                        continue;
                                    }
                                    // Stays null when the date is blank or fails to parse, so
                                    // addMessage shows the current local time and uses no server
                                    // background.
                                    String createdTime = null;
                                    if (!GenUtils.isEmptyOrWhitespaceOnly(chatMessagesResponse.getDateCreatedUtc())) {
                                        try {
                                            Date epoch = GenUtils.convertUtc2ToEpoch(chatMessagesResponse.getDateCreatedUtc());
                                            createdTime = GenUtils.getPrettyTime(epoch);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    addMessage(chatMessagesResponse.getMessage(), createdTime, chatMessagesResponse.getSystemMemberName(), false);
                                }

                                // Added after the history so the status line is always last.
                                if (mParent.isApproved()) {
                                    addApprovalMsg();
                                } else if (mParent.isDenied()) {
                                    mContinueBtn.setText(R.string.close);
                                    addDenialMsg();
                                }

                                if (!scrollviewBeingTouched) {
                                    mScrollview.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mScrollview.fullScroll(View.FOCUS_DOWN);
                                        }
                                    });
                                }
                            }

                            mSendBtn.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Lists match only when they have the same size and, position by position, the elements are
     * equal by the response class's equals or are both null; the same messages in a different
     * order count as a change.
     */
    private boolean areSameMsgList(List<GetChatMessagesResponse> newResponses, List<GetChatMessagesResponse> oldResponses) {
        if (newResponses.size() != oldResponses.size()) {
            return false;
        }
        for (int i = 0; i < newResponses.size(); i++) {
            GetChatMessagesResponse newResponse = newResponses.get(i);
            GetChatMessagesResponse oldResponse = oldResponses.get(i);
            if ((newResponse == null && oldResponse != null) ||
                    (newResponse != null && oldResponse == null) ||
                    (newResponse != null && !newResponse.equals(oldResponse))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host is not a LiveVerificationActivity, the exception is printed and mParent
        // stays null, so later calls on it throw NullPointerException.
        try {
            if (mParent == null) {
                mParent = (LiveVerificationActivity) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send:
                // Polling pauses so that a scheduled fetch cannot clear the container and drop the
                // placeholder while the send is in flight.
                stopRefresh();
                // The placeholder shows the text at once under a "sending" header and is tagged
                // for later removal.
                addMessage(mCustomerMessageEditText.getText().toString(), null, null, true);
                final SendChatMessageRequest request = new SendChatMessageRequest();
                request.setApprovalTaskId(mParent.getApprovalTaskId());
                request.setMessage(mCustomerMessageEditText.getText().toString());

                // The text was read twice above, for the placeholder and the request, before the
                // field is cleared.
                mCustomerMessageEditText.setText(null);
                liveVerificationInterface.SendChatMessage(request, AuthToken.getInstance().getToken())
                        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SendChatMessageResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the placeholder is removed and polling resumes,
                                // because onClick stopped it.
                                removeSendingMessage();
                                scheduleRefresh();
                            }

                            @Override
                            public void onNext(SendChatMessageResponse sendChatMessageResponse) {
                                if (sendChatMessageResponse.isSuccess()) {
                                    // On success a fetch runs right away; its redraw replaces the
                                    // placeholder with the server's copy, and its completion
                                    // restarts polling.
                                    fetchChatMessages();
                                } else {
                                    removeSendingMessage();
                                    scheduleRefresh();
                                }
                            }
                        });

                break;
            case R.id.continue_button:
                // The action follows the parent's review state: approved opens the web step,
                // denied closes the activity, and pending shows a wait notice.
                if (mParent.isApproved()) {
                    mParent.openWeb(true);
                } else if (mParent.isDenied()) {
                    mParent.finish();
                } else {
                    Snackbar.make(mParent.getRootView(), R.string.wait_for_review_txt, Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Walks from the last child to the first so that removing one does not shift the children
     * still to be visited; every tagged header and body is removed, covering all pending messages.
     */
    private void removeSendingMessage() {
        for (int i = mChatLinearContainer.getChildCount() - 1; i >= 0; i--) {
            final View child = mChatLinearContainer.getChildAt(i);

            if (child.getTag() != null && child.getTag().equals(TAG_SENDING)) {
                mChatLinearContainer.removeViewAt(i);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.scrollView) {
            // The masked action strips pointer-index bits, so the down, up and cancel cases match
            // for multi-touch events too.
            int action = MotionEventCompat.getActionMasked(event);

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    scrollviewBeingTouched = true;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    scrollviewBeingTouched = false;
                    break;
            }
        }

        // Return false so that ScrollView processes its own events
        return false;
    }
}
