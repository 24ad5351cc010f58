/*
 * Sends an error through AnalyticsServiceLogger backed by the real AnalyticsServiceImpl and the
 * network library's HTTP client, using a config aimed at the backend.url property and a provider
 * holding one signed-in customer. The test joins the logger scope's children, then finds the
 * single Error request BackendStandIn recorded and checks its message, customer GUID and exception
 * message.
 */
package com.fenvotor.android.myuhaul.di.logger

import android.app.Application
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.mobileapi.analytics.AnalyticsServiceImpl
import com.cyvalia.mobileapi.common.FeatureToggleConfig
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomer
import com.cyvalia.mobileapi.customer.repo.SampleNativeServiceCustomerProvider
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.di.NetworkModule
import com.fenvotor.backend.BackendStandIn
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's logger posts errors to the analytics service, with the signed-in customer and the exception's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsServiceLoggerTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun loggedErrorReachesTheAnalyticsErrorEndpoint() = runBlocking {
        BackendStandIn.start()
        val network = NetworkModule()
        val json = network.provideJson(NetworkConfig())
        val engine = network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), HttpLoggingInterceptor())
        val http = network.provideHttpClient(engine, json)
        // The base URL comes from the backend.url system property, so the analytics requests reach
        // BackendStandIn.
        val config = MobileApiConfig("key", "Android", "3.0.8", "app", System.getProperty("backend.url"), FeatureToggleConfig("MYUH"))
        val guid = UUID.fromString("6f0d2c3e-8a41-4f5b-9c7e-1d2b3a4c5e6f")
        // The customer GUID placed here is the one the posted entry is expected to carry.
        val customers = SampleNativeServiceCustomerProvider().apply { setLoggedInCustomer(NativeServiceCustomer(guid, "cookie")) }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        AnalyticsServiceLogger(AnalyticsServiceImpl(config, http), customers, scope, json)
            .error("Checkout", LogMessage.Error(IllegalStateException("card declined")))
        // Waits for every coroutine launched on the scope to finish, so the post has completed
        // before the requests are read. If nothing was launched, the loop does nothing.
        scope.coroutineContext.job.children.forEach { it.join() }

        // single throws unless exactly one recorded request has analytics equal to Error.
        val posted = BackendStandIn.requests().single { (it["analytics"] as JsonPrimitive).content == "Error" }["entry"] as JsonObject
        assertEquals("Checkout", (posted["message"] as JsonPrimitive).content)
        assertEquals(guid.toString(), (posted["customerGuid"] as JsonPrimitive).content)
        assertEquals("card declined", ((posted["exceptionInfo"] as JsonObject)["message"] as JsonPrimitive).content)
    }
}
