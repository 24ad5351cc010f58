/*
 * Drives the enterprise network clients against a LocalServer that answers fixed routes and
 * records each request. The dealer test builds EnterpriseAuthRepo by hand from the NetworkModule
 * client and JSON, a temp-file DataStore, and the system member, moving helper and dealer
 * services, with the dealer service holding an OfflinePosServiceImpl. A dealer login then has to
 * reach the authenticate, entity lookup and user entity list routes in turn. The failure test
 * calls the dealer service alone and checks how an error status and an unparsable body come back
 * as ApiResult failures.
 */
package com.cyvalia.network

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.di.NetworkModule
import com.cyvalia.network.error.HttpError
import com.cyvalia.network.error.JsonConvertError
import com.cyvalia.network.model.EnterpriseLogin
import com.cyvalia.network.model.EnterpriseUser
import com.cyvalia.network.providers.UserProvider
import com.cyvalia.network.repo.EnterpriseAuthRepo
import com.cyvalia.network.service.dealer.EnterpriseDealerServiceImpl
import com.cyvalia.network.service.movinghelper.MovingHelperServiceImpl
import com.cyvalia.network.service.offlinepos.OfflinePosServiceImpl
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberServiceImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnterpriseClientsTest {
    /**
     * Shared prefix of the dealer routes; route keys must match the request path exactly, because
     * LocalServer answers any other method and path with its 404 fallback.
     */
    private val dealerPath = "/MobileEnterpriseAPI/uhauldealerservice/"
    /**
     * Entity body served for the OfflinePOS lookup; its name is what the login result's
     * dealerDetails must carry, so changing it means changing the assertion in the login test.
     */
    private val entityJson = """{"partitionKey":null,"rowKey":null,"timestamp":null,"eTag":null,"name":"Main St Dealer",
        "entityCode":"731","address":null,"city":"Phoenix","state":"AZ","zipCode":null,"country":null,"route":1,"mco":2,
        "district":3,"isActive":true,"elavonMerchantId":null,"terminalId":null,"visaMasterCardMerchId":null,"isDealer":true,"timeZone":null}"""

    /**
     * Points both baseUrl and mepBaseUrl at the local server, so requests built from either base
     * reach the same route map.
     */
    private fun config(server: LocalServer) =
        EnterpriseConfig(baseUrl = server.baseUrl, appVersion = "1.0", apimKey = "apim-key", mepBaseUrl = server.baseUrl, appId = "app")

    @Test
    fun dealerLoginAuthenticatesLoadsEntityAndCachesSession() = runBlocking {
        // The entity code "731" from the authenticate reply is expected as "000731" in the
        // OfflinePOS path, so the lookup gets the 404 fallback unless the code is zero-padded to
        // six digits.
        val routes = mapOf(
            "POST ${dealerPath}DealerAuth/Authenticate" to (200 to """{"firstName":"Ann","lastName":"Lee","dealerGuid":"g-1",
                "dealerId":42,"entityCode":"731","username":"ann","sessionId":"s-123"}"""),
            "GET /MobileEnterpriseAPI/OfflinePOSService/Entity/000731" to (200 to entityJson),
            "GET ${dealerPath}User/ann/Entity" to (200 to """[{"entityCode":"731","dealerID":42,"dealerName":"Main St Dealer"}]"""),
        )
        LocalServer(routes).use { server ->
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            val client = networkModuleClient()
            val json = NetworkModule().provideJson(NetworkConfig())
            val config = config(server)
            val userProvider = UserProvider()
            val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
                // createTempFile makes a file with a unique name and deleting it leaves only an
                // unused path, so the DataStore starts with no cached session.
                File.createTempFile("enterprise", ".preferences_pb").also { it.delete() }
            }
            val repo = EnterpriseAuthRepo(
                userProvider, json, dataStore, scope,
                EnterpriseSystemMemberServiceImpl(client, config),
                MovingHelperServiceImpl(client, config),
                EnterpriseDealerServiceImpl(config, client, userProvider, OfflinePosServiceImpl(config, client, json)),
            )

            val result = repo.login(EnterpriseLogin.Dealer("ann", "secret", null))

            // The casts throw ClassCastException, failing the test, if login returns a Failure or
            // a user that is not a dealer.
            val dealer = (result as ApiResult.Success).value as EnterpriseUser.DealerUser
            assertEquals("s-123", dealer.sessionId)
            assertEquals("Main St Dealer", dealer.dealerDetails.name)
            val auth = server.seen.first { it.path.endsWith("DealerAuth/Authenticate") }
            // The request body is the assertion message, so a mismatch prints what was actually
            // sent; the login's username must go out as userId.
            assertTrue(auth.body, auth.body.contains("\"userId\":\"ann\""))
            assertEquals("apim-key", auth.headers["ocp-apim-subscription-key"])
            // login caches the session and then refreshes the dealer's entity list in the background
            val state = withTimeout(10_000) {
                // Waits for a login state whose dealer has a non-empty entity list, which the
                // background refresh fills from the User/ann/Entity route; withTimeout fails the
                // test after 10 seconds instead of hanging.
                repo.loginStateFlow.first {
                    ((it as? EnterpriseAuthRepo.LoginState.IsLogin)?.enterpriseUser as? EnterpriseUser.DealerUser)
                        ?.dealerEntities?.isNotEmpty() == true
                }
            }
            // The state emitted by the flow must carry the same session as the result returned
            // directly by login.
            assertEquals(dealer.sessionId, (state as EnterpriseAuthRepo.LoginState.IsLogin).enterpriseUser.sessionId)
            scope.cancel()
        }
    }

    @Test
    fun failedCallsBecomeUhiApiErrors() = runBlocking {
        // The 404 carries an Error field, and the 200 body is a cut-off object rather than the
        // list the entity call expects.
        val routes = mapOf(
            "GET ${dealerPath}User/nobody/Entity" to (404 to """{"Error":"Unknown dealer"}"""),
            "GET ${dealerPath}User/garbled/Entity" to (200 to """{"not":"a list"""),
        )
        LocalServer(routes).use { server ->
            val client = networkModuleClient()
            val config = config(server)
            val json = NetworkModule().provideJson(NetworkConfig())
            val service = EnterpriseDealerServiceImpl(config, client, UserProvider(), OfflinePosServiceImpl(config, client, json))

            val notFound = (service.getEntityList("nobody") as ApiResult.Failure).error
            // The HttpError message is taken from the body's Error field, not from the status
            // line.
            assertEquals("Unknown dealer", (notFound as HttpError).message)
            val garbled = (service.getEntityList("garbled") as ApiResult.Failure).error
            // The error's toString is the assertion message, so a different failure type shows up
            // in the output.
            assertTrue(garbled.toString(), garbled is JsonConvertError)
        }
    }
}
