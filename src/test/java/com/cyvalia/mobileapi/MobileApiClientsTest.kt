/*
 * Runs the customer and UMove clients over the app's own NetworkModule HTTP stack against an
 * HttpServer on a free local port. The handler rejects any request without the configured
 * subscription key and stores posted addresses with ids counted from 1, returning them inside the
 * customer. It also records each Cookie header and answers HEAD media checks with 200 or 404
 * depending on the media set. The same Json instance encodes and decodes on both sides.
 */
package com.cyvalia.mobileapi

import com.cyvalia.fenvotor.utility.log.AndroidLogger
import com.cyvalia.mobileapi.common.FeatureToggleConfig
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerAddressType
import com.cyvalia.mobileapi.customer.model.CustomerDTO
import com.cyvalia.mobileapi.customer.remote.CustomerRemoteServiceCookieAuthImpl
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomer
import com.cyvalia.mobileapi.customer.repo.SampleNativeServiceCustomerProvider
import com.cyvalia.mobileapi.umove.UMoveServiceImpl
import com.cyvalia.mobileapi.umove.model.UMoveMediaType
import com.cyvalia.mobileapi.umove.model.UMoveServiceError
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.di.NetworkModule
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import java.net.InetSocketAddress
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * Mobile API clients built with the app's own HttpClient (NetworkModule) against a Mobile API
 * stand-in on 127.0.0.1 that keeps what the requests write.
 */
class MobileApiClientsTest {
    private val network = NetworkModule()
    private val json = network.provideJson(NetworkConfig())
    /**
     * The guid is random per test instance, and the customer route matches only this guid, so any
     * other id gets 404.
     */
    private val guid = UUID.randomUUID()
    private val addresses = mutableListOf<CustomerAddressDTO>()
    /**
     * The list holds String? so a request sent without a Cookie header shows up as null in the
     * asserted list.
     */
    private val cookies = mutableListOf<String?>()
    private val media = mutableSetOf<String>()
    private lateinit var server: HttpServer
    private lateinit var config: MobileApiConfig
    private lateinit var httpClient: HttpClient

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // close() in finally ends every exchange, including the early returns and any
            // exception thrown while answering.
            createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
            start()
        }
        config = MobileApiConfig(
            apiKey = "key-1", appPlatform = "Android", appVersion = "1.0", appId = "app-1",
            baseUrl = "http://127.0.0.1:${server.address.port}/", featureToggleConfig = FeatureToggleConfig("UHA"),
        )
        // The engine wraps the OkHttp client from NetworkModule, so requests pass through the
        // app's own client setup.
        val engine = network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), HttpLoggingInterceptor())
        httpClient = network.provideHttpClient(engine, json)
    }

    @After
    fun tearDown() {
        httpClient.close()
        server.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val route = exchange.requestMethod + " " + exchange.requestURI.path
        // A missing or wrong subscription key ends the exchange with 401, and the -1 tells
        // HttpServer that no response body follows.
        if (exchange.requestHeaders.getFirst("Ocp-Apim-Subscription-Key") != config.apiKey) return exchange.sendResponseHeaders(401, -1)
        val body = when (route) {
            "POST /CustomerService/Customer/Address" -> {
                cookies += exchange.requestHeaders.getFirst("Cookie")
                val posted = json.decodeFromString<CustomerAddressDTO>(exchange.requestBody.readBytes().decodeToString())
                // Worked case: with addresses empty, the first post gets id 0 + 1 = 1, is appended
                // and is echoed back, which is why the test expects address.copy(id = 1).
                json.encodeToString(posted.copy(id = addresses.size + 1).also { addresses += it })
            }
            "GET /CustomerService/Customer/$guid" -> {
                cookies += exchange.requestHeaders.getFirst("Cookie")
                json.encodeToString(CustomerDTO(guid, "Ann", "Lee", true, addresses.toList(), listOf(), listOf(), listOf(), listOf(), listOf()))
            }
            "HEAD /UMoveService/Contract/7/Media" ->
                return exchange.sendResponseHeaders(if (exchange.requestURI.query.orEmpty().substringAfter("type=").substringBefore('&') in media) 200 else 404, -1)
            else -> return exchange.sendResponseHeaders(404, -1)
        }.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    @Test
    fun addedAddressComesBackWithTheCustomer() = runBlocking {
        val service = CustomerRemoteServiceCookieAuthImpl(config, httpClient)
        val address = CustomerAddressDTO(
            isPrimary = true, addressLine1 = "1 Main St", addressLine2 = null, city = "Phoenix",
            stateProvince = "AZ", zipCode = "85004", addressType = CustomerAddressType.Mailing,
        )

        // The cookie is passed explicitly on each call, and the server records it both times.
        val added = service.addAddress(guid, "auth=abc", address)
        val customer = service.getCustomer(guid, "auth=abc")

        assertEquals(ApiResult.Success(address.copy(id = 1)), added)
        assertEquals(listOf(address.copy(id = 1)), (customer as ApiResult.Success).value.addresses)
        // There are two entries, one per request, which shows the cookie is sent on both the POST
        // and the GET.
        assertEquals(listOf("auth=abc", "auth=abc"), cookies)
    }

    @Test
    fun missingUMoveMediaIsFalseAndNeedsACustomer() = runBlocking {
        val customers = SampleNativeServiceCustomerProvider()
        val service = UMoveServiceImpl(config, httpClient, customers, AndroidLogger())

        // With no logged-in customer set, the check fails with NoLoggedInConsumerError instead of
        // answering true or false.
        assertEquals(
            ApiResult.Failure(UMoveServiceError.NoLoggedInConsumerError),
            service.checkIfUMoveMediaExists(7, 3600, UMoveMediaType.HeadShot),
        )
        customers.setLoggedInCustomer(NativeServiceCustomer(guid, "auth=abc"))
        // The HEAD route compares the text after type= in the query with these names, so HeadShot
        // now answers 200.
        media += UMoveMediaType.HeadShot.name
        assertEquals(ApiResult.Success(true), service.checkIfUMoveMediaExists(7, 3600, UMoveMediaType.HeadShot))
        // A 404 for a type not in media comes back as Success(false), not as a Failure.
        assertEquals(ApiResult.Success(false), service.checkIfUMoveMediaExists(7, 3600, UMoveMediaType.DriversLicenseFront))
    }
}
