/*
 * Drives one-time-code sign-in through two view models: LoginViewModel requests a code for a phone
 * number and publishes a route, and OtpAfterLoginViewModel, built from that route, checks codes.
 * Both run on Dispatchers.IO, so every state check polls with w.await. The snackbar collector is
 * launched before the wrong code is tried, so its error event is caught.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signIn

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRepositoryImpl
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.feature.login.LoginWiring
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "send me a one-time code" leads to the code screen; a wrong code shows its own error, the sent one signs in. */
@RunWith(RobolectricTestRunner::class)
class OtpSignInTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun wrongCodeShowsItsErrorAndTheSentCodeSignsIn() {
        BackendStandIn.start()
        val w = LoginWiring()
        val login = LoginViewModel(w.permissionRepo, w.profileRepo, w.authRepository, w.context, w.logger, Dispatchers.IO)
        login.uiAction.onUsernameChanged("6025550142")
        login.uiAction.onSendOTPButtonClicked()
        // The click only starts the request, so shouldNavToOtpLogin stays null until the backend
        // answers.
        w.await { login.uiState.value.shouldNavToOtpLogin != null }
        val route = login.uiState.value.shouldNavToOtpLogin!!

        val otp = OtpAfterLoginViewModel(
            SavedStateHandle(mapOf("userName" to route.userName, "customerGuid" to route.customerGuid, "cameFromDeepLink" to false)),
            LoginRepositoryImpl(), w.logger, w.authRepository, w.airshipManager, w.profileRepo, Dispatchers.IO,
        )
        // The collector runs until the view model's scope ends.
        var snack: UiEvent? = null
        otp.viewModelScope.launch { otp.snackbarMsg.collect { snack = it } }
        val sent = BackendStandIn.sentCode("6025550142")!!
        // The wrong code only has to differ from the sent one: a sent 123456 gives "999999", and a
        // sent 999999 gives "100000".
        val wrong = if (sent == 999999) "100000" else "999999"

        otp.updateVerificationCode(wrong)
        otp.verifyCode(wrong)
        w.await { snack != null }
        assertEquals(R.string.code_is_not_valid, ((snack as UiEvent.ShowSnackBar).message as UiText.StringResource).resId)

        // The view model that refused the wrong code is reused, so a failed attempt must leave it
        // able to verify again.
        otp.updateVerificationCode(sent.toString())
        otp.verifyCode(sent.toString())
        // Dana's profile lacks a licence and a card, so the code sign-in hands over to the complete-profile wizard.
        w.await { otp.missingProfileDetails.value != null }
        assertEquals("Dana", (w.authRepository.authState.value as AuthState.LoggedIn).customer.firstName)
    }
}
