package com.fenvotor.android.myuhaul.core.network.twilio

import android.app.Application
import com.cyvalia.fenvotor.utility.log.AndroidLogger
import com.cyvalia.network.AppLogLevel
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.di.NetworkModule
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 49: the device's chat push binding is registered for the customer (once per device) and removed at sign-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatPushBindingTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun bindingIsKeptPerDeviceAndRemovedOnlyOnce() = runBlocking {
        val network = NetworkModule()
        val engine = network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), HttpLoggingInterceptor())
        val http = network.provideHttpClient(engine, network.provideJson(NetworkConfig()))
        val service = TwilioServiceImpl(http, BackendStandIn.start(), AppLogLevel.None, AndroidLogger())

        val sid = (service.registerTwilio("6f0d2c3e-8a41-4f5b-9c7e-1d2b3a4c5e6f", "fcm-token-1") as ApiResult.Success).value.bindingSid
        val again = (service.registerTwilio("6f0d2c3e-8a41-4f5b-9c7e-1d2b3a4c5e6f", "fcm-token-1") as ApiResult.Success).value.bindingSid

        assertEquals(sid, again)
        assertTrue(service.removeTwilio(sid!!) is ApiResult.Success)
        // TwilioManager keeps the stored sid when removal fails; a second removal finds nothing.
        assertTrue(service.removeTwilio(sid) is ApiResult.Failure)
    }
}
