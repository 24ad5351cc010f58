/*
 * Drives the complete-profile wizard through LoginWiring and BackendStandIn. Each test creates an
 * account, requests a sign-in code for either the phone or the email, reads that code from the
 * backend and verifies it, then loads MissingProfileDetails. Those details are turned into a
 * CompleteProfileParam, and the policies choose the route for the next step. The view models are
 * then driven through their public calls while await runs the main looper.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile

import com.cyvalia.network.api.ApiResult
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.data.model.MissingProfileDetails
import com.fenvotor.android.myuhaul.core.network.customer.model.SignUpPageInfo
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.feature.completeprofile.navigation.CompleteProfileParam
import com.fenvotor.android.myuhaul.feature.completeprofile.navigation.CompleteProfilePolicy
import com.fenvotor.android.myuhaul.feature.completeprofile.navigation.CompleteProfileRoutes
import com.fenvotor.android.myuhaul.feature.completeprofile.navigation.CompleteProfileStep
import com.fenvotor.android.myuhaul.feature.completeprofile.navigation.getNextNavigationRoute
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileVerifyEmailAddressViewModel
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordOTPParam
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordOTPViewModel
import com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordViewModel
import com.fenvotor.android.myuhaul.feature.login.LoginWiring
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new customer signed in by a code to the phone is led past the payment step to verifying the email;
 * a verified email moves the wizard on to setting a password.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileWizardTest {
    @After
    fun stop() = BackendStandIn.stop()

    /**
     * The password flag is negated from hasPassword, so a customer without a password marks the
     * password step as needed, and the last flag is always false.
     */
    private fun MissingProfileDetails.param() = CompleteProfileParam(isNameEmpty, isDriverLicenseEmpty, isPaymentMethodEmpty,
        emailAddress, isEmailAddressVerified, phoneNumber, isPhoneNumberVerified, !hasPassword, false)

    @Test
    fun verifiedEmailLeadsOnToThePasswordStep() {
        BackendStandIn.start()
        val w = LoginWiring()
        val phone = "4805550177"
        val email = "omar.haddad@example.com"
        val policies = CompleteProfilePolicy.getAllPolicies()
        val before = runBlocking {
            // The cast throws ClassCastException if account creation does not return
            // ApiResult.Success.
            val guid = (w.authRepository.createAccount(SignUpPageInfo("Omar", "Haddad", email, phone)) as ApiResult.Success)
                .value.customerGuid.toString()
            w.authRepository.sendSignInCode(guid, phone)
            // The code is read back from the backend, which records each code it sends per
            // contact.
            w.authRepository.verifySignInCode(guid, phone, BackendStandIn.sentCode(phone)!!)
            w.profileRepo.getMissingProfileDetails()!!
        }
        // The first eligible policy for the new customer is expected to route to the payment step.
        assertEquals(CompleteProfileRoutes.PaymentMethodIntro, policies.firstOrNull { it.isEligible(before.param()) }?.getNavigationRoute(before.param()))
        // After the payment step, the unverified email is expected to lead to email verification.
        assertEquals(CompleteProfileRoutes.VerifyEmailIntro(email), policies.getNextNavigationRoute(CompleteProfileStep.PAYMENT_METHOD, before.param()))

        val verify = CompleteProfileVerifyEmailAddressViewModel(w.profileRepo, w.logger)
        verify.init(email)
        // Waits until the code has been sent to the email and the view model has stopped loading,
        // so the code can be typed.
        w.await { BackendStandIn.sentCode(email) != null && !verify.uiState.value.isLoading }
        verify.onCodeChanged(BackendStandIn.sentCode(email).toString())
        verify.onVerifyButtonClicked()
        w.await { verify.uiState.value.isVerifiedCompleted }

        // The details are read again so that the routing uses the email's verified state after the
        // change.
        val after = runBlocking { w.profileRepo.getMissingProfileDetails()!! }
        assertEquals(CompleteProfileRoutes.SetPasswordIntro, policies.getNextNavigationRoute(CompleteProfileStep.VERIFY_EMAIL_ADDRESS, after.param()))
        assertEquals(true, after.isEmailAddressVerified)
    }

    /** Creates the customer and signs in by a code sent to [by]; returns what the wizard reads. */
    private fun LoginWiring.signUp(first: String, email: String, phone: String, by: String) = runBlocking {
        val guid = (authRepository.createAccount(SignUpPageInfo(first, "Haddad", email, phone)) as ApiResult.Success)
            .value.customerGuid.toString()
        authRepository.sendSignInCode(guid, by)
        authRepository.verifySignInCode(guid, by, BackendStandIn.sentCode(by)!!)
        profileRepo.getMissingProfileDetails()!!
    }

    @Test
    fun unverifiedPhoneIsVerifiedAtThePhoneNumber() {
        BackendStandIn.start()
        val w = LoginWiring()
        val phone = "4805550178"
        val email = "lina.haddad@example.com"
        val details = w.signUp("Lina", email, phone, by = email) // the email is verified, the phone is not

        // With the email verified and the phone not, the step after payment is expected to be
        // phone verification.
        assertEquals(CompleteProfileRoutes.VerifyPhoneNumberIntro(phone),
            CompleteProfilePolicy.getAllPolicies().getNextNavigationRoute(CompleteProfileStep.PAYMENT_METHOD, details.param()))
    }

    @Test
    fun setPasswordWithoutACodeAsksForTheCode() {
        BackendStandIn.start()
        val w = LoginWiring()
        val phone = "4805550179"
        w.signUp("Sami", "sami.haddad@example.com", phone, by = phone)
        val otp = CompleteProfileSetPasswordOTPViewModel(w.authRepository, w.logger)
        otp.setParam(CompleteProfileSetPasswordOTPParam("Boxes&Tape42", "sami.haddad@example.com", phone))
        // setParam is expected to start loading, and this waits until that loading has ended
        // before Verify is pressed.
        w.await { !otp.uiState.value.isLoading }

        otp.resetPassword() // Verify tapped before any code was typed
        w.await { otp.uiState.value.otpValidationError != null }
        // An empty code is expected to give the string resource that asks for the full one-time
        // code.
        assertEquals(ComponentResources.string.enter_your_one_time_code_more_than_six,
            (otp.uiState.value.otpValidationError as UiText.StringResource).resId)
    }

    /** The password rules test the password against the signed-in customer's name too. */
    @Test
    fun passwordHoldingTheCustomersNameBreaksTheNameRule() {
        BackendStandIn.start()
        val w = LoginWiring()
        val phone = "4805550180"
        w.signUp("Nadia", "nadia.haddad@example.com", phone, by = phone)
        val password = CompleteProfileSetPasswordViewModel(w.profileRepo)
        // Collects on the main looper so the validation flow has a subscriber while the test reads
        // its value, and the collector is cancelled at the end of the test.
        val rules = CoroutineScope(Dispatchers.Main).launch { password.passwordValidationState.collect {} }
        // A non-null email shows that the customer's profile has loaded, which the name rule
        // depends on.
        w.await { password.uiState.value.email != null }

        password.onPasswordChanged("Nadia&Tape42")
        // The length rule passing shows that the validation has run for the new password.
        w.await { password.passwordValidationState.value.atLeastEightCharacters }
        // The password contains the customer's first name, so the forbidden-text rule fails.
        assertFalse(password.passwordValidationState.value.forbiddenTextSatisfied)
        rules.cancel()
    }
}
