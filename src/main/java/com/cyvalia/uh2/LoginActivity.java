/*
 * Runs the sign-in screen: an email-or-phone and password form, a fingerprint alternative, and
 * links to skip, register or recover a password. A password attempt is validated locally, then
 * asks for a token with the default request code; executeTokenTask routes that code to
 * attemptLogin, which hands the typed credentials to AccountManager. A fingerprint attempt is
 * offered only when shouldShowFingerprintOption passes, checks the authenticated cipher in
 * onAuthenticated, and asks for a token with the fingerprint code. That code fetches the customer
 * from the stored AccountInfo GUIDs, signs out, and starts the session from that customer. One
 * LoginListener turns the results into progress, error, result and finish actions, and preference
 * flags pick the message shown in onStart.
 */
package com.cyvalia.uh2;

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

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.account.AccountInfo;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.account.RecoveryPasswordActivity;
import com.cyvalia.uh2.account.RegisterActivity;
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

/**
 * The login screen.
 */
public class LoginActivity extends FenvoTorAppBarActivity implements FingerprintAuthenticationDialogFragment.FingerprintAuthListener {

    /**
     * When this extra is true, the fingerprint button is still shown but its dialog does not open
     * on its own.
     */
    public static final String EXTRA_SIGNING_OUT_BOOL = "EXTRA_SIGNING_OUT_BOOL";
    private static final String EXTRA_EMAIL = "EXTRA_EMAIL";
    /**
     * These two codes are passed only to refreshToken and compared only in executeTokenTask, so
     * the code decides whether the token starts a password login or a fingerprint login.
     */
    private static final String TOKEN_REQUEST_CODE_LOGIN_DEFAULT = "TOKEN_REQUEST_CODE_LOGIN_DEFAULT";
    private static final String TOKEN_REQUEST_CODE_LOGIN_FINGERPRINT = "TOKEN_REQUEST_CODE_LOGIN_FINGERPRINT";
    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Holds the firstRun, newAccount and forgotPassword flags that onStart reads to pick the
     * message.
     */
    private SharedPreferences mPreferences;
    private Button mSkipSignIn;
    private TextInputEditText mEmailAddressText;
    private TextInputEditText mPasswordText;
    private TextInputLayout mEmailLayout;
    private TextInputLayout mPasswordLayout;
    private TextView mActionMessage;
    private Button forgotPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init returns false only when Realm could not be initialized, and the screen cannot work
        // without the stored records, so it closes at once.
        if (!init()){
            finish();
            return;
        }


        // An existing session skips the form: shortcuts are enabled and MainActivity is started
        // with CLEAR_TOP so that stacked screens are dropped.
        if (AccountManager.getInstance().isSignedIn()){
            GenUtils.enableShortcuts(this);

            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            GenUtils.disableShortcuts(this);
        }

        mPreferences = getSharedPreferences("com.cyvalia.uh2.NG_U-Haul", MODE_PRIVATE);
        // Both flags are cleared on each creation, so the first onStart after creation can only
        // show the first-run message or nothing. The other two messages appear only if a flag is
        // set again before a later onStart.
        mPreferences.edit().putBoolean("newAccount", false).apply();
        mPreferences.edit().putBoolean("forgotPassword", false).apply();

        mSkipSignIn = findViewById(R.id.skip_sign_in_button);
        mActionMessage = findViewById(R.id.action_message);

        // Set up the login form.
        mEmailAddressText = findViewById(R.id.emailAddress);
        mPasswordText = findViewById(R.id.password);
        mEmailLayout = findViewById(R.id.email_layout);
        mPasswordLayout = findViewById(R.id.password_layout);

