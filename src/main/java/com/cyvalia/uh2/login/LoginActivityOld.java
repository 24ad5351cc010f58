/*
 * Sign-in screen that checks an email or phone number and a password, or offers fingerprint
 * sign-in, then hands the login to AccountManager. Both paths first call refreshToken with a
 * request code. The token comes back through executeTokenTask, which sends the default code to a
 * password login and the fingerprint code to fetching the stored customer before logging in with
 * that record. The AccountManager.LoginListener built in attemptLogin drives the progress bar, the
 * field errors and closing the screen, and returns a redirect to the caller when one was supplied.
 * Preference flags choose the one-time message shown in onStart, while fingerprint state is held
 * in a preference plus stored AccountInfo and AuthCookieResponse records.
 */
package com.cyvalia.uh2.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.account.AccountInfo;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.account.RecoveryPasswordActivity;
import com.cyvalia.uh2.crypto.SyncCrypto;
import com.cyvalia.uh2.crypto.SyncCryptoFactory;
import com.cyvalia.uh2.crypto.api_23.SyncCryptoApi23Impl;
import com.cyvalia.uh2.fingerprint.FingerprintAuthenticationDialogFragment;
import com.cyvalia.uh2.models.authcookie.AuthCookieResponse;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.GetCustomerByCustomerGuidRequest;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.PasswordUtil;

import java.security.KeyStoreException;

