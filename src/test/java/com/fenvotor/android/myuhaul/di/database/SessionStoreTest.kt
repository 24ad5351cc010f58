/*
 * Stores customers through the DAO that DatabaseModule provides and stores values through
 * EncryptedSharedPreferencesImpl. The DAO test signs in two customers in turn and checks which one
 * is active. The preferences test checks removed keys and string sets across a second instance.
 */
package com.fenvotor.android.myuhaul.di.database

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.core.room.entity.AuthCookieEntity
import com.fenvotor.android.myuhaul.core.room.entity.CustomerEntity
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.keystore.AndroidKeyStoreStandIn

/** The signed-in customer and its auth cookie kept in the app database and encrypted prefs. */
@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The database is created once per test instance and closed after each test.
     */
    private val database = DatabaseModule.provideDatabase(context)

    @After
    fun close() = database.close()

    /**
     * Random GUIDs make each customer a separate row, and each one is built as active with a
     * cookie named after it.
     */
    private fun customer(name: String, expires: Instant) = CustomerEntity(
        customerGuid = UUID.randomUUID(),
        authenticationGuid = UUID.randomUUID(),
        firstName = name,
        lastName = "Mover",
        activeUser = true,
        authCookie = AuthCookieEntity(".customer_auth", "cookie-$name", expires),
    )

    @Test
    fun aSecondSignInLeavesOnlyTheNewCustomerActiveWithItsCookie() = runBlocking {
        val dao = DatabaseModule.provideCustomerDao(database)
        val first = customer("Ann", Instant.ofEpochMilli(1_700_000_000_000))
        val second = customer("Bob", Instant.ofEpochMilli(1_800_000_000_000))

        dao.updateLoggedInCustomer(first)
        // The assertions below expect the second call to deactivate the first customer instead of
        // leaving two active rows.
        dao.updateLoggedInCustomer(second)

        assertEquals(second, dao.getLoggedInCustomer().first())
        assertFalse(dao.getCustomer(first.customerGuid)!!.activeUser)
    }

    @Test
    fun encryptedPrefsKeepValuesAndForgetRemovedKeys() {
        // The key store must be installed before EncryptedSharedPreferencesImpl is created.
        AndroidKeyStoreStandIn.install()
        val prefs = EncryptedSharedPreferencesImpl(context)
        prefs.setString("LOGGED_IN_CUSTOMER_GUID", "guid-1")
        prefs.setStringSet("holiday_hour_alarm_request_code_set", setOf("812_2026-12-24"))

        // The assertion below expects clearing the returned set to leave the stored set unchanged.
        prefs.getStringSet("holiday_hour_alarm_request_code_set")!!.clear()
        prefs.remove("LOGGED_IN_CUSTOMER_GUID")

        assertNull(prefs.getString("LOGGED_IN_CUSTOMER_GUID"))
        // A second instance reads the same stored file, which shows the value was written, not
        // merely held in memory.
        assertEquals(setOf("812_2026-12-24"), EncryptedSharedPreferencesImpl(context).getStringSet("holiday_hour_alarm_request_code_set"))
    }
}