        // Tapping either field hides the message so it does not cover the form while typing.
        mEmailAddressText.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                mActionMessage.setVisibility(View.GONE);
            }
        });

        mPasswordText.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                mActionMessage.setVisibility(View.GONE);
            }
        });

        // Skipping just closes the screen without setting a result.
        mSkipSignIn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Button registerButton = findViewById(R.id.register);
        if (registerButton != null) {
            registerButton.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    GenUtils.logD("Login", "Clicked to Register");
                    Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                    startActivity(intent);
                }
            });
        }

        forgotPassword = findViewById(R.id.forgot_password);
        forgotPassword.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                Intent intent = new Intent(LoginActivity.this, RecoveryPasswordActivity.class);
                // The typed text is handed on as the email, so the recovery screen can start with
                // whatever the user already entered.
                intent.putExtra(EXTRA_EMAIL,mEmailAddressText.getText().toString());
                startActivity(intent);
            }
        });

        Button signInButton = findViewById(R.id.sign_in_button);
        if (signInButton != null) {
            signInButton.setOnClickListener(new Button.OnClickListener() {

                @Override
                public void onClick(View view) {

                    //Hide the SoftInputKeyboard
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    // matches("") is true only for an empty string, so a message that still has
                    // text is shown again during the attempt.
                    if (!mActionMessage.getText().toString().matches("")) {
                        mActionMessage.setVisibility(View.VISIBLE);
                    }

                    // Reset errors.
                    mEmailLayout.setError(null);
                    mPasswordLayout.setError(null);

                    // Store values at the time of the login attempt.
                    String email = mEmailAddressText.getText().toString();
                    String password = mPasswordText.getText().toString();

                    boolean cancel = false;
                    View focusView = null;

                    // Check for a valid password.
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
                    if (TextUtils.isEmpty(email)) {
                        mEmailLayout.setError(getString(R.string.error_field_required));
                        focusView = mEmailAddressText;
                        cancel = true;
                    } else if (!GenUtils.isEmailValid(email) && GenUtils.extractValidPhoneNumber(email) == null) {
                        mEmailLayout.setError(getString(R.string.error_invalid_email));
                        focusView = mEmailAddressText;
                        cancel = true;
                    }

                    if (cancel) {
                        // There was an error; don't attempt login and focus the first
                        // form field with an error.
                        if (focusView != null) {
                            focusView.requestFocus();
                        }
                    } else {
                        // The login does not start here; it starts in executeTokenTask once a
                        // token comes back with this code.
                        refreshToken(TOKEN_REQUEST_CODE_LOGIN_DEFAULT);
                    }
                }
            });
        }

        mEmailAddressText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence text, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        if (shouldShowFingerprintOption()) {
            findViewById(R.id.fingerprint).setVisibility(View.VISIBLE);
            // The dialog opens automatically unless the caller passed a true signing-out flag. The
            // button stays visible either way.
            if (!containsExtraKey(EXTRA_SIGNING_OUT_BOOL) ||
                    !getIntent().getBooleanExtra(EXTRA_SIGNING_OUT_BOOL, false)) {
                showFingerprintDialogDelayed();
            }
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the password whenever the screen leaves view, so a returning user has to type it
        // again.
        mPasswordText.setText(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private boolean shouldShowFingerprintOption() {
        // Four conditions must all hold: API 23 or later, the fingerprint preference switched on,
        // and a stored AccountInfo and AuthCookieResponse. The last two are what the fingerprint
        // login later reads.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && AccountManager.getInstance().
                getCustomerPreferences(this).
                getBoolean(getString(R.string.pref_fingerprint_preference),
                        false) &&
                (new RealmHelper<>(AccountInfo.class).getUnmanagedFirstRecord() != null &&
                        new RealmHelper<>(AuthCookieResponse.class).getUnmanagedFirstRecord() != null);
    }

    /**
     * Only the API 23 crypto implementation can supply the cipher. With any other implementation,
     * or on a KeyStoreException, no dialog appears and the error is only printed.
     */
    private void showFingerprintDialog() {
        try {
            SyncCrypto syncCrypto = SyncCryptoFactory.get(this);

            if (syncCrypto instanceof SyncCryptoApi23Impl) {
                // The returned cipher is wrapped in a CryptoObject so the fingerprint dialog
                // authenticates it. onAuthenticated later tests that same cipher.
                Cipher cipher = ((SyncCryptoApi23Impl) syncCrypto).createSymmetricKey(null, "FINGERPRINT", true);

                FingerprintAuthenticationDialogFragment fragment = new FingerprintAuthenticationDialogFragment();
                fragment.setCryptoObject(new FingerprintManagerCompat.CryptoObject(cipher));

                fragment.show(getSupportFragmentManager(), "FingerprintAuthenticationDialogFragment");
            }
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    private void showFingerprintDialogDelayed() {
        // Posting 1000 ms later lets the layout settle. The isFinishing and isDestroyed check
        // stops the dialog from opening on a screen that has already closed, such as after the
        // redirect to MainActivity.
        getRootView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && !isDestroyed()) {
                    showFingerprintDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void executeTokenTask(final String token, String requestCode) {
        if (TOKEN_REQUEST_CODE_LOGIN_DEFAULT.equals(requestCode)) {
            // A null customer makes attemptLogin use the typed email and password.
            attemptLogin(token, null);
        } else if (TOKEN_REQUEST_CODE_LOGIN_FINGERPRINT.equals(requestCode)) {
            CustomerServiceInterface serviceInterface = ServiceGenerator.provideCustomerService();
            GetCustomerByCustomerGuidRequest customerGuidRequest = new GetCustomerByCustomerGuidRequest();

            // The fingerprint path identifies the user from the first stored AccountInfo record,
            // using its customer GUID and authentication GUID.
            AccountInfo accountInfo = new RealmHelper<>(AccountInfo.class).getUnmanagedFirstRecord();
            customerGuidRequest.setCustomerGuid(accountInfo.getCustomerGuid());
            customerGuidRequest.setAuthenticationGuid(accountInfo.getAuthGuid());

            // The request runs on a new thread, and its callbacks are delivered on the main thread
            // so they can touch views.
            serviceInterface.GetSecureCustomerByCustomerGuid(customerGuidRequest, getToken()).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Customer>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // A failed customer lookup only removes the progress bar; no message is shown.
                    hideCenteredProgressBar();
                }

                @Override
                public void onNext(final Customer customer) {
                    // Any current session is signed out before init starts a new one from the
                    // fetched customer.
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
     * Builds one listener that maps each AccountManager outcome to UI changes. With a customer,
     * AccountManager.init is called; without one, the current form text is read at call time and
     * passed to AccountManager.attemptLogin.
     */
    private void attemptLogin(String token, Customer customer) {
        AccountManager.LoginListener listener = new AccountManager.LoginListener() {
            @Override
            public void onLoginStarted() {
                showCenteredProgressBar(getString(R.string.signing_in));
            }

            @Override
            public void onLoginError() {
                hideCenteredProgressBar();
            }

            @Override
            public void onLoginEmailError() {
                hideCenteredProgressBar();
                mEmailLayout.setError(getString(R.string.error_incorrect_email_password));
                mEmailAddressText.requestFocus();
            }

            @Override
            public void onFailedLoginNoFeedback() {

            }

            @Override
            public void onFailedLoginNotVerified() {
                hideCenteredProgressBar();
            }

            @Override
            public void onLoginPasswordError(String message) {
                hideCenteredProgressBar();
                mPasswordLayout.setError(message);
                mPasswordText.requestFocus();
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

            // Reaching here means sign-in and contract fetch both completed, so the login screen
            // closes with RESULT_OK for a caller that started it for a result.
            @Override
            public void onFetchContractCompleted() {
                hideCenteredProgressBar();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFingerprintError() {
                hideCenteredProgressBar();
                Snackbar.make(getRootView(), R.string.unable_to_complete_request_txt, Snackbar.LENGTH_LONG).show();

                // Hiding the fingerprint button is posted to the UI thread because this callback
                // does not touch views directly like the other callbacks.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        findViewById(R.id.fingerprint).setVisibility(View.GONE);
                    }
                });

                // Turning off the preference with a synchronous commit, and clearing the stored
                // AccountInfo and AuthCookieResponse, makes shouldShowFingerprintOption fail next
                // time, so fingerprint login stays off until it is set up again.
                SharedPreferences.Editor customerPreferences = AccountManager.getInstance().
                        getCustomerPreferences(LoginActivity.this).edit();
                customerPreferences.putBoolean(getString(R.string.pref_fingerprint_preference), false);
                customerPreferences.commit();

                new RealmHelper<>(AccountInfo.class).clearData();
                new RealmHelper<>(AuthCookieResponse.class).clearData();
            }
        };

        if (customer != null)
            AccountManager.getInstance().init(this, null, null, token, customer, listener);
        else
            AccountManager.getInstance().attemptLogin(this,
                    token, mEmailAddressText.getText().toString(), mPasswordText.getText().toString(),
                    listener);
    }

    @Override
    public void onAuthenticated(FingerprintManagerCompat.CryptoObject crypto) {
        boolean fingerprintSuccess = false;

        // A null CryptoObject leaves fingerprintSuccess false, which leads to the failure
        // snackbar.
        if (crypto != null) {

            try {
                SyncCrypto syncCrypto = SyncCryptoFactory.get(this);

                if (syncCrypto instanceof SyncCryptoApi23Impl) {
                    // Success means the authenticated cipher can really encrypt, not just that the
                    // dialog reported a match.
                    fingerprintSuccess = ((SyncCryptoApi23Impl) syncCrypto).tryEncrypt(crypto.getCipher());
                }

            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
        }

        AccountInfo accountInfo = new RealmHelper<>(AccountInfo.class).getUnmanagedFirstRecord();

        // The stored AccountInfo is checked as well, because the fingerprint token path reads its
        // GUIDs.
        if (fingerprintSuccess && accountInfo != null) {
            showCenteredProgressBar(getString(R.string.signing_in));
            refreshToken(TOKEN_REQUEST_CODE_LOGIN_FINGERPRINT);
        } else {
            Snackbar.make(getRootView(), R.string.unable_to_authenticate_fingerprint, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * This takes a View and is public, so it can serve as a layout onClick handler. It opens the
     * dialog without the shouldShowFingerprintOption checks.
     */
    public void onFingerprintClick(View view) {
        showFingerprintDialog();
    }

    /**
     * If Realm is not initialized yet, it is initialized and a failure returns false. If it is
     * already initialized, a token is refreshed with no request code instead.
     */
    private boolean init(){
        if(!RealmHelper.isRealmInitialized()){
            if(!RealmHelper.initRealm(this)){
                return false;
            }
        } else {
            refreshToken();
        }
        return true;
    }

    /**
     * The overrides from here on return fixed settings for the base app-bar activity: the login
     * layout with headers, up button, dashboard link, sign-in option and footer suppressed.
     */
    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_login;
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
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected boolean suppressUpButton() {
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
    protected boolean hideAllHeaders() {
        return true;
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
    protected CharSequence getBackAsUpButtonText() {
        return null;
    }

    @Override
    protected void onStart(){
        super.onStart();

        // The messages are checked in order: first run, then new account, then forgot password.
        // Each flag is cleared once its message is shown, so each message appears a single time.
        // On a fresh install, firstRun defaults to true, so the first-run text shows and the flag
        // becomes false.
        if (mPreferences.getBoolean("firstRun", true)) {
            mActionMessage.setVisibility(View.VISIBLE);
            mActionMessage.setText(R.string.first_run_message);
            mPreferences.edit().putBoolean("firstRun", false).apply();
        } else if(mPreferences.getBoolean("newAccount", false)) {
            mActionMessage.setVisibility(View.VISIBLE);
            mActionMessage.setText(R.string.new_account_message);
            mPreferences.edit().putBoolean("newAccount", false).apply();
        } else if(mPreferences.getBoolean("forgotPassword", false)){
            mActionMessage.setVisibility(View.VISIBLE);
            mActionMessage.setText(R.string.forgot_password_message);
            mPreferences.edit().putBoolean("forgotPassword", false).apply();
        }
        else {
            mActionMessage.setVisibility(View.GONE);
        }
    }
}
