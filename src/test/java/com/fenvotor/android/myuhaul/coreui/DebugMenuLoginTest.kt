/*
 * Checks the debug menu's enterprise sign-in and the admin tool's impersonation sign-in against
 * BackendStandIn, using view models built on CoreUiWiring. The sign-in test moves the view model
 * from Error to IsLogin by changing only the password and then reads the signed-in system member
 * from the repository. The admin test shows the Compose screen, clicks its sign-in button and
 * reads the toast through Robolectric.
 */
package com.fenvotor.android.myuhaul.coreui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.feature.debugmenu.admintool.AdminToolScreen
import com.fenvotor.android.myuhaul.feature.debugmenu.admintool.AdminToolViewModel
import com.fenvotor.android.myuhaul.feature.debugmenu.login.DebugMenuLoginUiState
import com.fenvotor.android.myuhaul.feature.debugmenu.login.DebugMenuLoginViewModel
import com.fenvotor.backend.BackendStandIn
import com.cyvalia.network.model.EnterpriseUser
import com.cyvalia.network.repo.EnterpriseAuthRepo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The debug menu's enterprise sign-in takes a system member's credentials; a wrong password leaves the menu signed out.
 * Its admin tool signs in through the address it was opened with and tells how the attempt ended.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugMenuLoginTest {
    private val compose = createComposeRule()

    /**
     * The outer rule registers ComponentActivity with the shadow package manager before the
     * compose rule launches that activity, because the configured plain Application declares no
     * activities of its own.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun systemMemberSignsIntoTheDebugMenu() {
        // The backend must be started before CoreUiWiring is built, since the wiring reads its
        // base URL during construction.
        BackendStandIn.start()
        val wiring = CoreUiWiring()
        val model = DebugMenuLoginViewModel(wiring.enterpriseAuthRepo, wiring.logger)

        model.userNameChanged("jmorales")
        model.passwordChanged("wrong-password")
        model.login()
        // The wrong password is expected to leave the view model in Error.
        wiring.await { model.uiState.value.state == DebugMenuLoginUiState.State.Error }

        // Only the password changes, so the user name set above is reused for the second attempt.
        model.passwordChanged("Field#Ops1")
        model.login()
        wiring.await { model.uiState.value.state == DebugMenuLoginUiState.State.IsLogin }
        // The repository's flow is awaited on its own because the cast below requires it to be in
        // IsLogin.
        wiring.await { wiring.enterpriseAuthRepo.loginStateFlow.value is EnterpriseAuthRepo.LoginState.IsLogin }
        val user = (wiring.enterpriseAuthRepo.loginStateFlow.value as EnterpriseAuthRepo.LoginState.IsLogin).enterpriseUser
        assertEquals("Morales", (user as EnterpriseUser.SystemMember).lastName)
    }

    @Test
    fun adminToolSignsInThroughTheAddressItOpensWith() {
        BackendStandIn.start()
        val wiring = CoreUiWiring()
        val model = AdminToolViewModel(wiring.authRepository)
        // The URL is built from the backend.url system property, and the assertion below expects
        // the screen to copy it unchanged into impersonateUrl.
        val url = System.getProperty("backend.url") + "/CustomerService/CustomerAuth/Impersonate"
        compose.setContent { AdminToolScreen(url = url, onNavigateUp = {}, model = model) }
        compose.waitForIdle()
        assertEquals(url, model.uiState.value.impersonateUrl)
        // No customer GUID: the attempt fails and the screen says so
        compose.onNode(hasText("Sign in") and hasClickAction()).performClick()
        // Both loading having ended and a toast message being set are required, and waitForIdle
        // then lets Compose show the toast.
        wiring.await { !model.uiState.value.isLoading && model.uiState.value.toastMessage.isNotEmpty() }
        compose.waitForIdle()
        assertEquals("Failed to sign in", ShadowToast.getTextOfLatestToast())
    }
}
