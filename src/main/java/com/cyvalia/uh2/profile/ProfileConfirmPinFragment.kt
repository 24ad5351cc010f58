/*
 * Runs the screen where the user enters a one-time code, sends it through the ProfileViewModel it
 * shares with its host activity, and turns each reported result into UI feedback. A tap on the
 * send button calls validateAndSendPin, and the validateAndSendPinState observer maps the reply to
 * an analytics log, a message, and one of three outcomes: staying on the screen, finishing the
 * activity, or calling attemptLogin. Login outcomes are handled by the loginListenerState
 * observer, and pinCodeRequestStateFlow shows or hides the progress bar. The fragment uses state
 * owned by ProfileActivity: its progress bar, its startTime, and its
 * accountVerifyUser/accountVerifyPass values. The host must be a ProfileActivity, because every
 * requireActivity() result is cast to it.
 */
package com.cyvalia.uh2.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.cyvalia.uh2.R
import com.cyvalia.uh2.account.AccountManager
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils
import com.cyvalia.uh2.utils.SharedStatusA
import com.cyvalia.uh2.utils.SharedVerificationMethod
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Each cast of requireActivity() to ProfileActivity throws if the fragment is hosted by another
 * activity. Each call to requireActivity() also throws if the fragment is not attached, so these
 * paths assume a live, attached fragment.
 */
class ProfileConfirmPinFragment : Fragment() {

    /**
     * activityViewModels scopes this ViewModel to the host activity, so this fragment sees the
     * same instance and state as anything else in that activity. The instance also survives
     * recreation of this fragment's view.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    private lateinit var txtVerificationMsg: TextView
    private lateinit var btnSendPin: Button
    private lateinit var pin: TextInputEditText
    /**
     * These three dialog strings are assigned in onViewCreated before the resend listener is
     * installed. That listener reads them only when tapped, so they are never read uninitialized.
     */
    private lateinit var mDialogMessage: String
    private lateinit var mPositiveAnswer: String
    private lateinit var mNegativeAnswer: String

