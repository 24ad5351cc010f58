/*
 * Runs the sign-up view models in order: CreateProfileViewModel submits the details and publishes
 * the set-password step, SetPasswordRegistrationViewModel validates the password, and
 * ResetPasswordOtpViewModel sends and checks the code that completes the account. Each step's
 * SavedStateHandle is filled from the step value the first model published, and the code step also
 * gets the chosen password. Every asynchronous result is polled with w.await. A second test checks
 * that createAccount sends the email trimmed.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.feature.login.LoginWiring
import com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordOtpViewModel
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-up steps (details, password, code) create an account that is then signed in. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun createdAccountSignsIn() {
        BackendStandIn.start()
        val w = LoginWiring()
        val details = CreateProfileViewModel(w.authRepository, w.context)
        details.updateName("Lena")
        details.updateLastName("Okafor")
        details.updatePhoneNumber("4805550199")
        details.updateEmail("lena.okafor@example.com")
        details.createAccount()
        // createAccount only starts the request; the step is published once the backend answers.
        w.await { details.shouldNavToSetPassword.value != null }
        val step = details.shouldNavToSetPassword.value!!

        val password = SetPasswordRegistrationViewModel(
            SavedStateHandle(mapOf("customerGuid" to step.customerGuid, "userName" to step.userName, "email" to step.email,
                "phone" to step.phone, "otpType" to step.otpType, "firstName" to step.firstName, "lastName" to step.lastName)),
            w.airshipManager, w.snowplow,
        )
        // An empty collector keeps passwordValidationState subscribed while the fields change, so
        // the await below reads current values.
        password.viewModelScope.launch { password.passwordValidationState.collect {} }
        password.updatePassword("Boxes&Tape42")
        password.updateConfirmPassword("Boxes&Tape42")
        w.await { password.passwordValidationState.value.isValid }
        // The code step is then built by hand from the step fields and password.value.
        password.prepareNavToOtpScreen()

        // The screen's route to the code step (SetPasswordRegistration builds it from the step and the password).
        val code = ResetPasswordOtpViewModel(
            SavedStateHandle(mapOf("customerGuid" to step.customerGuid, "userName" to step.userName, "email" to step.email,
                "phone" to step.phone, "otpType" to step.otpType, "password" to password.password.value)),
            w.authRepository, w.logger,
        )
        // The code is only known once sendResetCode reaches the backend, so sentCode is polled for
        // the step's userName before it is typed in.
        code.sendResetCode()
        w.await { BackendStandIn.sentCode(step.userName) != null }
        code.updateVerificationCode(BackendStandIn.sentCode(step.userName).toString())
        code.verifyCode()
        // The completion flag and the repository's signed-in state are awaited together because
        // they may change at different moments.
        w.await { code.isCompleted.value && w.authRepository.authState.value is AuthState.LoggedIn }
        assertEquals("Okafor", (w.authRepository.authState.value as AuthState.LoggedIn).customer.lastName)
    }

    @Test
    fun emailWithTrailingSpaceGoesOnTrimmed() {
        BackendStandIn.start()
        val w = LoginWiring()
        val details = CreateProfileViewModel(w.authRepository, w.context)
        details.updateName("Lena")
        details.updateLastName("Okafor")
        details.updatePhoneNumber("4805550198")
        details.updateEmail("name@example.com ") // a space left after the address
        details.createAccount()
        // The wait also ends on an email error, so a rejected address fails the assertion below
        // with null instead of timing out.
        w.await { details.shouldNavToSetPassword.value != null || details.emailHasError.value != null }
        assertEquals("name@example.com", details.shouldNavToSetPassword.value?.email)
    }
}
