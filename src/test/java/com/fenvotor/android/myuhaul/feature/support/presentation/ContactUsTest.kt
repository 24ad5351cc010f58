/*
 * Composes ContactUsScreen with a navigator that records each contact item it is asked to open.
 * The test clicks two entries by their text and checks the recorded routes in click order. The
 * navigator delegates everything to PreviewSupportNavigatorImpl except navigateToContactUsItem.
 * ComponentActivity is registered with Robolectric before the compose rule starts, since that rule
 * hosts its content in that activity.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.feature.support.navigation.PreviewSupportNavigatorImpl
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavigator
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes
import com.fenvotor.android.myuhaul.feature.support.presentation.contactus.ContactUsItems
import com.fenvotor.android.myuhaul.feature.support.presentation.contactus.ContactUsScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The contact-us screen offers call-us and a call-back request, each opening its own support route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactUsTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun callUsAndCallBackOpenTheirRoutes() {
        val opened = mutableListOf<ContactUsItems>()
        // Kotlin's by delegation forwards every other SupportNavigator call to the preview
        // implementation, so only this one method is observed.
        val navigator = object : SupportNavigator by PreviewSupportNavigatorImpl() {
            override fun navigateToContactUsItem(item: ContactUsItems) {
                opened += item
            }
        }
        // The first argument is an empty lambda, so that callback has no effect in this test.
        compose.setContent { ContactUsScreen({}, navigator) }

        compose.onNodeWithText("Request a callback").performClick()
        compose.onNodeWithText("Call customer service").performClick()
        // Moves the compose test clock on by 200 ms so that work the clicks scheduled on it runs
        // before the check.
        compose.mainClock.advanceTimeBy(200)
        compose.waitForIdle()
        // Order matters: the callback request was clicked first, so its route must come first.
        assertEquals(listOf(SupportRoutes.ContactUs.RequestCallBack, SupportRoutes.ContactUs.CallUs), opened.map { it.route })
    }
}
