package com.fenvotor.android.myuhaul

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigatorActivityImpl
import com.fenvotor.android.myuhaul.core.navigation.HomeNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The navigator of the activities outside MainActivity (the web view's) starts MainActivity with a
 * fenvotor:// link; from a cold start the link opens its screen through the root host and the nested host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class DeepLinkRoutesAppTest : AppBoot() {

    /** From the support tab, contact us and call customer service open the dialer on the support number. */
    @Test
    fun supportLinkOpensTheSupportTab() { // RootNavHost -> SupportNavHost
        launchAsNavigatorDoes { it.navigateToSupport() }
        assertTrue(shows("Roadside assistance"))
        assertTrue(shows("Faqs"))
        assertTrue(nothingShows(HOME_TEXT))

        val app = ApplicationProvider.getApplicationContext<FenvotorApplication>()
        click(hasText("Contact us") and hasClickAction())
        click(hasText("Call customer service") and hasClickAction())
        assertTrue(await { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_DIAL })
        assertEquals("tel:" + app.getString(R.string.call_us_number), shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun profileLinkOpensTheProfile() { // RootNavHost -> HomeNavHost -> ProfileNavHost
        launchAsNavigatorDoes { it.navigateToProfile() }
        assertTrue(shows("Contact information"))
        assertTrue(nothingShows(HOME_TEXT))
    }

    /** Calls the web view's navigator, takes the intent it starts and launches MainActivity with it. */
    private fun launchAsNavigatorDoes(navigate: (HomeNavigator) -> Unit) {
        val caller = Robolectric.buildActivity(Activity::class.java).create() // stands for the web view activity
        navigate(FenvotorNavigatorActivityImpl(caller.get(), caller.get()::finish))
        val started: Intent = shadowOf(caller.get()).nextStartedActivity
        caller.destroy()
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(Intent.ACTION_VIEW, started.action)
        launch(started.dataString, started.flags)
    }

    private fun nothingShows(text: String) =
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isEmpty()

    private companion object {
        const val HOME_TEXT = "Products & services"
    }
}
