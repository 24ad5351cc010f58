/*
 * Runs the sign-in screen, which checks typed credentials or a fingerprint prompt through
 * LoginViewModel and then hands the real login to AccountManager. The activity mostly observes
 * LiveData from the view model. A valid form calls refreshToken with the password request code,
 * and a passed fingerprint calls it with the fingerprint request code. executeTokenTask routes
 * each code either to a password login or to a secure customer fetch that ends in
 * AccountManager.init. Progress then returns through loginListenerState, which drives the progress
 * bar, field errors and finishing. Realm is initialised in onCreate before any observer is
 * registered; if that fails the activity finishes at once.
 */
package com.cyvalia.uh2.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cyvalia.uh2.MainActivity
import com.cyvalia.uh2.R
import com.cyvalia.uh2.FenvoTorAppBarActivity
import com.cyvalia.uh2.account.AccountInfo
import com.cyvalia.uh2.account.AccountManager
import com.cyvalia.uh2.crypto.SyncCryptoFactory
import com.cyvalia.uh2.crypto.api_23.SyncCryptoApi23Impl
import com.cyvalia.uh2.fingerprint.FingerprintAuthenticationDialogFragment
import com.cyvalia.uh2.models.authcookie.AuthCookieResponse
import com.cyvalia.uh2.models.customer.Customer
import com.cyvalia.uh2.profile.ProfileActivity
import com.cyvalia.uh2.repository.RealmHelper
import com.cyvalia.uh2.utils.GenUtils
import java.security.KeyStoreException

class LoginActivity : FenvoTorAppBarActivity(), FingerprintAuthenticationDialogFragment.FingerprintAuthListener {

    companion object {
        private val TAG = LoginActivity::class.java.simpleName
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
        const val EXTRA_NEEDS_REDIRECT = "EXTRA_NEEDS_REDIRECT"
        const val EXTRA_SIGNING_OUT_BOOL = "EXTRA_SIGNING_OUT_BOOL"
        /**
         * These request codes are passed to refreshToken and compared again in executeTokenTask to
         * tell a password sign-in from a fingerprint sign-in.
         */
        private const val TOKEN_REQUEST_CODE_LOGIN_DEFAULT = "TOKEN_REQUEST_CODE_LOGIN_DEFAULT"
        private const val TOKEN_REQUEST_CODE_LOGIN_FINGERPRINT = "TOKEN_REQUEST_CODE_LOGIN_FINGERPRINT"
    }

    private val viewModel: LoginViewModel by viewModels()
    private lateinit var btnSkipSignIn: Button
    private lateinit var txtEmailAddress: TextInputEditText
    private lateinit var txtPassword: TextInputEditText
    private lateinit var layoutEmailLayout: TextInputLayout
    private lateinit var layoutPasswordLayout: TextInputLayout
    private lateinit var btnForgotPassword: Button
    private lateinit var mPreferences: SharedPreferences
    /**
     * Holds the EXTRA_NEEDS_REDIRECT value from the launching intent. It is passed to
     * shouldEnableShortcuts and, after a completed login, returned to the caller under the
     * "redirect" extra.
     */
    private var resultRedirect: String? = null

    override fun getContentLayoutResId(): Int {
        return R.layout.activity_login_user_and_pwd
    }

    override fun getUnderToolbarLayoutResId(): Int {
        return 0
    }

    override fun getHeader(): Nothing? {
        return null
    }

    override fun getBackAsUpButtonText(): Nothing? {
        return null
    }

    override fun suppressUpButton(): Boolean {
        return true
    }

    override fun suppressFooter(): Boolean {
        return true
    }

    override fun displayFenvotorLogo(): Boolean {
        return false
    }

    override fun hideAllHeaders(): Boolean {
        return false
    }

    override fun showSignInOption(): Boolean {
        return false
    }

    override fun disableGoToDashboard(): Boolean {
        return true
    }

    /**
     * Only the first set flag is cleared on each start. For example, if firstRun and newAccount
     * are both true, this start clears firstRun and leaves newAccount for the next branch check.
     * mPreferences is only assigned in onCreate, so this method depends on onCreate having reached
     * that assignment.
     */
    override fun onStart() {
        super.onStart()

        // Mark that this is not the first run anymore
        if (mPreferences.getBoolean("firstRun", true)) {
            mPreferences.edit().putBoolean("firstRun", false).apply()
        } else if (mPreferences.getBoolean("newAccount", false)) {
            mPreferences.edit().putBoolean("newAccount", false).apply()
        } else if (mPreferences.getBoolean("forgotPassword", false)) {
            mPreferences.edit().putBoolean("forgotPassword", false).apply()
        }
    }

