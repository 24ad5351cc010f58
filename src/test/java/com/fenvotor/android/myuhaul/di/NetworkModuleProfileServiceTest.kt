/*
 * Builds ProfileService from the app's NetworkModule functions, sharing a single HTTP engine
 * between the routing service and the profile service on the app coroutine scope. A customer GUID
 * that the backend knows returns Either.Right with the customer's name. A random GUID returns
 * Either.Left holding an ApiError.
 */
package com.fenvotor.android.myuhaul.di

import android.app.Application
import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.profile.error.GetProfileError
import com.fenvotor.android.myuhaul.di.coroutine.CoroutinesDispatchersModule
import com.fenvotor.android.myuhaul.di.coroutine.CoroutinesScopesModule
import com.fenvotor.backend.BackendStandIn
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The G1 ProfileService as NetworkModule wires it (shared engine, routing service, app scope) reads the customer from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkModuleProfileServiceTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun profileServiceReadsTheCustomerAndReportsAnUnknownOne() = runBlocking {
        BackendStandIn.start()
        // This NetworkModule is the app's own provider object in this package, which is a
        // different class from the network library's NetworkModule used elsewhere.
        val engine = NetworkModule.provideHttpEngine(NetworkModule.provideOkHttpClient())
        val appScope = CoroutinesScopesModule.providesAppCoroutineScope(CoroutinesDispatchersModule.providesDefaultDispatcher())
        val service = NetworkModule.provideProfileService(appScope, engine, NetworkModule.provideRoutingService(engine))

        val profile = service.getProfile(UUID.fromString("6f0d2c3e-8a41-4f5b-9c7e-1d2b3a4c5e6f"), UUID.randomUUID())
        assertEquals("Dana Reyes", (profile as Either.Right).value.let { "${it.firstName} ${it.lastName}" })
        // Random GUIDs cannot match a stored customer, so the call is expected to fail with
        // GetProfileError.ApiError, and the cast throws if it returns Right instead.
        assertTrue((service.getProfile(UUID.randomUUID(), UUID.randomUUID()) as Either.Left).value is GetProfileError.ApiError)
    }
}
