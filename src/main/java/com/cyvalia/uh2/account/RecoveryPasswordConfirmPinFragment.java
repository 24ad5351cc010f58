/*
 * Checks the PIN sent for a password reset and applies the new password. The six-digit entry,
 * together with the contact and password the host activity holds from the earlier pages, goes to
 * the reset service, and the integer status it returns chooses the analytics event, the message,
 * and whether to log in, finish or stay. Both the reset and the PIN resend need a token, which
 * refresh stores in mToken starting from onCreateView; a missing token shows a message and starts
 * another fetch. onOpen picks the verification text and the resend dialog wording by whether the
 * contact contains "@", and the resend link asks for a fresh PIN through requestPIN.
 */
package com.cyvalia.uh2.account;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.customer.ResetPasswordWithPinRequest;
import com.cyvalia.uh2.models.customer.SendPasswordResetWithPinRequest;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.AuthTokenInterface;
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.SharedStatusA;
import com.cyvalia.uh2.utils.SharedVerificationMethod;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecoveryPasswordConfirmPinFragment extends Fragment  implements View.OnClickListener, RecoveryPasswordActivity.PageOpenListener {

    private TextInputEditText pin;
    private Button resetButton;
    /**
     * Token from AuthToken, null until refresh delivers one; both the reset and the resend
     * requests send it.
     */
    private String mToken;
    private static final String TAG = RecoveryPasswordConfirmPinFragment.class.getSimpleName();
    private TextView mVerificationText;
    /**
     * Title and button labels of the resend dialog, filled in by onOpen according to the contact
     * type.
     */
    private String mDialogMessage;
    private String mPositiveAnswer;
    private String mNegativeAnswer;
    /**
     * Host activity, set in onAttach; holds the contact, password and start time shared by the
     * pages.
     */
    private RecoveryPasswordActivity mParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_recovery_password_confirm_pin, container, false);

        // Starts the token fetch before the user can submit; mToken is only read later, in click
        // handlers.
        refresh();
        mVerificationText = (TextView) v.findViewById(R.id.verification_message);
        resetButton = (Button) v.findViewById(R.id.send_pin_button);
        resetButton.setOnClickListener(this);
        pin = (TextInputEditText) v.findViewById(R.id.pin);
        TextView resendPITLink = (TextView) v.findViewById(R.id.resend_pin);
        // Asks for confirmation before resending; the dialog wording comes from onOpen, so the
        // page must have been opened before the link is tapped.
        resendPITLink.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                AlertDialog.Builder confirmDialogBuilder = new AlertDialog.Builder(mParent, R.style.AlertDialogTheme);
                confirmDialogBuilder.setTitle(mDialogMessage);
                confirmDialogBuilder.setPositiveButton(mPositiveAnswer,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Without a token no resend can be sent, so a new fetch starts and
                                // the user has to tap again.
                                if (mToken == null) {
                                    Snackbar.make(getView(), R.string.unable_to_complete_request_txt, Snackbar.LENGTH_LONG).show();
                                    refresh();
                                } else {
                                    requestPIN(mToken);
                                }
                            }
                        });
                confirmDialogBuilder.setNegativeButton(mNegativeAnswer,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alertDialog = confirmDialogBuilder.create();
                alertDialog.show();

            }
        });



        return v;
    }

    @Override
    public void onClick(View view)
    {
        // The spinner shows first; each rejecting branch below hides it again, and only the
        // request path leaves it up for the response handler.
        mParent.showCenteredProgressBar(getString(R.string.signing_in));
        if(pin.getText().toString().equals("")){
            pin.setError(getString(R.string.empty_code));
            mParent.hideCenteredProgressBar();
        } else if(pin.getText().toString().length() != 6){
            pin.setError(getString(R.string.short_code));
            mParent.hideCenteredProgressBar();
        } else if(mToken == null){
            mParent.hideCenteredProgressBar();
            Snackbar.make(view, R.string.unable_to_complete_request_txt, Snackbar.LENGTH_LONG).show();
            refresh();
        } else {
            requestVerification(mToken);
        }

    }
    /**
     * Asks AuthToken for a token and stores it when one is delivered; on failure mToken keeps its
     * previous value, null on first use.
     */
    private void refresh(){
        AuthToken.getInstance().checkToken(new AuthTokenInterface() {
            @Override
            public void executeTokenTask(String token, String operationAfterLogin) {
                mToken = token;
            }

            @Override
            public void onFetchTokenFailed()
            {
            }
        });
    }

    /**
     * Reset the password with the entered PIN
     */
    private void requestVerification(String token)
    {
        ResetPasswordWithPinRequest rq = new ResetPasswordWithPinRequest();
        // The username is the raw contact from the first page, either an email or a phone number,
        // and the password is the one set on the second page.
        rq.setUsername(mParent.getEmail());
        rq.setPassword(mParent.getPassword());
        // The PIN is read as an int and padded back to six digits, so "012345" is sent as "012345".
        rq.setPin(String.format(java.util.Locale.US, "%06d", Integer.parseInt(pin.getText().toString())));

        // The call runs on a new thread and its callbacks run on the main thread, where they touch
        // views and the host activity.
        ServiceGenerator.provideCustomerService().ResetPasswordWithPin(rq, token)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Integer>()
                        {

                            @Override
                            public void onCompleted() {

                            }

                            // Any error from the call hides the spinner and keeps the page, so the
                            // user can submit again.
                            @Override
                            public void onError(Throwable e)
                            {
                                mParent.hideCenteredProgressBar();
                                Snackbar.make(getView(), R.string.error_unexpected_try_again,
                                        Snackbar.LENGTH_LONG).show();
                                GenUtils.logE(TAG, "Error While updating password", e);
                            }

                            @Override
                            public void onNext(Integer registrationStatus)
                            {
                                // Time spent since the reset flow started
                                long endTime = Calendar.getInstance().getTimeInMillis();
                                // Elapsed time is truncated to whole seconds, e.g. a start of
                                // 1,000 ms and an end of 91,500 ms give 90,500 ms and "90".
                                long differenceInMili = endTime - mParent.getStartTime();
                                String timeSpentSeconds = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(differenceInMili));
                                SharedPreferences prefs = mParent.getSharedPreferences("com.cyvalia.uh2.NG_U-Haul", Context.MODE_PRIVATE);
                                // The status picks the analytics value and the follow-up: 1 logs
                                // in with the new credentials, 2 and 7 keep the page for another
                                // try, and 0, 3, 4, 5, 6 and 8 close the activity. Any other value
                                // matches no case and nothing runs.
                                switch (registrationStatus) {
                                    case 1:
                                        // The forgotPassword flag is written only for the two
                                        // statuses handled as success, 1 and 5.
                                        prefs.edit().putBoolean("forgotPassword",true).apply();
                                        AppCenterAnalyticsUtils.INSTANCE.logPasswordReset(
                                                timeSpentSeconds,
                                                SharedStatusA.VERIFIED,
                                                SharedVerificationMethod.EMAIL);
                                        // The spinner stays up here; the login listener in
                                        // attemptLogin decides when it goes away or the activity
                                        // closes.
                                        attemptLogin(mToken);
                                        break;
                                    case 5:
                                        prefs.edit().putBoolean("forgotPassword",true).apply();
                                        AppCenterAnalyticsUtils.INSTANCE.logPasswordReset(
                                                timeSpentSeconds,
                                                SharedStatusA.ALREADY_VERIFIED,
                                                SharedVerificationMethod.EMAIL);
                                        // Status 5 also counts as success, but no login is
                                        // attempted; the user sees a confirmation and the activity
                                        // closes.
                                        Toast.makeText(getActivity(), R.string.pin_verified,
                                                Toast.LENGTH_SHORT).show();
                                        mParent.hideCenteredProgressBar();
                                        getActivity().finish();
                                        break;
                                    case 2:
                                        AppCenterAnalyticsUtils.INSTANCE.logPasswordReset(
                                                timeSpentSeconds,
                                                SharedStatusA.INVALID_PIN,
                                                SharedVerificationMethod.EMAIL);
                                        // For an invalid PIN (2), and likewise for no
                                        // communication (7), the entry is left as typed so the
                                        // user can correct it and submit again.
                                        Toast.makeText(getActivity(), R.string.code_invalid,
                                                Toast.LENGTH_SHORT).show();
                                        mParent.hideCenteredProgressBar();
                                        break;
                                    case 3:
                                        AppCenterAnalyticsUtils.INSTANCE.logPasswordReset(
                                                timeSpentSeconds,
                                                SharedStatusA.PIN_EXPIRED,
                                                SharedVerificationMethod.EMAIL);
                                        Toast.makeText(getActivity(), R.string.code_expired,
                                                Toast.LENGTH_SHORT).show();
                                        mParent.hideCenteredProgressBar();
                                        getActivity().finish();
                                        break;
                                    case 4:
                                        AppCenterAnalyticsUtils.INSTANCE.logPasswordReset(
                                                timeSpentSeconds,
                                                SharedStatusA.PIN_NOT_CREATED,
                                                SharedVerificationMethod.EMAIL);
                                        Toast.makeText(getActivity(), R.string.code_not_created,
                                                Toast.LENGTH_SHORT).show();
                                        mParent.hideCenteredProgressBar();
                                        getActivity().finish();
                                        break;
                                    case 0:
                                        AppCenterAnalyticsUtils.INSTANCE.logPasswordReset(
                                                timeSpentSeconds,
                                                SharedStatusA.NOT_SET,
                                                SharedVerificationMethod.EMAIL);
                                        Toast.makeText(getActivity(), R.string.pin_not_set,
                                                Toast.LENGTH_SHORT).show();
                                        getActivity().finish();
                                        break;
                                    case 6:
                                        AppCenterAnalyticsUtils.INSTANCE.logPasswordReset(
                                                timeSpentSeconds,
                                                SharedStatusA.WRONG_EMAIL,
                                                SharedVerificationMethod.EMAIL);
                                        Toast.makeText(getActivity(), R.string.pin_wrong_email,
                                                Toast.LENGTH_SHORT).show();
                                        mParent.hideCenteredProgressBar();
                                        getActivity().finish();
                                        break;
                                    case 7:
                                        AppCenterAnalyticsUtils.INSTANCE.logPasswordReset(
                                                timeSpentSeconds,
                                                SharedStatusA.COULD_NOT_COMMUNICATE,
                                                SharedVerificationMethod.EMAIL);
                                        Toast.makeText(getActivity(), R.string.pin_no_communication,
                                                Toast.LENGTH_SHORT).show();
                                        mParent.hideCenteredProgressBar();
                                        break;
                                    case 8:
                                        AppCenterAnalyticsUtils.INSTANCE.logPasswordReset(
                                                timeSpentSeconds,
                                                SharedStatusA.TOO_MANY_ATTEMPTS,
                                                SharedVerificationMethod.EMAIL);
                                        Toast.makeText(getActivity(), R.string.pin_too_many_attempts,
                                                Toast.LENGTH_SHORT).show();
                                        mParent.hideCenteredProgressBar();
                                        getActivity().finish();
                                        break;

                                }
                            }
                        });

    }
    /**
     * Request a new password reset PIN
     */
    private void requestPIN(String token) {
        // The request type and template id depend on the contact: text containing "@" gets the
        // email pair, anything else the phone pair.
        SendPasswordResetWithPinRequest request = new SendPasswordResetWithPinRequest();
        request.setUsername(mParent.getEmail());

        if (mParent.getEmail().contains("@")) {
            request.setType("SendEmailPasswordResetWithPinRequest:#FenvoTorCustomer.Models.RequestObjects");
            request.setTemplateGuid("ca6bccc4-97c6-46ff-8785-d449538bd633");
        } else {
            request.setType("SendPhonePasswordResetWithPinRequest:#FenvoTorCustomer.Models.RequestObjects");
            request.setTemplateGuid("61ee971f-e25d-4e6b-aa08-9c2aeea2303e");
        }

        // On success the page asks the activity to move forward; on failure only a snackbar is
        // shown. The spinner plays no part in this request.
        ServiceGenerator.provideCustomerService().SendPasswordResetWithPin(request, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onError(Throwable e) {
                        Snackbar.make(getView(), R.string.error_unable_to_send_code,
                                Snackbar.LENGTH_LONG).show();
                        GenUtils.logE(TAG, "Error While requesting pin", e);
                    }

                    @Override
                    public void onNext(String retCode) {
                        // The PIN page is the last of three, so goToNextStep finds no later step,
                        // returns false, and the user stays here to enter the new PIN.
                        mParent.goToNextStep();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * In androidx, super.onAttach(Context) also calls onAttach(Activity) when the host is an
     * activity, so the null checks keep mParent from being assigned twice. A host of another type
     * leaves mParent null, and the cast error is only printed.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (mParent == null) mParent = (RecoveryPasswordActivity) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (mParent == null) mParent = (RecoveryPasswordActivity) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the host when this page becomes primary. Email contacts get the email message with
     * the retry and ok labels, other contacts the SMS message with ok and cancel; in both cases
     * the positive button resends the PIN.
     */
    @Override
    public void onOpen() {
        if((mParent.getEmail().contains("@"))) {
            mVerificationText.setText(getString(R.string.code_verification_msg_email));
            mDialogMessage = getString(R.string.email_resend_code);
            mPositiveAnswer = getString(R.string.retry);
            mNegativeAnswer = getString(R.string.ok);
        } else {
            mVerificationText.setText(getString(R.string.code_verification_msg_sms));
            mDialogMessage = getString(R.string.sms_resend_code);
            mPositiveAnswer = getString(R.string.ok);
            mNegativeAnswer = getString(R.string.cancel);
        }
    }

    /**
     * Logs in with the email and the password just set. Only init and login errors, the contract
     * fetch results and silent login failure change the screen; the other callbacks do nothing.
     */
    private void attemptLogin(String token) {

        AccountManager.LoginListener loginListener = new AccountManager.LoginListener() {

            // Email, password and general login errors only hide the spinner, leaving the user on
            // the PIN page.
            @Override
            public void onLoginEmailError() {
                mParent.hideCenteredProgressBar();
            }

            @Override
            public void onLoginPasswordError(String v) {
                mParent.hideCenteredProgressBar();
            }

            @Override
            public void onLoginError() {
                mParent.hideCenteredProgressBar();
            }

            @Override
            public void onLoginStarted() {
            }

            @Override
            public void onInitError() {
                mParent.hideCenteredProgressBar();
                Snackbar.make(mParent.getRootView(),
                        R.string.unable_to_complete_request_txt,
                        Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onFingerprintError() {
            }

            @Override
            public void onFetchContractError() {
                mParent.hideCenteredProgressBar();
            }

            @Override
            public void onFetchContractCompleted() {
                mParent.finish();
            }

            @Override
            public void onFailedLoginNoFeedback() {
                Toast.makeText(mParent, getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
                mParent.finish();
            }

        };

       // Logs in with the token used for the reset and with the email and password the activity
       // holds, so a successful login uses the credentials just set.
       AccountManager.getInstance()
               .attemptLogin(mParent, token, mParent.getEmail(), mParent.getPassword(), loginListener);
    }

    private class EmptyOnclickListner implements View.OnClickListener {

        @Override
        public void onClick(View v) {}

    }

}