    @Suppress("ReplaceGetOrSet")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // References to view elements
        btnSkipSignIn = findViewById(R.id.skip_sign_in_button)
        txtEmailAddress = findViewById(R.id.emailAddress)
        txtPassword = findViewById(R.id.password)
        layoutEmailLayout = findViewById(R.id.email_layout)
        layoutPasswordLayout = findViewById(R.id.password_layout)
        btnForgotPassword = findViewById(R.id.forgot_password)
        val btnRegister = findViewById<Button>(R.id.btn_register)
        val btnSignIn = findViewById<Button>(R.id.btn_sign_in)
        val fingerprintImage = findViewById<ImageView>(R.id.fingerprint)

        // Initialize Realm
        if (!init()) {
            finish()
            return
        }

        // A true value means the user may go straight to the main screen: shortcuts are enabled,
        // MainActivity is started on top of a cleared task, and this screen finishes. False only
        // disables shortcuts and keeps the login form.
        viewModel.shouldEnableShortcuts.observe(this, Observer safe@ { b ->
            if (b == null) {
                return@safe
            }
            if (b) {
                GenUtils.enableShortcuts(this)
                val main = Intent(this, MainActivity::class.java)
                main.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(main)
                finish()
            } else if (!b) {
                GenUtils.disableShortcuts(this)
            }
        })

        if (containsExtraKey(EXTRA_NEEDS_REDIRECT)) {
            resultRedirect = intent.getStringExtra(EXTRA_NEEDS_REDIRECT)
        }

        // Enable shortcuts
        viewModel.shouldEnableShortcuts(resultRedirect)

        viewModel.performSignInState.observe(this, Observer safe@ { signInState ->
            if (signInState == null) {
                return@safe
            }

            when {
                signInState.isEmailEmpty -> {
                    txtEmailAddress.error = getString(R.string.error_field_required)
                    txtEmailAddress.requestFocus()
                }
                signInState.isEmailInvalid -> {
                    txtEmailAddress.error = getString(R.string.error_invalid_email)
                    txtEmailAddress.requestFocus()
                }
            }

            when {
                signInState.isPwdEmpty -> {
                    txtPassword.error = getString(R.string.error_field_required)
                    txtPassword.requestFocus()
                }
                signInState.isPwdInvalid -> {
                    txtPassword.error = getString(R.string.error_invalid_password)
                    txtPassword.requestFocus()
                }
            }

            // A valid form does not log in directly; it first asks for a token with the password
            // request code, and executeTokenTask then calls attemptLogin with a null customer.
            if (signInState.isSignInValid) {
                refreshToken(TOKEN_REQUEST_CODE_LOGIN_DEFAULT)
            }
        })

        viewModel.isFpAuthed.observe(this, Observer safe@ { b ->
            if (b == null) {
                return@safe
            }
            // True means the fingerprint dialog reported success and the view model accepted the
            // crypto object; the token request uses the fingerprint code so that executeTokenTask
            // fetches the secure customer instead of using the typed fields.
            if (b) {
                showCenteredProgressBar(getString(R.string.signing_in))
                refreshToken(TOKEN_REQUEST_CODE_LOGIN_FINGERPRINT)
            } else if (!b) {
                Snackbar.make(getRootView(), R.string.unable_to_authenticate_fingerprint, Snackbar.LENGTH_SHORT).show()
            }
        })

        viewModel.secureCustomerState.observe(this, Observer safe@ { secureCustomerState ->
            if (secureCustomerState == null) {
                return@safe
            }
            when {
                secureCustomerState.onError -> {
                    hideCenteredProgressBar()
                }
                // A fetched customer leads to AccountManager.init with that customer rather than a
                // password login, using the current token from getToken.
                secureCustomerState.onNext != null -> {
                    attemptLogin(getToken(), secureCustomerState.onNext)
                }
            }
        })

