package com.cyvalia.uh2.account

import androidx.test.core.app.ApplicationProvider
import com.cyvalia.uh2.MyApplication
import com.cyvalia.uh2.repository.RealmHelper
import com.fenvotor.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import standin.keystore.AndroidKeyStoreStandIn

/** Legacy sign-in: the sign-in screens' AccountManager against the routing service of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AccountManagerSignInTest {
    private val app: MyApplication = ApplicationProvider.getApplicationContext()
    private val events = mutableListOf<String>()
    /**
     * Each callback only appends its tag, and the password message is dropped because the tests
     * compare tags alone.
     */
    private val listener = object : AccountManager.LoginListener {
        override fun onLoginStarted() { events += "started" }
        override fun onLoginError() { events += "error" }
        override fun onLoginEmailError() { events += "email" }
        override fun onLoginPasswordError(message: String) { events += "password" }
        override fun onFailedLoginNoFeedback() { events += "noFeedback" }
        override fun onInitError() { events += "init" }
        override fun onFetchContractError() { events += "contractsError" }
        override fun onFetchContractCompleted() { events += "contracts" }
        override fun onFingerprintError() { events += "fingerprint" }
    }

    @Before fun start() {
        AndroidKeyStoreStandIn.install()
        BackendStandIn.start()
        assertTrue(RealmHelper.initRealm(app))
    }

    @After fun stop() { AccountManager.getInstance().signOut(); BackendStandIn.stop() }

    private fun signIn(user: String, password: String) {
        // Each attempt waits for two new callbacks, "started" plus one outcome, counted from the
        // current size: after a first failed attempt events.size is 2, so the second attempt waits
        // for 4.
        val wanted = events.size + 2
        AccountManager.getInstance().attemptLogin(app, "token", user, password, listener)
        // Polls up to 100 times at 100 ms, idling the main looper each time so callbacks posted to
        // it run; it never fails on timeout and leaves that to the assertions.
        repeat(100) { if (events.size < wanted) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
    }

    /** The seed customer signs in: the customer is stored and the contract fetch starts (its outcome is reported). */
    @Test fun signsInAndStoresCustomer() {
        signIn("dana.reyes@example.com", "Moving#2024")
        assertEquals("started", events.first())
        assertEquals(2, events.size)
        assertTrue(AccountManager.getInstance().isSignedIn)
        assertEquals("Reyes", AccountManager.getInstance().getCustomer(true).lastName)
    }

    /** A wrong password is a password error, an unknown user an email error; neither signs in. */
    @Test fun wrongCredentialsAreTold() {
        signIn("dana.reyes@example.com", "wrong")
        signIn("nobody@example.com", "Moving#2024")
        // Each attempt reports "started" before its own error, so the four tags interleave by
        // attempt.
        assertEquals(listOf("started", "password", "started", "email"), events)
        assertFalse(AccountManager.getInstance().isSignedIn)
    }
}
