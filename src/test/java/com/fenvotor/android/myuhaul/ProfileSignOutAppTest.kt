package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Signed-in Dana (the home greets her) opens her profile from the home's profile icon, signs out and confirms;
 * once the site's logout page has loaded, the home is back signed out and so is the session the app reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class ProfileSignOutAppTest : AppBoot() {

    @Test
    fun signOutEndsTheSessionTheHomeReads() {
        launch(null)
        val root = root()
        signInDana(root)
        assertTrue(shows("Dana"))

        // the top bar's (64 px high) rightmost action: the profile icon, found by its node id (list indexes shift as the home loads)
        val icon = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.boundsInRoot.bottom <= 64f }.maxBy { it.boundsInRoot.right }.id
        compose.onNode(SemanticsMatcher("the profile icon") { it.id == icon }).performClick()
        assertTrue(shows("Sign Out"))
        compose.onNode(hasText("Sign Out") and hasClickAction()).performClick()
        assertTrue(shows("Are you sure you want to sign out?"))
        compose.onNode(hasText("OK") and hasClickAction()).performClick()

        assertTrue(await(sync = true) { webView()?.let { shadowOf(it).lastLoadedUrl } != null }) // the hidden logout page
        val page = webView()!!
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        assertTrue(shows("Sign in"))
        assertTrue(root.authRepository.authState.value is AuthState.LoggedOut)
    }
}