        viewModel.loginListenerState.observe(this, Observer safe@ {

            if (it == null) {
                return@safe
            }

            when {
                it.onLoginStarted -> {
                    showCenteredProgressBar(getString(R.string.signing_in))
                    return@safe
                }
                it.onLoginError -> {
                    hideCenteredProgressBar()
                    return@safe
                }
                it.onLoginEmailError -> {
                    hideCenteredProgressBar()
                    layoutEmailLayout.error = getString(R.string.error_incorrect_email_password)
                    txtEmailAddress.requestFocus()
                    return@safe
                }
                it.onLoginPwdError != null -> {
                    hideCenteredProgressBar()
                    layoutPasswordLayout.error = it.onLoginPwdError
                    txtPassword.requestFocus()
                    return@safe
                }
                it.onInitError -> {
                    hideCenteredProgressBar()
                    Snackbar.make(getRootView(), R.string.unable_to_complete_request_txt, Snackbar.LENGTH_LONG).show()
                    return@safe
                }
                it.onFetchContractError -> {
                    hideCenteredProgressBar()
                    return@safe
                }
                it.onFetchContractCompleted -> {
                    hideCenteredProgressBar()
                    // The redirect is copied onto the launching intent and returned as RESULT_OK
                    // only when it is non-empty; otherwise the activity finishes with whatever
                    // result was set before.
                    if (resultRedirect != null && resultRedirect?.isNotEmpty() == true) {
                        val i = intent
                        i.putExtra("redirect", resultRedirect)
                        setResult(Activity.RESULT_OK, i)
                    }
                    finish()
                    return@safe
                }
                // A fingerprint failure hides the fingerprint icon and turns the stored
                // fingerprint preference off. As a result, shouldShowFingerprintOption returns
                // false on later launches until the preference is set again.
                it.onFingerprintError -> {
                    hideCenteredProgressBar()
                    Snackbar.make(getRootView(), R.string.unable_to_complete_request_txt, Snackbar.LENGTH_LONG).show()
                    runOnUiThread { fingerprintImage.visibility = View.GONE }
                    val editor = AccountManager.getInstance().getCustomerPreferences(this).edit()
                    editor.putBoolean(getString(R.string.pref_fingerprint_preference), false)
                    // commit writes the preference synchronously, so the disabled fingerprint
                    // state is stored before this observer returns.
                    editor.commit()
                    return@safe
                }
                // An unverified account opens ProfileActivity in verify mode with the typed email
                // and password; this screen stays open underneath.
                it.onFailedLoginNotVerified -> {
                    hideCenteredProgressBar()
                    GenUtils.logD("Login", "********** Login failed because not verified!")
                    val profile = Intent(this@LoginActivity, ProfileActivity::class.java)
                    profile.putExtra("EXTRA_VERIFY_ACCOUNT", true)
                    profile.putExtra("EXTRA_VERIFY_USER", txtEmailAddress.text?.toString())
                    profile.putExtra("EXTRA_VERIFY_PASSWORD", txtPassword.text?.toString())
                    startActivity(profile)
                }
            }
        })

        // Reset the new account and forgot password flags
        mPreferences = getSharedPreferences("com.cyvalia.uh2.NG_U-Haul", Context.MODE_PRIVATE)
        mPreferences.edit().putBoolean("newAccount", false).apply()
        mPreferences.edit().putBoolean("forgotPassword", false).apply()

        // Click listener for cancelling login modal activity
        btnSkipSignIn.setOnClickListener {
            finish()
        }

        // Click listener for creating new account
        btnRegister.setOnClickListener {
            GenUtils.logD("Login", "Clicked to Register")
            val create = Intent(this@LoginActivity, ProfileActivity::class.java)
            create.putExtra("EXTRA_PROFILE_CREATE", true)
            startActivity(create)
        }

        // Click listener for forgotten password
        btnForgotPassword.setOnClickListener {
            val showProfile = Intent(this@LoginActivity, ProfileActivity::class.java)
            // The typed email, possibly null, is passed under EXTRA_EMAIL so ProfileActivity can
            // prefill it.
            showProfile.putExtra(EXTRA_EMAIL, txtEmailAddress.text?.toString())
            startActivity(showProfile)
        }

        // Click listener for sign in button
        btnSignIn.setOnClickListener { v ->
            // Hide virtual keyboard
            val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mgr.hideSoftInputFromWindow(v.windowToken, 0)

            // Reset errors. Errors cause red underline
            layoutEmailLayout.error = null
            layoutPasswordLayout.error = null
            viewModel.performSignInValidation(txtEmailAddress.text?.toString(), txtPassword.text?.toString())
        }

