/*
 * Takes the verification PIN the user types and posts it to the customer service, together with
 * the stored password and the email or phone contact from the first saved RegisterInfo record. The
 * integer reply then decides whether to sign in, offer a new code, jump to the login screen or
 * finish the parent activity. onAttach caches the RegisterActivity parent, and onCreateView loads
 * the record and starts an auth token fetch that fills mToken. onOpen, called when the page is
 * shown, reloads the record, sets the texts for the method and may send a fresh code. Network
 * calls run on a new thread and report back on the main thread.
 */
package com.cyvalia.uh2.account;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.cyvalia.uh2.LoginActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.SendVerificationWithPinRequest;
import com.cyvalia.uh2.models.customer.VerifyWithPinRequest;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.AuthTokenInterface;
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.NetworkUtils;
import com.cyvalia.uh2.utils.SharedStatusA;
import com.cyvalia.uh2.utils.SharedVerificationMethod;

import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterSendVerificationPinFragment extends Fragment implements View.OnClickListener, RegisterActivity.PageOpenListener {
    private static final String TAG = RegisterSendVerificationPinFragment.class.getSimpleName();
    /**
     * Request type markers sent with the verify call; sendPin picks one from the record's
     * verification method and sends neither for any other method.
     */
    private static final String VERIFY_EMAIL_TYPE = "VerifyEmailWithPinRequest:#FenvoTorCustomer.Models.RequestObjects";
    private static final String VERIFY_PHONE_TYPE = "VerifyPhoneWithPinRequest:#FenvoTorCustomer.Models.RequestObjects";

    /**
     * Set in onAttach only while still null; every later step uses it for the root view, password,
     * start time and finish, so a failed cast there leaves it null for all of them.
     */
    private RegisterActivity mParent;
    private String mPassword;
    private String mToken;
    private long mStartTime;
    private long mStopTime;

    private Button mSendSmsBtn;
    private TextInputEditText mPin;

    private ProgressBar mProgressBar;

    private TextView mVerificationText;
    /**
     * These three texts are filled only by onOpen for the email or phone method; while
     * mDialogMessage is null the resend link shows a toast instead of a dialog.
     */
    private String mDialogMessage;
    private String mPositiveAnswer;
    private String mNegativeAnswer;

    /**
     * Filled only when the account manager reports a signed-in user at PIN submission; sendPin
     * reads it for the customer GUID.
     */
    private Customer mCustomer;
    private RegisterInfo mRegisterInfo;

    private Subscription mLoginSubscription;
    /**
     * Holds only the verify call so onDestroy can cancel it; the send-code call in
     * requestVerification is not kept here.
     */
    private Subscription mVerifySubscription;
    private RealmHelper<RegisterInfo> mRealmHelper;

    public RegisterSendVerificationPinFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_register_send_verification_pin, container, false);

        // Starts the token fetch as soon as the view is built, so mToken is more likely to be set
        // by the time the user submits a PIN.
        refresh();

        // The helper is kept in a field because onOpen reads the same first record again each time
        // the page opens.
        mRealmHelper = new RealmHelper<>(RegisterInfo.class);
        mRegisterInfo = mRealmHelper.getUnmanagedFirstRecord();

        // An empty record stands in when nothing is stored, so the getters used later are called
        // on an object rather than on null.
        if (mRegisterInfo == null) {
            mRegisterInfo = new RegisterInfo();
        }

        // Password is read once here for sendPin, while requestVerification and attemptLogin ask
        // the parent again at call time.
        mPassword = mParent.getPassword();

        mSendSmsBtn = rootView.findViewById(R.id.send_pin_button);
        mSendSmsBtn.setOnClickListener(this);

        mVerificationText = rootView.findViewById(R.id.verification_code_text);

        TextView link = rootView.findViewById(R.id.resend_pin);
        // Resend link: asks for confirmation before sending a new code, using the texts that
        // onOpen chose for the verification method.
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( mRegisterInfo == null ) {
                    RealmHelper realmHelper = new RealmHelper<>(RegisterInfo.class);
                    mRegisterInfo = (RegisterInfo) realmHelper.getUnmanagedFirstRecord();

                    if( mRegisterInfo == null ) {
                        Toast.makeText(getContext(), R.string.unable_to_complete_request_txt, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if( mDialogMessage == null ) {
                    Toast.makeText(getContext(), R.string.unable_to_complete_request_txt, Toast.LENGTH_SHORT).show();
                    return;
                }

                // requireContext throws if the fragment is no longer attached when the link is
                // tapped.
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
                builder.setTitle(mDialogMessage);

                // The positive button is the one that resends; its label is retry for email and ok
                // for phone, per onOpen.
                builder.setPositiveButton(mPositiveAnswer, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no token yet, the user sees a message and a new fetch starts; they
                        // must tap again once it has arrived.
                        if (mToken == null) {
                            Snackbar.make(mParent.getRootView(), R.string.unable_to_complete_request_txt, Snackbar.LENGTH_LONG).show();
                            refresh();
                        } else {
                            requestVerification(mToken);
                        }
                    }
                });

                builder.setNegativeButton(mNegativeAnswer, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // The id comes from the stepper library's resources, so the inflated layout must contain a
        // view with that id.
        mProgressBar = rootView.findViewById(com.stepstone.stepper.R.id.progress_bar);

        mPin = rootView.findViewById(R.id.pin);
        // The keyboard send action submits just like the button; other actions return false so the
        // default handling still runs.
        mPin.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_SEND) {
                    mParent.hideKeyboard(mPin);
                    checkInputAndSendPin();
                    return true;
                }

                return false;
            }
        });

        return rootView;
    }

    /**
     * The token arrives through a callback and is stored in mToken. A fetch failure is ignored, so
     * mToken keeps its previous value, which starts as null. Requests issued before the callback
     * runs use that value, except the PIN and resend taps, which ask again while it is null.
     */
    private void refresh() {
        // Each call starts a new fetch; a repeat call simply overwrites mToken when its callback
        // runs.
        AuthToken.getInstance().checkToken(new AuthTokenInterface() {
            @Override
            public void onFetchTokenFailed() {
            }

            @Override
            public void executeTokenTask(String token, String url) {
                mToken = token;
            }
        });
    }

    /**
     * Fragment.onAttach(Context) also calls onAttach(Activity) when hosted by an activity, so both
     * overloads run and the null check keeps the first assignment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (mParent == null) {
                mParent = (RegisterActivity) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (mParent == null) {
                mParent = (RegisterActivity) activity;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates the field, then sends only when a token is present; an empty PIN focuses the field
     * and a missing token triggers a refetch instead.
     */
    private void checkInputAndSendPin() {
        String pin = mPin.getText().toString();
        boolean hasError = false;
        View focusView = null;

        AccountManager accountManager = AccountManager.getInstance();

        // getCustomer(true) is requested only for a signed-in user; otherwise mCustomer keeps
        // whatever it held, null at first.
        if( accountManager.isSignedIn() ) {
            mCustomer = accountManager.getCustomer(true);
        }

        if( mRegisterInfo == null ) {
            mRegisterInfo = new RegisterInfo();
        }

        // Validate the pin code
        if( TextUtils.isEmpty(pin) ) {
            mPin.setError(getString(R.string.error_field_required));
            hasError = true;
            focusView = mPin;
        }

        if (hasError) {
            // focusView is non-null whenever hasError is true, since both are set together above.
            focusView.requestFocus();
        } else if (mToken == null) {
            Snackbar.make(mParent.getRootView(), R.string.unable_to_complete_request_txt, Snackbar.LENGTH_LONG).show();
            refresh();
        } else {
            sendPin(mToken);
        }
    }

    private void sendPin(final String token) {
        // Progress shows and the button is disabled until a reply; error paths and most reply
        // codes turn it back on.
        mProgressBar.setVisibility(View.VISIBLE);
        mSendSmsBtn.setEnabled(false);
        final VerifyWithPinRequest request = new VerifyWithPinRequest();

        // The GUID is sent only for an account not flagged unverified and only when a signed-in
        // customer was loaded; otherwise the server must match by contact.
        if( !mRegisterInfo.isUnverifiedAccount() && mCustomer != null ) {
            request.setCustomerGuid(mCustomer.getCustomerGuid());
        }
        // The PIN is read again from the field, so a retry sends whatever the field holds at that
        // moment.
        request.setPIN(mPin.getText().toString());
        request.setPassword(mPassword);

        // Any other verification method leaves the type and the contact fields unset.
        switch (mRegisterInfo.getVerificationMethod()) {
            case RegisterInfo.VERIFICATION_METHOD_EMAIL:
                request.setType(VERIFY_EMAIL_TYPE);
                // Communication type code 1 goes with email and 2 with phone, matching the values
                // requestVerification sends.
                request.setCommunicationTypeCode(1);
                request.setEmail(mRegisterInfo.getEmail());
                break;

            case RegisterInfo.VERIFICATION_METHOD_PHONE:
                request.setType(VERIFY_PHONE_TYPE);
                // The stored phone is passed through extractValidPhoneNumber before sending, and
                // the same is done when a new code is requested.
                request.setPhone(GenUtils.extractValidPhoneNumber(mRegisterInfo.getPhone()));
                request.setCommunicationTypeCode(2);
                break;
        }

        mVerifySubscription = ServiceGenerator.provideCustomerService()
                .VerifyWithPin(request, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP and I/O failures are split into two cases. Without a connection, an
                        // indefinite snackbar offers a retry. With a connection, a short message
                        // is shown. Every other error shows the generic code issue message.
                        if (e instanceof HttpException || e instanceof IOException) {
                            // IOException carries no HTTP status, so -1 stands in for the code in
                            // the log line.
                            int responseCode = e instanceof HttpException ? ((HttpException) e).code() : -1;

                            GenUtils.logE("VerifyPin", "Error: " + e.getLocalizedMessage() + "Error Code: " + responseCode);

                            mProgressBar.setVisibility(View.GONE);
                            mSendSmsBtn.setEnabled(true);

                            // The retry action appears only for the offline case, since resending
                            // without a connection would fail the same way.
                            if (NetworkUtils.isConnectedOrConnecting()) {
                                Snackbar.make(mParent.getRootView(), R.string.error_unable_to_send_code, Snackbar.LENGTH_SHORT).show();
                            } else {
                                Snackbar.make(mParent.getRootView(), R.string.no_connection_msg, Snackbar.LENGTH_INDEFINITE).setAction(R.string.retry, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Retry reuses the token this call was given rather than
                                        // reading mToken again.
                                        sendPin(token);
                                    }
                                }).show();
                            }
                        } else {
                            GenUtils.logE("VerifyPin", "Response Error: " + e.getLocalizedMessage());
                            mProgressBar.setVisibility(View.GONE);
                            mSendSmsBtn.setEnabled(true);

                            Snackbar.make(mParent.getRootView(), R.string.issue_with_code, Snackbar.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(String pinResponse) {
                        // The progress bar hides for every reply, but whether the button is
                        // re-enabled depends on the code below.
                        mProgressBar.setVisibility(View.GONE);
                        long endTime = Calendar.getInstance().getTimeInMillis();
                        // Elapsed seconds since the parent's start time, truncated; for example a
                        // start at 1,000,000 ms and an end at 1,045,500 ms give 45,500 ms, logged
                        // as "45".
                        String time = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(endTime - mParent.getStartTime()));

                        // Any method other than phone, read from the parent rather than the
                        // record, is logged as email.
                        SharedVerificationMethod verificationMethod = SharedVerificationMethod.EMAIL;
                        if (mParent.getVerificationMethod() == RegisterInfo.VERIFICATION_METHOD_PHONE) {
                            verificationMethod = SharedVerificationMethod.PHONE;
                        }

                        // The newAccount flag in these private preferences is set only for codes 1
                        // and 5.
                        SharedPreferences prefs = mParent.getSharedPreferences("com.cyvalia.uh2.NG_U-Haul", Context.MODE_PRIVATE);

                        // A reply that is not a whole number makes parseInt throw;
                        // Observable.subscribe wraps the subscriber so the throw reaches onError,
                        // which shows the generic code issue message. A number outside 0 to 8
                        // matches no case, leaving the button disabled.
                        switch (Integer.parseInt(pinResponse)) {
                            // Pin was not set.
                            case 0:
                                mSendSmsBtn.setEnabled(true);
                                AppCenterAnalyticsUtils.INSTANCE.logAccountCreated(time, SharedStatusA.NOT_SET, verificationMethod);

                                Snackbar errorSnackbar = Snackbar.make(mPin, R.string.pin_not_set, Snackbar.LENGTH_LONG);
                                errorSnackbar.setAction(R.string.ok, new EmptyOnclickListner()).show();

                                // The parent finishes right after the snackbar is shown, so the
                                // snackbar goes with the closing screen.
                                mParent.finish();
                                break;

                            // The code is verified
                            case 1:
                                prefs.edit().putBoolean("newAccount", true).apply();
                                AppCenterAnalyticsUtils.INSTANCE.logAccountCreated(time, SharedStatusA.VERIFIED, verificationMethod);

                                // Login uses the current mToken, not the token that was passed
                                // into sendPin.
                                attemptLogin(mToken);
                                break;

                            // Code did not match, reject and try again.
                            case 2:
                                AppCenterAnalyticsUtils.INSTANCE.logAccountCreated(time, SharedStatusA.INVALID_PIN, verificationMethod);
                                mSendSmsBtn.setEnabled(true);

                                Snackbar.make(mPin, R.string.code_invalid, Snackbar.LENGTH_INDEFINITE).setAction(R.string.request_new_code, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Codes 2, 3 and 4 all offer the same way out: the
                                        // parent's PIN request screen, from an indefinite
                                        // snackbar.
                                        mParent.launchPinRequestActivity();
                                    }
                                }).show();
                                break;

                            // Pin is expired; a new pin must be requested.
                            case 3:
                                AppCenterAnalyticsUtils.INSTANCE.logAccountCreated(time, SharedStatusA.PIN_EXPIRED, verificationMethod);
                                mSendSmsBtn.setEnabled(true);

                                Snackbar.make(mPin, R.string.code_expired, Snackbar.LENGTH_INDEFINITE).setAction(R.string.request_new_code, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mParent.launchPinRequestActivity();
                                    }
                                }).show();
                                break;

                            // Pin was not created.
                            case 4:
                                AppCenterAnalyticsUtils.INSTANCE.logAccountCreated(time, SharedStatusA.PIN_NOT_CREATED, verificationMethod);
                                mSendSmsBtn.setEnabled(true);

                                Snackbar.make(mPin, R.string.code_not_created, Snackbar.LENGTH_INDEFINITE).setAction(R.string.request_new_code, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mParent.launchPinRequestActivity();
                                    }
                                }).show();
                                break;

                            // The customers contact type is already verified.
                            case 5:
                                prefs.edit().putBoolean("newAccount", true).apply();
                                AppCenterAnalyticsUtils.INSTANCE.logAccountCreated(time, SharedStatusA.ALREADY_VERIFIED, verificationMethod);

                                Snackbar.make(mPin, R.string.pin_verified, Snackbar.LENGTH_SHORT).show();

                                // Stored registration data is cleared before the jump, so a later
                                // visit starts without a saved RegisterInfo record.
                                RealmHelper<RegisterInfo> registerInfoRealmHelper = new RealmHelper<>(RegisterInfo.class);
                                registerInfoRealmHelper.clearData();

                                Intent launchLoginIntent = new Intent(mParent, LoginActivity.class);
                                // NEW_TASK with CLEAR_TASK removes the registration screens from
                                // the back stack, leaving the login screen as the new root.
                                launchLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(launchLoginIntent);

                                break;
                            // There is no customer with the contact info provided.
                            case 6:
                                AppCenterAnalyticsUtils.INSTANCE.logAccountCreated(time, SharedStatusA.WRONG_EMAIL, verificationMethod);
                                mSendSmsBtn.setEnabled(true);

                                Toast.makeText(getActivity(), R.string.pin_wrong_email, Toast.LENGTH_SHORT).show();
                                mParent.finish();
                                break;

                            // There was some sort of communication error (sms or email messages could not go out).
                            case 7:
                                AppCenterAnalyticsUtils.INSTANCE.logAccountCreated(time, SharedStatusA.COULD_NOT_COMMUNICATE, verificationMethod);
                                mSendSmsBtn.setEnabled(true);

                                // Unlike codes 0, 6 and 8, this case leaves the user on the page
                                // to try again.
                                Toast.makeText(getActivity(), R.string.pin_no_communication, Toast.LENGTH_SHORT).show();
                                break;

                            // Pin entry attempted too many times.
                            case 8:
                                AppCenterAnalyticsUtils.INSTANCE.logAccountCreated(time, SharedStatusA.TOO_MANY_ATTEMPTS, verificationMethod);

                                Toast.makeText(getActivity(), R.string.pin_too_many_attempts, Toast.LENGTH_SHORT).show();
                                // The button is not re-enabled here because the parent finishes.
                                mParent.finish();
                                break;
                        }
                    }
                });
    }

    /**
     * Sends a new code to the record's email or phone; called from the resend dialog and from
     * onOpen for unverified accounts.
     */
    private void requestVerification(String token) {

        if( mRegisterInfo == null ) {
            // With no stored record the call returns quietly, with no message to the user.
            mRegisterInfo = new RealmHelper<>(RegisterInfo.class).getUnmanagedFirstRecord();

            if( mRegisterInfo == null) {
                return;
            }
        }


        SendVerificationWithPinRequest request = new SendVerificationWithPinRequest();
        // Asks the server for a fresh code rather than reusing an existing one.
        request.setUseExistingVerificationPassword(false);

        if( !mRegisterInfo.isUnverifiedAccount() ) {
            // Unlike sendPin, the GUID comes from the stored registration record, not from a
            // signed-in customer.
            request.setCustomerGuid(mRegisterInfo.getGUID());
        }

        request.setPassword(mParent.getPassword());

        // Each method has its own request type and template id. Any other method still sends the
        // request, but without a type or contact.
        switch (mRegisterInfo.getVerificationMethod()) {
            case RegisterInfo.VERIFICATION_METHOD_EMAIL:
                request.setType("SendEmailVerificationWithPinRequest:#FenvoTorCustomer.Models.RequestObjects");
                request.setTemplateGuid("ca6bccc4-97c6-46ff-8785-d449538bd633");
                request.setCommunicationTypeCode(1);
                request.setEmail(mRegisterInfo.getEmail());
                break;

            case RegisterInfo.VERIFICATION_METHOD_PHONE:
                request.setType("SendPhoneVerificationWithPinRequest:#FenvoTorCustomer.Models.RequestObjects");
                request.setTemplateGuid("61ee971f-e25d-4e6b-aa08-9c2aeea2303e");
                request.setCommunicationTypeCode(2);
                request.setPhone(GenUtils.extractValidPhoneNumber(mRegisterInfo.getPhone()));
                break;
        }

        // This subscription is not kept, so onDestroy cannot cancel it; the getContext checks
        // below cover replies that arrive after detach.
        ServiceGenerator.provideCustomerService()
                .SendVerificationWithPin(request, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Skips the dialog if the fragment has been detached, since getString
                        // needs an attached context.
                        if (getContext() != null) {
                            mProgressBar.setVisibility(View.INVISIBLE);
                            AlertDialog.Builder builder = new AlertDialog.Builder(mParent, R.style.AlertDialogTheme);
                            builder.setTitle(getString(R.string.unable_to_verify_pin));

                            builder.setNeutralButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // A failed send ends the registration screen once the user
                                    // confirms.
                                    mParent.finish();
                                }
                            });

                            AlertDialog dialog = builder.create();
                            dialog.show();
                        }
                    }

                    @Override
                    public void onNext(String verificationResponse) {
                        // The reply content is not inspected; any value delivered counts as a sent
                        // code.
                        if (getContext() != null) {
                            Toast.makeText(getActivity(), R.string.pin_sent, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVerifySubscription != null) {
            mVerifySubscription.unsubscribe();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.send_pin_button) {
            checkInputAndSendPin();
        }
    }

    @Override
    public void onOpen() {
        mRegisterInfo = mRealmHelper.getUnmanagedFirstRecord();

        if (mRegisterInfo == null) {
            // With no stored record, the texts and dialog strings stay unset, so the resend link
            // will only show a toast.
            mRegisterInfo = new RegisterInfo();
        } else {
            // A method other than email or phone leaves the on-screen text and dialog strings
            // unchanged.
            switch (mRegisterInfo.getVerificationMethod()) {
                case RegisterInfo.VERIFICATION_METHOD_EMAIL:
                    mVerificationText.setText(getString(R.string.code_verification_msg_email));
                    mDialogMessage = getString(R.string.email_resend_code);
                    mPositiveAnswer = getString(R.string.retry);
                    mNegativeAnswer = getString(R.string.ok);
                    break;

                case RegisterInfo.VERIFICATION_METHOD_PHONE:
                    mVerificationText.setText(getString(R.string.code_verification_msg_sms));
                    mDialogMessage = getString(R.string.sms_resend_code);
                    mPositiveAnswer = getString(R.string.ok);
                    mNegativeAnswer = getString(R.string.cancel);
                    break;
            }

            // Send a verification code for unverified accounts.
            if (mRegisterInfo.isUnverifiedAccount()) {
                // Passes mToken as it stands, which is null if the fetch started in onCreateView
                // has not answered yet; unlike the tap handlers there is no null check here.
                requestVerification(mToken);
            }

            // The archived-phone notice is shown on its own, whether or not a code was just
            // requested.
            if (mRegisterInfo.isArchivedPhone()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mParent, R.style.AlertDialogTheme);
                builder.setMessage((getResources().getString(R.string.archived_phone)));
                builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    private void attemptLogin(String token) {
        // Each callback hides the parent's centred progress bar except onFingerprintError and
        // onFailedLoginNoFeedback, and only the email, password and general login errors re-enable
        // the send button.
        AccountManager.LoginListener listener = new AccountManager.LoginListener() {
            @Override
            public void onLoginStarted() {
                mParent.showCenteredProgressBar(getString(R.string.signing_in));
            }

            @Override
            public void onLoginEmailError() {
                mParent.hideCenteredProgressBar();
                mSendSmsBtn.setEnabled(true);
            }

            @Override
            public void onLoginError() {
                mParent.hideCenteredProgressBar();
                mSendSmsBtn.setEnabled(true);
            }

            @Override
            public void onLoginPasswordError(String message) {
                mParent.hideCenteredProgressBar();
                mSendSmsBtn.setEnabled(true);
            }

            @Override
            public void onInitError() {
                // Init errors keep the send button disabled and tell the user through a snackbar
                // on the parent's root view.
                mParent.hideCenteredProgressBar();

                Snackbar.make(mParent.getRootView(), R.string.unable_to_complete_request_txt, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onFetchContractError() {
                mParent.hideCenteredProgressBar();
            }

            @Override
            public void onFetchContractCompleted() {
                mParent.hideCenteredProgressBar();
                mParent.finish();
            }

            @Override
            public void onFingerprintError() {
            }

            @Override
            public void onFailedLoginNoFeedback() {
                Toast.makeText(mParent, getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
                mParent.finish();
            }
        };

        // The username is the contact used for verification; for any other method it stays null
        // and is passed as is.
        String username = null, password = mParent.getPassword();

        switch(mRegisterInfo.getVerificationMethod()) {
            case RegisterInfo.VERIFICATION_METHOD_EMAIL:
                username = mRegisterInfo.getEmail();
                break;
            case RegisterInfo.VERIFICATION_METHOD_PHONE:
                username = mRegisterInfo.getPhone();
                break;
        }

        // The listener ends the activity once the contract fetch completes or the login fails
        // without feedback. The email, password and general login errors hide the progress bar
        // and re-enable the send button.
        AccountManager.getInstance().attemptLogin(mParent, token, username, password, listener);
    }

    /**
     * Snackbar action that does nothing; tapping it only dismisses the snackbar, which Snackbar
     * does after any action click.
     */
    private class EmptyOnclickListner implements View.OnClickListener {
        @Override
        public void onClick(View view) {

        }
    }
}
