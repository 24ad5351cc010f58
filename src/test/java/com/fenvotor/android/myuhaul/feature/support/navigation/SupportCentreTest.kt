/*
 * Checks two parts of the support tab's navigation. The first is the native live chat flag from
 * SupportNavHostViewModel, read once the toggle service answers. The second is which support web
 * addresses the SupportHttpsDeepLink entries accept.
 */
package com.fenvotor.android.myuhaul.feature.support.navigation

import android.app.Application
import android.net.Uri
import androidx.navigation.NavDestination
import com.fenvotor.android.myuhaul.core.navigation.deepLinksWithSubDomain
import com.fenvotor.android.myuhaul.coreui.CoreUiWiring
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportCentreTest {
    @After
    fun stop() = BackendStandIn.stop()

    /** The support tab offers the native live chat when the toggle service enables it for the app. */
    @Test
    fun supportHostOffersNativeLiveChatTheServiceEnables() {
        // The backend is started before CoreUiWiring builds the feature manager that the view
        // model reads.
        BackendStandIn.start()
        val wiring = CoreUiWiring()
        val model = SupportNavHostViewModel(wiring.featureManager)
        // Collecting keeps the flag updating. The await passes once it turns true, and the
        // collector is then cancelled so it does not outlive the test.
        val watcher = wiring.scope.launch { model.isNativeLiveChatEnabled.collect {} }
        wiring.await { model.isNativeLiveChatEnabled.value }
        watcher.cancel()
    }

    /** The web addresses of the support pages (any language sub-domain) open the support tab's screens. */
    @Test
    fun webAddressesOfSupportPagesOpenTheSupportTab() {
        // Each destination carries every sub-domain variant of one deep link, so hasDeepLink
        // checks a URI against all of them.
        val roadside = NavDestination("support").apply { SupportHttpsDeepLink.RoadsideAssistance.deepLinksWithSubDomain.forEach(::addDeepLink) }
        val contact = NavDestination("support").apply { SupportHttpsDeepLink.CONTACT_US.deepLinksWithSubDomain.forEach(::addDeepLink) }

        assertTrue(roadside.hasDeepLink(Uri.parse("https://es.truckrental.example/Help/")))
        assertTrue(contact.hasDeepLink(Uri.parse("https://www.truckrental.example/Contact/")))
        // The contact destination rejects the help path, so one page's links do not open another
        // page.
        assertFalse(contact.hasDeepLink(Uri.parse("https://www.truckrental.example/Help/")))
        // Every entry contributes exactly five links, so with N entries the combined list holds
        // 5N.
        assertTrue(SupportHttpsDeepLink.allHttpsDeepLinksToNavHost.size == SupportHttpsDeepLink.entries.size * 5)
    }
}