        // Add fingerprint option only if user has previously logged in successfully
        if (shouldShowFingerprintOption()) {
            fingerprintImage.visibility = View.VISIBLE
            // Show the fingerprint prompt after a short delay unless signing out
            if (!containsExtraKey(EXTRA_SIGNING_OUT_BOOL) || !intent.getBooleanExtra(EXTRA_SIGNING_OUT_BOOL, false)) {
                showFingerprintDialogDelayed()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the password whenever the screen stops means a returning user must type it
        // again, unless they sign in by fingerprint.
        txtPassword.text = null
    }

    /**
     * All three conditions are required: the fingerprint preference must be on, and both a stored
     * AccountInfo record and a stored AuthCookieResponse record must exist.
     */
    private fun shouldShowFingerprintOption(): Boolean {
        return AccountManager.getInstance().getCustomerPreferences(this)
                .getBoolean(getString(R.string.pref_fingerprint_preference), false)
                && RealmHelper(AccountInfo::class.java).getUnmanagedFirstRecord() != null
                && RealmHelper(AuthCookieResponse::class.java).getUnmanagedFirstRecord() != null
    }

    private fun showFingerprintDialog() {
        try {
            val scrypto = SyncCryptoFactory.get(this)

            // The dialog is built only when the factory returns SyncCryptoApi23Impl; for any other
            // implementation nothing is shown and the call returns quietly.
            if (scrypto is SyncCryptoApi23Impl) {
                val cipher = scrypto.createSymmetricKey(
                        null,
                        "FINGERPRINT",
                        true)

                // Set up the crypto object for later. The object will be authenticated when the
                // user presses the finger print button.
                val cryptoObject = FingerprintManagerCompat.CryptoObject(cipher)

                val fragment = FingerprintAuthenticationDialogFragment()
                fragment.setCryptoObject(cryptoObject)
                fragment.show(supportFragmentManager, "FingerprintAuthenticationDialogFragment")
            }
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }

    }

    private fun showFingerprintDialogDelayed() {
        // Waits 1000 ms after layout, then skips the dialog if the activity is finishing or
        // destroyed by then, for example when the shortcut observer already moved on to
        // MainActivity.
        getRootView().postDelayed({
            if (!isFinishing && !isDestroyed) {
               showFingerprintDialog()
            }
        }, 1000)
    }


    /**
     * requestCode is matched against the two constants; any other code, including the one from
     * init's plain refreshToken call, does nothing here. The fingerprint branch reads getToken()
     * instead of the token parameter.
     */
    override fun executeTokenTask(token: String, requestCode: String?) {
        if (requestCode == TOKEN_REQUEST_CODE_LOGIN_DEFAULT) { // you are signing in with username and password. Proceed ...
            attemptLogin(token, null)
        } else if (requestCode == TOKEN_REQUEST_CODE_LOGIN_FINGERPRINT) { // you are signing in with fingerprint. Proceed ...
            viewModel.getSecureCustomer(getToken())
        }
    }

    override fun onFetchTokenFailed() {
        hideCenteredProgressBar()
    }

    override fun getCustomTitle(): String {
        return getString(R.string.text_sign_in)
    }

    /**
     * A non-null customer means the fingerprint path has already identified the user, so
     * AccountManager.init is called with null email and password. Otherwise the typed fields are
     * sent to attemptLogin. Both report back through the view model's login listener.
     */
    private fun attemptLogin(token: String, customer: Customer?) {
        val loginListener = viewModel.getLoginListener()
        if (customer != null) {
            AccountManager.getInstance().init(this, null, null, token, customer, loginListener)
        } else {
            AccountManager.getInstance().attemptLogin(this, token, txtEmailAddress.text?.toString(), txtPassword.text?.toString(), loginListener)
        }
    }

    /**
     * Called by the fingerprint dialog. The view model checks the authenticated crypto object
     * against the crypto implementation and publishes the result through isFpAuthed.
     */
    override fun onAuthenticated(cryptoObject: FingerprintManagerCompat.CryptoObject?) {
        val scrypto = SyncCryptoFactory.get(this)
        viewModel.onAuthenticated(cryptoObject, scrypto)
    }

    /**
     * Referenced by name rather than set in code, so the signature with a single View parameter
     * must stay as it is.
     */
    fun onFingerprintClick(view: View?) {
        showFingerprintDialog()
    }

    /**
     * Returns true if Realm was already set up, and then also starts a token refresh with no
     * request code. It also returns true if initRealm succeeds now, though in that case no refresh
     * is started. It returns false only when initialisation fails.
     */
    fun init(): Boolean {

        // Initialize Realm
        var isInitialized = false

        // Initialize it
        if (RealmHelper.isRealmInitialized()) {
            refreshToken()
            isInitialized = true
        } else if (RealmHelper.initRealm(this)){
            isInitialized = true
        }
        return isInitialized
    }
}
