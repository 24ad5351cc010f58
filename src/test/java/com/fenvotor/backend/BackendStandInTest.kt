/*
 * Talks to BackendStandIn with the Mobile API clients and no view models. It builds the Ktor
 * client the way NetworkModule provides it and authenticates. It then adds a phone using the code
 * the backend recorded, adds two addresses, deletes one, and reads the customer back. The
 * assertions expect the backend to keep what was added, drop what was deleted and mark the phone
 * verified.
 */
package com.fenvotor.backend

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.mobileapi.auth.AuthNativeServiceImpl
import com.cyvalia.mobileapi.common.FeatureToggleConfig
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerAddressType
import com.cyvalia.mobileapi.customer.remote.CustomerRemoteServiceCookieAuthImpl
import com.cyvalia.mobileapi.customer.repo.DeviceTokenDataStore
import com.cyvalia.mobileapi.customer.request.AddPhoneNumberRequestBody
import com.cyvalia.mobileapi.customer.request.PhoneVerificationCodeRequestBody
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.di.NetworkModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Mobile API clients, on the app's own HttpClient, sign in at the backend stand-in and read back what they wrote. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendStandInTest {
    @After
    fun stop() = BackendStandIn.stop()

    /**
     * Mailing, non-primary addresses that differ only by their first line. id is left to its
     * default, and the id used for deletion comes from the backend's reply.
     */
    private fun address(line1: String) = CustomerAddressDTO(isPrimary = false, addressLine1 = line1, addressLine2 = null,
        city = "Phoenix", stateProvince = "AZ", zipCode = "85004", addressType = CustomerAddressType.Mailing)

    @Test
    fun signedInCustomerReadsBackWhatItAddedAndNotWhatItRemoved() = runBlocking {
        BackendStandIn.start()
        val network = NetworkModule()
        val engine = network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), HttpLoggingInterceptor())
        val http = network.provideHttpClient(engine, network.provideJson(NetworkConfig()))
        // The base URL here comes from the backend.url system property, not from
        // BackendStandIn.baseUrl.
        val config = MobileApiConfig("key", "Android", "3.0.8", "app", System.getProperty("backend.url"), FeatureToggleConfig("MYUH"))
        val devices = DeviceTokenDataStore(ApplicationProvider.getApplicationContext(), CoroutineScope(Dispatchers.IO))
        val signIn = AuthNativeServiceImpl(config, http, devices).authenticate("dana.reyes@example.com", "Moving#2024")
        // The casts throw, failing the test, if sign-in does not succeed. The cookie's customer
        // GUID and value are passed to every call below.
        val cookie = (signIn as ApiResult.Success).value.authenticationCookie!!
        val guid = cookie.customerGuid
        val service = CustomerRemoteServiceCookieAuthImpl(config, http)

        service.sendPhoneVerificationCode(guid, cookie.value, PhoneVerificationCodeRequestBody("4805550111"))
        // The code is read from BackendStandIn after the send call; toString fits it to the
        // request's string field.
        service.addPhone(guid, cookie.value, AddPhoneNumberRequestBody("4805550111", BackendStandIn.sentCode("4805550111").toString()))
        val kept = (service.addAddress(guid, cookie.value, address("1 Main St")) as ApiResult.Success).value
        val removed = (service.addAddress(guid, cookie.value, address("9 Old Rd")) as ApiResult.Success).value
        // The delete's result is not checked; the final read shows whether the delete took effect.
        service.deleteAddress(guid, cookie.value, removed.id)
        val customer = (service.getCustomer(guid, cookie.value) as ApiResult.Success).value

        // Equality needs the stored address to read back exactly as addAddress returned it, with
        // the second address gone.
        assertEquals(listOf(kept), customer.addresses)
        assertTrue(customer.phoneNumbers.any { it.phoneNumber == "4805550111" && it.isVerified })
    }
}
