package com.fenvotor.android.myuhaul.coreui

import android.app.Application
import com.fenvotor.android.myuhaul.feature.debugmenu.login.DebugMenuLoginUiState
import com.fenvotor.android.myuhaul.feature.debugmenu.login.DebugMenuLoginViewModel
import com.fenvotor.backend.BackendStandIn
import com.cyvalia.network.model.EnterpriseUser
import com.cyvalia.network.repo.EnterpriseAuthRepo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The debug menu's enterprise sign-in takes a system member's credentials; a wrong password leaves the menu signed out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugMenuLoginTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun systemMemberSignsIntoTheDebugMenu() {
        BackendStandIn.start()
        val wiring = CoreUiWiring()
        val model = DebugMenuLoginViewModel(wiring.enterpriseAuthRepo, wiring.logger)

        model.userNameChanged("jmorales")
        model.passwordChanged("wrong-password")
        model.login()
        wiring.await { model.uiState.value.state == DebugMenuLoginUiState.State.Error }

        model.passwordChanged("Field#Ops1")
        model.login()
        wiring.await { model.uiState.value.state == DebugMenuLoginUiState.State.IsLogin }
        wiring.await { wiring.enterpriseAuthRepo.loginStateFlow.value is EnterpriseAuthRepo.LoginState.IsLogin }
        val user = (wiring.enterpriseAuthRepo.loginStateFlow.value as EnterpriseAuthRepo.LoginState.IsLogin).enterpriseUser
        assertEquals("Morales", (user as EnterpriseUser.SystemMember).lastName)
    }
}
