package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signed-in Dana changes her password from her sign-in information (new password, then the code the
 * stand-in sent to her phone; back from the new-password screen leaves her on that page); signed out, she signs in
 * again with the new password on the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class ResetPasswordAppTest : AppBoot() {

    @Test
    fun newPasswordSignsIn() {
        val home = launch(null)
        val root = root()
        signInDana(root)
        val profile = launch("fenvotor://fenvotor/compose/profile").also { home.close() } // one screen at a time
        click(hasText("Sign-in information") and hasClickAction())
        click(hasText("Change password") and hasClickAction())
        assertTrue(shows("Confirm password"))
        onActivity { it.onBackPressedDispatcher.onBackPressed() } // back on her sign-in information, she stays there
        assertTrue(await { compose.onAllNodes(hasText("Confirm password")).fetchSemanticsNodes().isEmpty() })
        click(hasText("Change password") and hasClickAction())
        assertTrue(shows("Confirm password"))
        (0..1).forEach { compose.onAllNodes(hasSetTextAction())[it].performTextInput("Boxes#Tempe9") }
        click(hasText("Continue") and hasClickAction())
        assertTrue(shows("Successfully sent code")) // the code screen sent a fresh one
        compose.onNode(hasSetTextAction()).performTextInput(BackendStandIn.sentCode("6025550142").toString())
        click(hasText("Verify code") and hasClickAction())
        assertTrue(shows("Change password")) // back on her sign-in information

        io.launch { root.authRepository.logout() }
        check(await { root.authRepository.authState.value is AuthState.LoggedOut })
        launch("fenvotor://fenvotor/compose/login").also { profile.close() }
        compose.onNode(hasSetTextAction()).performTextInput(DANA_EMAIL)
        click(hasText("Sign in") and hasClickAction())
        assertTrue(await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }) // her password is asked
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Boxes#Tempe9")
        click(hasText("Sign in") and hasClickAction())
        assertTrue(await { root.authRepository.authState.value is AuthState.LoggedIn })
    }
}
