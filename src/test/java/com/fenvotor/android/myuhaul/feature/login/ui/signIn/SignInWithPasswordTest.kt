package com.fenvotor.android.myuhaul.feature.login.ui.signIn

import androidx.lifecycle.viewModelScope
import androidx.security.crypto.MasterKeys
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.network.login.model.FindCustomerResultState
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.feature.login.LoginWiring
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * On a device recognized by an earlier code sign-in, a wrong password is refused and the right one signs
 * in; the credentials saved for biometrics sign in again after sign-out.
 */
@RunWith(RobolectricTestRunner::class)
class SignInWithPasswordTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun passwordSignsInAndBiometricsSignInAgain() {
        BackendStandIn.start()
        val w = LoginWiring()
        val guid = "6f0d2c3e-8a41-4f5b-9c7e-1d2b3a4c5e6f"
        w.scope.launch {
            w.authRepository.sendSignInCode(guid, "dana.reyes@example.com")
            w.authRepository.verifySignInCode(guid, "dana.reyes@example.com", BackendStandIn.sentCode("dana.reyes@example.com")!!)
            w.authRepository.logout()
        }
        w.await { w.authRepository.authState.value is AuthState.LoggedOut }
        // The stored customer is no longer the signed-in one, so the app's next start reads her signed out.
        assertNull(runBlocking { w.database.customerDao().getLoggedInCustomer().first() })

        val model = LoginViewModel(w.permissionRepo, w.profileRepo, w.authRepository, w.context, w.logger, Dispatchers.IO)
        var snack: UiEvent? = null
        model.viewModelScope.launch { model.snackbarMsg.collect { snack = it } }
        model.uiAction.onUsernameChanged("dana.reyes@example.com")
        model.uiAction.onSignInButtonClicked()
        w.await { model.uiState.value.findCustomerResult == FindCustomerResultState.Authenticate }

        model.uiAction.onPasswordChanged("Moving#2025")
        model.uiAction.onSignInButtonClicked()
        w.await { snack != null }
        assertEquals(R.string.enter_valid_password, ((snack as UiEvent.ShowSnackBar).message as UiText.StringResource).resId)

        model.uiAction.onPasswordChanged("Moving#2024")
        model.uiAction.onSignInButtonClicked()
        // Signed in, the screen offers biometric sign-in; the old biometric data is cleared first (on the IO dispatcher).
        w.await { model.customerState.value is AuthState.LoggedIn && (model.shouldShowActiveUserBiometricDialog.value || model.uiState.value.shouldNavToCompleteProfile) }
        Thread.sleep(300)
        assertEquals("Dana", (model.customerState.value as AuthState.LoggedIn).customer.firstName)

        // Accepting saves the credentials under the master key alias given (the app passes the one BiometricHelper hands over).
        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        model.acceptActivateBiometric(masterKey)
        // Dana has no licence or card yet, so the sign-in ends in the complete-profile wizard.
        w.await { model.uiState.value.shouldNavToCompleteProfile }
        w.scope.launch { w.authRepository.logout() }
        w.await { model.customerState.value is AuthState.LoggedOut }
        model.navigated()
        model.loginWithBiometric(masterKey)
        w.await { model.uiState.value.shouldNavToCompleteProfile }
        assertTrue(model.uiState.value.hasBiometric)
        assertTrue(model.customerState.value is AuthState.LoggedIn)
    }

    @Test
    fun passwordSignInKeepsBiometricsAlreadyTurnedOn() {
        BackendStandIn.start()
        val w = LoginWiring()
        val guid = "6f0d2c3e-8a41-4f5b-9c7e-1d2b3a4c5e6f"
        w.scope.launch {
            w.authRepository.sendSignInCode(guid, "dana.reyes@example.com")
            w.authRepository.verifySignInCode(guid, "dana.reyes@example.com", BackendStandIn.sentCode("dana.reyes@example.com")!!)
            w.authRepository.logout()
        }
        w.await { w.authRepository.authState.value is AuthState.LoggedOut }
        // Dana turned biometric sign-in on earlier: her credentials are saved as accepting the prompt saves them.
        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        w.authRepository.setBiometric(masterKey, "dana.reyes@example.com", "Moving#2024")

        val model = LoginViewModel(w.permissionRepo, w.profileRepo, w.authRepository, w.context, w.logger, Dispatchers.IO)
        model.uiAction.onUsernameChanged("dana.reyes@example.com")
        model.uiAction.onSignInButtonClicked()
        w.await { model.uiState.value.findCustomerResult == FindCustomerResultState.Authenticate }
        model.uiAction.onPasswordChanged("Moving#2024")
        model.uiAction.onSignInButtonClicked()
        // Biometrics are on already, so no prompt: the sign-in goes on to the complete-profile wizard.
        w.await { model.customerState.value is AuthState.LoggedIn && model.uiState.value.shouldNavToCompleteProfile }
        Thread.sleep(300)
        assertTrue(w.authRepository.hasBiometric)

        // Signed out, her saved credentials still sign her in with biometrics.
        w.scope.launch { w.authRepository.logout() }
        w.await { model.customerState.value is AuthState.LoggedOut }
        model.navigated()
        model.loginWithBiometric(masterKey)
        w.await { model.uiState.value.shouldNavToCompleteProfile }
        assertTrue(model.customerState.value is AuthState.LoggedIn)
    }

    @Test
    fun onlyABlankPasswordIsFlagged() {
        BackendStandIn.start()
        val w = LoginWiring()
        val model = LoginViewModel(w.permissionRepo, w.profileRepo, w.authRepository, w.context, w.logger, Dispatchers.IO)
        model.uiAction.onPasswordChanged("Moving#2024")
        assertNull(model.uiState.value.passwordValidationErrorMessageResId)
        model.uiAction.onPasswordChanged("")
        assertEquals(R.string.enter_valid_password, model.uiState.value.passwordValidationErrorMessageResId)
    }
}
