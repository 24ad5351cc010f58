/*
 * Signs in against BackendStandIn and waits for SignInInfoViewModel's phone. It then asks for a
 * verification code and checks that the backend recorded one for that phone. Finally it checks
 * that a second model reads back the biometrics setting the first one set.
 */
package com.fenvotor.android.myuhaul.profile

import android.app.Application
import com.fenvotor.android.myuhaul.profile.screen.detail.SignInInfoViewModel
import com.fenvotor.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in info shows the customer's user name, sends a change-password code to it, and keeps the biometrics switch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInInfoTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun codeGoesToTheShownNumberAndBiometricsSwitchSticks() {
        BackendStandIn.start()
        val app = ProfileWiring()
        app.signIn()
        app.await { app.customerManager.customer.value != null }
        val model = SignInInfoViewModel(app.customerManager, app.profileService, app.loginService, app.preferences)
        app.await { model.phone.value != null }
        model.sendVerificationCode()
        app.await { model.isVerificationCodeSent.value }
        // Only checks that BackendStandIn recorded some code for the phone the model shows, not
        // what the code is.
        assertEquals(true, BackendStandIn.sentCode(model.phone.value!!) != null)

        model.setUserBiometric(true)
        // A second model shares only the wiring's preferences and services, so the true value must
        // come from stored state rather than the first model's fields.
        assertEquals(true, SignInInfoViewModel(app.customerManager, app.profileService, app.loginService, app.preferences).hasUserBiometric())
    }
}