import javax.crypto.Cipher;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivityOld extends FenvoTorAppBarActivity implements
        FingerprintAuthenticationDialogFragment.FingerprintAuthListener{
    private static final String TAG = "LoginActivityOld";

    /**
     * Boolean extra; when true, onCreate does not open the fingerprint dialog by itself, though
     * the fingerprint button can still be shown.
     */
    public static final String EXTRA_SIGNING_OUT_BOOL = "EXTRA_SIGNING_OUT_BOOL";
    private static final String EXTRA_EMAIL = "EXTRA_EMAIL";
    /**
     * String extra; when non-empty the screen stays open even for a signed-in user, and after a
     * completed login the value goes back to the caller as the "redirect" extra.
     */
    public static final String EXTRA_NEEDS_REDIRECT = "EXTRA_NEEDS_REDIRECT";
    /**
     * Request codes passed to refreshToken and matched again in executeTokenTask to pick the login
     * path once the token arrives.
     */
    private static final String TOKEN_REQUEST_CODE_LOGIN_DEFAULT = "TOKEN_REQUEST_CODE_LOGIN_DEFAULT";
    private static final String TOKEN_REQUEST_CODE_LOGIN_FINGERPRINT = "TOKEN_REQUEST_CODE_LOGIN_FINGERPRINT";
    // UI references.
    private TextInputEditText mEmailAddressText;
    private TextInputLayout mEmailLayout;

    private TextView mActionMessage;
    private TextInputEditText mPasswordText;
    private TextInputLayout mPasswordLayout;
    private Button mSkipSignIn;
    /**
     * Value read from EXTRA_NEEDS_REDIRECT; if it is null or empty, no result is set when the
     * screen finishes.
     */
    private String resultRedirect;

    private Button forgotPassword;

    /**
     * Holds the firstRun, newAccount and forgotPassword flags that onStart reads.
     */
    private SharedPreferences mPreferences;
    /**
     * If Realm is already ready, it returns true and also calls refreshToken(). Otherwise it
     * returns whether Realm could be set up now, without a refresh. A false result makes onCreate
     * finish before any view is touched.
     */
    private boolean init() {
        boolean isInitialized = false;
        if (RealmHelper.isRealmInitialized()) {
            isInitialized = true;
            refreshToken();
        } else {
            isInitialized = RealmHelper.initRealm(this);
        }
        return isInitialized;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!init()) {
            finish();
            return;
        }

        if (containsExtraKey(EXTRA_NEEDS_REDIRECT)) {
            resultRedirect = getIntent().getStringExtra(EXTRA_NEEDS_REDIRECT);

        }
        // A signed-in user with no redirect is sent to MainActivity as a new, cleared task and
        // this screen finishes. In every other case the app shortcuts are disabled.
        if (AccountManager.getInstance().isSignedIn()
                && TextUtils.isEmpty(resultRedirect)) {
            GenUtils.enableShortcuts(this);
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            GenUtils.disableShortcuts(this);
        }
        mPreferences = getSharedPreferences("com.cyvalia.uh2.NG_U-Haul", Context.MODE_PRIVATE);
        // Clears newAccount and forgotPassword on every creation, so onStart shows those messages
        // only if the flags are set to true after this point.
        mPreferences.edit().putBoolean("newAccount", false).apply();
        mPreferences.edit().putBoolean("forgotPassword", false).apply();

        // Initialize
        mSkipSignIn = (Button) findViewById(R.id.skip_sign_in_button);
        mActionMessage = (TextView) findViewById(R.id.action_message);
        mEmailAddressText = (TextInputEditText) findViewById(R.id.emailAddress);
        mPasswordText = (TextInputEditText) findViewById(R.id.password);

        mEmailLayout = (TextInputLayout) findViewById(R.id.email_layout);
        mPasswordLayout = (TextInputLayout) findViewById(R.id.password_layout);

        // Tapping either input field hides the action message.
        mEmailAddressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    mActionMessage.setVisibility(View.GONE);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        mPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    mActionMessage.setVisibility(View.GONE);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        // Skipping sign-in only closes the screen, with no result set.
        mSkipSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    finish();
                } finally {
                    Callback.onClick_exit();
                }
            }
        });


        // The register button may be missing from the layout; when present, its click is only
        // logged.
        Button registerButton = (Button)findViewById(R.id.register);
        if (registerButton != null) {
            registerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        GenUtils.logD("Login", "Clicked to Register");
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }


        forgotPassword = (Button) findViewById(R.id.forgot_password);

        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    Intent intent = new Intent(LoginActivityOld.this, RecoveryPasswordActivity.class);
                    // Hands whatever is typed in the email field, possibly empty, to the recovery
                    // screen.
                    intent.putExtra(EXTRA_EMAIL, mEmailAddressText.getText().toString());
                    startActivity(intent);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });


        // The null check leaves sign-in unwired if the layout has no such button.
        Button signInButton = (Button) findViewById(R.id.sign_in_button);
        if (signInButton != null) {
            signInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        // Hide Keyboard after Button click
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                        // Show the action message if it has text.
                        if (!mActionMessage.getText().toString().matches("")) {
                            mActionMessage.setVisibility(View.VISIBLE);
                        }

                        // Reset errors.
                        mEmailLayout.setError(null);
                        mPasswordLayout.setError(null);

                        // Store values at the time of the login attempt.
                        String emailAddress = mEmailAddressText.getText().toString();
                        String password = mPasswordText.getText().toString();

                        // cancel becomes true only on a branch that also sets focusView, so the
                        // focus request always has a target.
                        boolean cancel = false;
                        View focusView = null;

                        // Check for a valid password, if the user entered one.
                        if (TextUtils.isEmpty(password)) {
                            mPasswordLayout.setError(getString(R.string.error_field_required));
                            focusView = mPasswordText;
                            cancel = true;
                        } else if (!PasswordUtil.isPasswordValid(password)) {
                            mPasswordLayout.setError(getString(R.string.error_invalid_password));
                            focusView = mPasswordText;
                            cancel = true;
                        }

                        // Check for a valid email address.
                        if (TextUtils.isEmpty(emailAddress)) {
                            mEmailLayout.setError(getString(R.string.error_field_required));
                            focusView = mEmailAddressText;
                            cancel = true;
                        } else if (!GenUtils.isEmailValid(emailAddress)) {
                            // Check for a valid phone number
                            String phoneNumber = GenUtils.extractValidPhoneNumber(emailAddress);
                            if (phoneNumber == null) {
                                mEmailLayout.setError(getString(R.string.error_invalid_email));
                                focusView = mEmailAddressText;
                                cancel = true;
                            }
                        }


                        // On success no login happens yet: it starts in executeTokenTask once
                        // refreshToken delivers a token for TOKEN_REQUEST_CODE_LOGIN_DEFAULT.
                        if (cancel) {
                            // There was an error; don't attempt login and focus the first form field with an error.
                            focusView.requestFocus();
                        } else {
                            // Refresh the token before logging in
                            refreshToken(TOKEN_REQUEST_CODE_LOGIN_DEFAULT);
                        }
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }

        mEmailAddressText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The fingerprint button shows whenever the option is available. The dialog opens by
        // itself only if the intent lacks EXTRA_SIGNING_OUT_BOOL or carries it as false.
        if (shouldShowFingerprintOption()) {
            findViewById(R.id.fingerprint).setVisibility(View.VISIBLE);
            if (!containsExtraKey(EXTRA_SIGNING_OUT_BOOL) || !getIntent().getBooleanExtra(EXTRA_SIGNING_OUT_BOOL, false)) {
                showFingerprintDialogDelayed();
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the typed password whenever the screen stops being visible, so coming back
        // requires typing it again.
        mPasswordText.setText(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * True only on API 23 or newer, with the fingerprint preference on and both an AccountInfo and
     * an AuthCookieResponse record stored. onFingerprintError clears the preference and both
     * records, which turns this false.
     */
    private boolean shouldShowFingerprintOption() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && AccountManager.getInstance().getCustomerPreferences(this).getBoolean(getString(R.string.pref_fingerprint_preference), false)
                && new RealmHelper<AccountInfo>(AccountInfo.class).getUnmanagedFirstRecord() != null
                && new RealmHelper<AuthCookieResponse>(AuthCookieResponse.class).getUnmanagedFirstRecord() != null;
    }

    /**
     * Shows a dialog only when the crypto factory returns the API 23 implementation; otherwise
     * nothing appears. createSymmetricKey supplies the Cipher wrapped in the CryptoObject the
     * dialog authenticates, and onAuthenticated later tests that same cipher. On a
     * KeyStoreException the trace is printed and no dialog is shown.
     */
    private void showFingerprintDialog() {
        try {
            SyncCrypto syncCrypto = SyncCryptoFactory.get(LoginActivityOld.this);
            if (syncCrypto instanceof SyncCryptoApi23Impl) {
                SyncCryptoApi23Impl syncCryptoApi23Impl = (SyncCryptoApi23Impl) syncCrypto;
                Cipher cipher = syncCryptoApi23Impl.createSymmetricKey(null, "FINGERPRINT", true);
                FingerprintAuthenticationDialogFragment fingerprintAuthenticationDialogFragment = new FingerprintAuthenticationDialogFragment();
                fingerprintAuthenticationDialogFragment.setCryptoObject(new FingerprintManagerCompat.CryptoObject(cipher));
                fingerprintAuthenticationDialogFragment.show(getSupportFragmentManager(), "FingerprintAuthenticationDialogFragment");
            }
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    private void showFingerprintDialogDelayed() {
        // Waits 1000 ms, then skips the dialog if the activity is finishing or destroyed by then.
        // That happens, for example, when onCreate has already sent a signed-in user to
        // MainActivity.
        getRootView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && !isDestroyed()) {
                    showFingerprintDialog();
                }
            }
        }, 1000L);
    }

    @Override
    public void executeTokenTask(final String token, String requestCode) {
        if (TOKEN_REQUEST_CODE_LOGIN_DEFAULT.equals(requestCode)) {
            attemptLogin(token, null);
        } else if (TOKEN_REQUEST_CODE_LOGIN_FINGERPRINT.equals(requestCode)) {
            CustomerServiceInterface csi = ServiceGenerator.provideCustomerService();
            GetCustomerByCustomerGuidRequest request = new GetCustomerByCustomerGuidRequest();
            // Relies on a stored AccountInfo; onAuthenticated asks for this request code only when
            // such a record exists.
            AccountInfo accountInfo = new RealmHelper<>(AccountInfo.class).getUnmanagedFirstRecord();
            request.setCustomerGuid(accountInfo.getCustomerGuid());
            request.setAuthenticationGuid(accountInfo.getAuthGuid());
            // Runs the request on a new thread and delivers the result on the main thread, so the
            // callbacks can touch views.
            csi.GetSecureCustomerByCustomerGuid(request, getToken())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Customer>() {
                        @Override public void onCompleted() {}

                        @Override
                        public void onError(Throwable e) {
                            // On failure only the progress bar from onAuthenticated is hidden, and
                            // the user stays on this screen.
                            hideCenteredProgressBar();
                        }

                        @Override
                        public void onNext(Customer customer) {
                            // Signs out any current session before logging in with the fetched
                            // customer.
                            AccountManager.getInstance().signOut();
                            attemptLogin(token, customer);
                        }
                    });
        }
    }

    @Override
    public void onFetchTokenFailed() {
        hideCenteredProgressBar();
    }

    /**
     * With a non-null fingerprintCustomer, login goes through AccountManager.init with that
     * customer and no email or password. With null, it uses the email and password currently in
     * the fields.
     */
    private void attemptLogin(final String token, Customer fingerprintCustomer) {
        AccountManager.LoginListener loginListener = new AccountManager.LoginListener() {

            @Override
            public void onLoginStarted() {
                showCenteredProgressBar(getString(R.string.signing_in));
            }

            @Override
            public void onLoginEmailError() {
                hideCenteredProgressBar();
                // The error goes on the email field, not the password field, for either credential
                // being wrong.
                mEmailLayout.setError(getString(R.string.error_incorrect_email_password));
                mEmailAddressText.requestFocus();
            }

            @Override
            public void onLoginPasswordError(String message) {
                hideCenteredProgressBar();
                mPasswordLayout.setError(message);
                mPasswordText.requestFocus();
            }

            @Override
            public void onLoginError() {
                hideCenteredProgressBar();
            }

            @Override
            public void onInitError() {
                hideCenteredProgressBar();
                Snackbar.make(getRootView(), R.string.unable_to_complete_request_txt, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onFetchContractError() {
                hideCenteredProgressBar();
            }

            @Override
            public void onFetchContractCompleted() {
                hideCenteredProgressBar();

                // A non-empty redirect is put on the launching intent and returned with RESULT_OK;
                // the screen finishes either way.
                if (!TextUtils.isEmpty(resultRedirect)) {
                    Intent intentAction = getIntent();
                    intentAction.putExtra("redirect", resultRedirect);
                    setResult(Activity.RESULT_OK, intentAction);
                }
                finish();
            }

            @Override
            public void onFailedLoginNotVerified() {
                hideCenteredProgressBar();
            }

            @Override
            public void onFailedLoginNoFeedback() {
            }

            @Override
            public void onFingerprintError() {
                hideCenteredProgressBar();
                Snackbar.make(getRootView(), R.string.unable_to_complete_request_txt, Snackbar.LENGTH_LONG).show();
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        findViewById(R.id.fingerprint).setVisibility(View.GONE);
                    }
                });
                SharedPreferences.Editor prefEditor = AccountManager.getInstance().getCustomerPreferences(LoginActivityOld.this).edit();
                prefEditor.putBoolean(getString(R.string.pref_fingerprint_preference), false);
                // commit writes synchronously, so the preference is already false when the records
                // are cleared.
                prefEditor.commit();
                new RealmHelper<>(AccountInfo.class).clearData();
                new RealmHelper<>(AuthCookieResponse.class).clearData();
            }
        };

        if (fingerprintCustomer != null) {
            // The null email and password tell init to rely on the fetched customer alone.
            AccountManager.getInstance().init(this, null, null, token, fingerprintCustomer, loginListener);
        } else {
            AccountManager.getInstance().attemptLogin(this, token, mEmailAddressText.getText().toString(), mPasswordText.getText().toString(),
                    loginListener);
        }
    }

    /**
     * Called after a fingerprint match. Login goes ahead only if tryEncrypt succeeds with the
     * authenticated cipher and an AccountInfo record exists. A null CryptoObject, another crypto
     * implementation or a KeyStoreException leaves isFingerprintLogin false, so an error snackbar
     * is shown instead.
     */
    @Override public void onAuthenticated(FingerprintManagerCompat.CryptoObject cryptoObject) {
        boolean isFingerprintLogin = false;
        try {
            if (cryptoObject != null) {
                SyncCrypto syncCrypto = SyncCryptoFactory.get(LoginActivityOld.this);
                if (syncCrypto instanceof SyncCryptoApi23Impl) {
                    SyncCryptoApi23Impl syncCryptoApi23Impl = (SyncCryptoApi23Impl) syncCrypto;
                    isFingerprintLogin = syncCryptoApi23Impl.tryEncrypt(cryptoObject.getCipher());
                }
            }
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

        AccountInfo accountInfo = new RealmHelper<>(AccountInfo.class).getUnmanagedFirstRecord();
        if (isFingerprintLogin && accountInfo != null) {
            showCenteredProgressBar(getString(R.string.signing_in));
            refreshToken(TOKEN_REQUEST_CODE_LOGIN_FINGERPRINT);
        } else {
            Snackbar.make(getRootView(), R.string.unable_to_authenticate_fingerprint, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Public handler that opens the fingerprint dialog at once, without the one-second delay used
     * on start.
     */
    public void onFingerprintClick(View view) {
        showFingerprintDialog();
    }

    /**
     * The overrides that follow return the values the base activity asks for: activity_login as
     * content, null for title, header and up-button text, 0 for the under-toolbar layout, and
     * flags for headers, footer, up button, logo, sign-in option and dashboard link.
     */
    @Override
    protected CharSequence getBackAsUpButtonText() {
        return null;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected boolean hideAllHeaders() {
        return true;
    }

    @Override
    protected boolean disableGoToDashboard() {
        return true;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return false;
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
    protected boolean suppressUpButton() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows at most one message, in the order firstRun, newAccount, forgotPassword, and clears
        // the flag it used so each message appears once. firstRun defaults to true, so on first
        // use it is shown and then saved as false. The next start then falls through to the other
        // flags, or hides the message.
        if (mPreferences.getBoolean("firstRun", true)) {
            mActionMessage.setVisibility(View.VISIBLE);
            mActionMessage.setText(R.string.first_run_message);
            mPreferences.edit().putBoolean("firstRun", false).apply();
        } else if (mPreferences.getBoolean("newAccount", false)) {
            mActionMessage.setVisibility(View.VISIBLE);
            mActionMessage.setText(R.string.new_account_message);
            mPreferences.edit().putBoolean("newAccount", false).apply();
        } else if (mPreferences.getBoolean("forgotPassword", false)) {
            mActionMessage.setVisibility(View.VISIBLE);
            mActionMessage.setText(R.string.forgot_password_message);
            mPreferences.edit().putBoolean("forgotPassword", false).apply();
        } else {
            mActionMessage.setVisibility(View.GONE);
        }
    }

}