    companion object {
        private val TAG: String = ProfileConfirmPinFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile_confirm_pin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs every time the view is created, including after a configuration change
        // recreates the view.
        viewModel.refresh()

        viewModel.apply {

            // The checks run in a fixed order, and each one returns early. The order is empty PIN,
            // wrong length, error, then status code, so one emission produces at most one outcome.
            // Each of the first three paths hides the progress bar that the send button showed.
            validateAndSendPinState.observe(viewLifecycleOwner) {
                if (it == null)
                    return@observe

                // The validation errors are set on the PIN field itself, so the message appears
                // under the input instead of as a toast.
                if (it.pinIsEmpty) {
                    (requireActivity() as ProfileActivity).apply {
                        pin.apply {
                            error = getString(R.string.empty_code)
                        }
                        hideCenteredProgressBar()
                    }

                    return@observe
                }

                if (it.pinLengthNotMatch) {
                    (requireActivity() as ProfileActivity).apply {
                        pin.apply {
                            error = getString(R.string.short_code)
                        }
                        hideCenteredProgressBar()
                    }

                    return@observe
                }

                if (it.onError) {
                    (requireActivity() as ProfileActivity).apply {
                        hideCenteredProgressBar()

                        Snackbar.make(
                            view,
                            R.string.error_unexpected_try_again,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                    return@observe
                }

                if (it.onNext != null) {
                    // Elapsed time runs from the activity's startTime to now, in whole seconds,
                    // truncated. For example, startTime 1,000 ms and stopTime 13,700 ms give
                    // 12,700 ms, which becomes "12". That string is passed to every analytics call
                    // below.
                    val stopTime = Calendar.getInstance().timeInMillis
                    val procTimeInSecs = TimeUnit.MILLISECONDS.toSeconds(
                        stopTime - (requireActivity() as ProfileActivity).startTime
                    ).toString()

                    // This is null if the fragment has been detached, and each write below then
                    // does nothing because of the safe calls. The apply calls update memory at
                    // once and write to disk asynchronously.
                    val oAuthPreferences = activity?.getSharedPreferences(
                        "com.cyvalia.uh2.NG_U-Haul",
                        Context.MODE_PRIVATE
                    )

                    // Status codes reported by the PIN validation request
                    when (it.onNext) {
                        // Codes 0 to 8 each log a distinct status with the EMAIL verification
                        // method. A value outside 0 to 8 matches no branch, so nothing is logged
                        // or shown, and the progress bar stays visible.
                        0 -> {
                            AppCenterAnalyticsUtils.logPasswordReset(
                                procTimeInSecs,
                                SharedStatusA.NOT_SET,
                                SharedVerificationMethod.EMAIL
                            )

                            Toast.makeText(
                                activity,
                                R.string.pin_not_set,
                                Toast.LENGTH_SHORT
                            )
                                .show()

                            activity?.finish()
                        }

                        // Code 1 is the only code that continues to login. It records the
                        // forgotPassword flag before logging and passes the view model's
                        // resetToken to attemptLogin. The progress bar is left showing, because
                        // the login observer decides when to hide it.
                        1 -> {
                            oAuthPreferences?.edit()
                                ?.putBoolean("forgotPassword", true)
                                ?.apply()

                            AppCenterAnalyticsUtils.logPasswordReset(
                                procTimeInSecs,
                                SharedStatusA.VERIFIED,
                                SharedVerificationMethod.EMAIL
                            )

                            attemptLogin(viewModel.resetToken)
                        }

                        // Codes 2 and 7 hide the progress bar but keep the screen open, so the
                        // user can enter or resend a code and try again.
                        2 -> {
                            AppCenterAnalyticsUtils.logPasswordReset(
                                procTimeInSecs,
                                SharedStatusA.INVALID_PIN,
                                SharedVerificationMethod.EMAIL
                            )

                            Toast.makeText(
                                activity,
                                R.string.code_invalid,
                                Toast.LENGTH_SHORT
                            ).show()

                            (requireActivity() as ProfileActivity).apply {
                                hideCenteredProgressBar()
                            }
                        }

                        // Codes 0, 3, 4, 5, 6 and 8 all end with activity?.finish(), which closes
                        // the whole ProfileActivity, not only this fragment.
                        3 -> {
                            AppCenterAnalyticsUtils.logPasswordReset(
                                procTimeInSecs,
                                SharedStatusA.PIN_EXPIRED,
                                SharedVerificationMethod.EMAIL
                            )

                            Toast.makeText(
                                activity,
                                R.string.code_expired,
                                Toast.LENGTH_SHORT
                            ).show()

                            (requireActivity() as ProfileActivity).apply {
                                hideCenteredProgressBar()
                            }

                            activity?.finish()
                        }

                        4 -> {
                            AppCenterAnalyticsUtils.logPasswordReset(
                                procTimeInSecs,
                                SharedStatusA.PIN_NOT_CREATED,
                                SharedVerificationMethod.EMAIL
                            )

                            Toast.makeText(
                                activity,
                                R.string.code_not_created,
                                Toast.LENGTH_SHORT
                            )
                                .show()

                            (requireActivity() as ProfileActivity).apply {
                                hideCenteredProgressBar()
                            }

                            activity?.finish()
                        }

                        // Code 5 also sets forgotPassword, as code 1 does, but it finishes the
                        // activity instead of attempting login.
                        5 -> {
                            oAuthPreferences?.edit()
                                ?.putBoolean("forgotPassword", true)
                                ?.apply()

                            AppCenterAnalyticsUtils.logPasswordReset(
                                procTimeInSecs,
                                SharedStatusA.ALREADY_VERIFIED,
                                SharedVerificationMethod.EMAIL
                            )

                            Toast.makeText(
                                activity,
                                R.string.pin_verified,
                                Toast.LENGTH_SHORT
                            )
                                .show()

                            (requireActivity() as ProfileActivity).apply {
                                hideCenteredProgressBar()
                            }

                            activity?.finish()
                        }

                        6 -> {
                            AppCenterAnalyticsUtils.logPasswordReset(
                                procTimeInSecs,
                                SharedStatusA.WRONG_EMAIL,
                                SharedVerificationMethod.EMAIL
                            )

                            Toast.makeText(
                                activity,
                                R.string.pin_wrong_email,
                                Toast.LENGTH_SHORT
                            )
                                .show()

                            (requireActivity() as ProfileActivity).apply {
                                hideCenteredProgressBar()
                            }

                            activity?.finish()
                        }

                        7 -> {
                            AppCenterAnalyticsUtils.logPasswordReset(
                                procTimeInSecs,
                                SharedStatusA.COULD_NOT_COMMUNICATE,
                                SharedVerificationMethod.EMAIL
                            )

                            Toast.makeText(
                                activity,
                                R.string.pin_no_communication,
                                Toast.LENGTH_SHORT
                            ).show()

                            (requireActivity() as ProfileActivity).apply {
                                hideCenteredProgressBar()
                            }
                        }

                        8 -> {
                            AppCenterAnalyticsUtils.logPasswordReset(
                                procTimeInSecs,
                                SharedStatusA.TOO_MANY_ATTEMPTS,
                                SharedVerificationMethod.EMAIL
                            )

                            Toast.makeText(
                                activity,
                                R.string.pin_too_many_attempts,
                                Toast.LENGTH_SHORT
                            ).show()

                            (requireActivity() as ProfileActivity).apply {
                                hideCenteredProgressBar()
                            }

                            activity?.finish()
                        }
                    }
                }
            }

            // Only a failed resend produces feedback here. A null value is ignored, as it is in
            // the other observers.
            resendPinState.observe(viewLifecycleOwner) {
                if (it == null)
                    return@observe

                if (it.onError) {
                    Snackbar.make(
                        view,
                        R.string.error_unable_to_send_code,
                        Snackbar.LENGTH_LONG
                    ).show()

                    return@observe
                }

                if (it.onNext) {

                }
            }

            // These flags are checked in order, and the first one that matches returns. Either
            // completion or a login failure without feedback closes the activity. An init error
            // shows a message and keeps the screen open.
            loginListenerState.observe(viewLifecycleOwner) {
                if (it == null)
                    return@observe

                if (it.onInitError) {
                    (requireActivity() as ProfileActivity).apply {
                        hideCenteredProgressBar()

                        Snackbar.make(
                            view,
                            R.string.unable_to_complete_request_txt,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                    return@observe
                }

                // A contract fetch error only hides the progress bar and shows no message. The
                // user stays on this screen.
                if (it.onFetchContractError) {
                    (requireActivity() as ProfileActivity).apply {
                        hideCenteredProgressBar()
                    }

                    return@observe
                }

                if (it.onFetchContractCompleted) {
                    (requireActivity() as ProfileActivity).apply {
                        finish()
                    }

                    return@observe
                }

                // The toast uses the activity as its context and is shown before finish(), so it
                // stays visible after the activity closes.
                if (it.onFailedLoginNoFeedback) {
                    (requireActivity() as ProfileActivity).apply {
                        Toast.makeText(
                            this,
                            getString(R.string.login_failed),
                            Toast.LENGTH_SHORT
                        ).show()

                        finish()
                    }

                    return@observe
                }
            }
        }

        // Collection suspends while the view is below STARTED and resumes when it is started
        // again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The four state types are handled separately. The two failure states show a snackbar
            // and hide the progress bar, but only while the view exists and is visible.
            // ExecuteTokenTask shows the progress bar, and OnNext hides it.
            viewModel.pinCodeRequestStateFlow.collect {
                if (it is PasswordResetRequestState.IsInvalid) {
                    // This collector is tied to the view's lifecycle. The check keeps
                    // Snackbar.make from getting a null view.
                    if (this@ProfileConfirmPinFragment.view != null && isVisible) {
                        val snackbar =
                            Snackbar.make(view, R.string.error_unexpected, Snackbar.LENGTH_LONG)

                        snackbar.addCallback(object : Snackbar.Callback() {
                            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                                super.onDismissed(transientBottomBar, event)
                            }
                        })

                        snackbar.show()

                        (requireActivity() as ProfileActivity).apply {
                            hideCenteredProgressBar()
                        }
                    }

                    return@collect
                }

                // This shows the progress bar with the loading text. It does not use the
                // signing-in text that the send button shows.
                if (it is PasswordResetRequestState.ExecuteTokenTask) {
                    (requireActivity() as ProfileActivity).apply {
                        showCenteredProgressBar(getString(R.string.loading))
                    }

                    return@collect
                }

                if (it is PasswordResetRequestState.OnError) {
                    if (this@ProfileConfirmPinFragment.view != null && isVisible) {
                        val snackbar =
                            Snackbar.make(view, R.string.error_unexpected, Snackbar.LENGTH_LONG)

                        snackbar.addCallback(object : Snackbar.Callback() {
                            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                                super.onDismissed(transientBottomBar, event)
                            }
                        })

                        snackbar.show()

                        (requireActivity() as ProfileActivity).apply {
                            hideCenteredProgressBar()
                        }
                    }

                    return@collect
                }

                // A successful token request only clears the progress bar. The user still has to
                // type and send the code.
                if (it is PasswordResetRequestState.OnNext) {
                    (requireActivity() as ProfileActivity).apply {
                        hideCenteredProgressBar()
                    }

                    return@collect
                }
            }
        }

        // This local name hides the Fragment's activity property for the rest of onViewCreated.
        // The click listeners below call requireActivity() again when they fire.
        val activity = (requireActivity() as ProfileActivity)

        val accountVerifyUser = activity.accountVerifyUser
        val accountVerifyPass = activity.accountVerifyPass

        // A verification request is sent only when the activity holds both a user and a password.
        // If either is null or empty, the screen opens without sending a new request.
        if (!accountVerifyUser.isNullOrEmpty() && !accountVerifyPass.isNullOrEmpty()) {
            viewModel.requestAccountVerification(accountVerifyUser, accountVerifyPass)
        }

        // LENGTH_INDEFINITE keeps this notice up until it is dismissed or replaced by a later
        // Snackbar. Those later Snackbars include the error ones shown by the observers.
        Snackbar.make(
            view, "One-Time Verification Code has been sent to "
                    + (viewModel.accountInfo),
            Snackbar.LENGTH_INDEFINITE
        ).show()

        txtVerificationMsg = view.findViewById(R.id.verification_message)
        btnSendPin = view.findViewById(R.id.send_pin_button)
        pin = view.findViewById(R.id.pin)

        val resendPin = view.findViewById<TextView>(R.id.resend_pin)

        if ((viewModel.accountInfo).contains("@")) {
            mDialogMessage = getString(R.string.email_resend_code)
            mPositiveAnswer = getString(R.string.retry)
            mNegativeAnswer = getString(R.string.ok)
        } else {
            mDialogMessage = getString(R.string.sms_resend_code)
            mPositiveAnswer = getString(R.string.ok)
            mNegativeAnswer = getString(R.string.cancel)
        }

        // The keyboard is hidden and the progress bar is shown before the PIN is sent. Each reply
        // path in the validateAndSendPinState observer either hides the bar or finishes the
        // activity, except code 1, which leaves the bar to the login flow.
        btnSendPin.setOnClickListener {
            (requireActivity() as ProfileActivity).hideKeyboard()
            (requireActivity() as ProfileActivity).showCenteredProgressBar(getString(R.string.signing_in))

            // A null field text is sent as an empty string, so validateAndSendPin always receives
            // a non-null value.
            val pinEt = pin.text?.toString() ?: ""
            viewModel.validateAndSendPin(pinEt)
        }

        // A dialog is built only while the fragment still has a context. A tap after detachment
        // does nothing.
        resendPin.setOnClickListener {
            context?.apply {
                val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(mDialogMessage)
                    .setPositiveButton(mPositiveAnswer) { _, _ ->
                        viewModel.resendPinRequest()
                    }
                    .setNegativeButton(mNegativeAnswer) { di, _ ->
                        di.dismiss()
                    }

                builder.create().show()
            }
        }
    }

    /**
     * The reset token comes from the caller. The account identifier and password come from the
     * shared view model through the apply scope, and the login listener is also supplied by the
     * view model.
     */
    private fun attemptLogin(token: String?) {
        viewModel.apply {
            AccountManager.getInstance().attemptLogin(
                (requireActivity() as ProfileActivity),
                token,
                accountInfo,
                pwd,
                getLoginListener()
            )
        }
    }
}
