/*
 * Starts MainActivity with a customer stored in AccountManager and checks that the dashboard
 * fragment is attached under its tag, visible and holding the profile card. Setup installs
 * AndroidKeyStoreStandIn and starts BackendStandIn before storing the customer; teardown signs out
 * and stops the backend.
 */
package com.cyvalia.uh2

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.uh2.account.AccountManager
import com.cyvalia.uh2.models.customer.Customer
import com.fenvotor.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn

/** The legacy app bar shell: MainActivity started by its intent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LegacyDashboardTest {
    @Before fun start() {
        AndroidKeyStoreStandIn.install()
        BackendStandIn.start()
        // A signed-in customer: without one the dashboard closes the screen.
        AccountManager.getInstance().storeCustomer(Customer().apply { setID(1001); firstName = "Ada"; lastName = "Lovelace" })
    }

    @After fun stop() { AccountManager.getInstance().signOut(); BackendStandIn.stop() }

    /** The dashboard shows, with its self-service cards. */
    @Test fun mainActivityShowsDashboard() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        // use closes the controller after the block, which takes the activity through its
        // teardown.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { controller ->
            val dashboard = controller.get().supportFragmentManager.findFragmentByTag("FRAGMENT_DASHBOARD_TAG")
            assertNotNull(dashboard)
            // Checked before requireView, which throws if the fragment has no view, so a hidden
            // dashboard fails here with the plainer message.
            assertTrue(dashboard!!.isVisible)
            assertNotNull(dashboard.requireView().findViewById(R.id.card_my_profile))
        }
    }
}
