/*
 * Drives the dealer auth, user and version-check services over real HTTP against an HttpServer on
 * a free local port, whose single handler answers four paths from in-memory state. A login that
 * matches passwords adds a random session id to sessions. Session checks and entity lookups then
 * accept only ids in that set, and the version route returns the JSON entries a test placed in
 * versions. Every auth service made by newAuth shares one scope, HTTP client and data store.
 */
package com.cyvalia.dealer

import androidx.test.core.app.ApplicationProvider
import com.cyvalia.dealer.di.DealerModule
import com.cyvalia.dealer.di.DealerModule_ProvideDataStoreFactory
import com.cyvalia.dealer.model.UHDDealerResult
import com.cyvalia.dealer.service.auth.DealerAuthService
import com.cyvalia.dealer.service.auth.DealerAuthService.LoginState
import com.cyvalia.dealer.service.auth.DealerAuthServiceImpl_Factory
import com.cyvalia.dealer.service.auth.getBearerToken
import com.cyvalia.dealer.service.user.DealerUserServiceImpl_Factory
import com.cyvalia.dealer.service.versioncheck.DealerVersionCheckImpl_Factory
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.di.CoroutinesScopesModule
import com.cyvalia.network.error.DisplayableError
import com.cyvalia.network.networkModuleClient
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dealer login, entity details and version check against a local server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class DealerClientsTest {
    // In-memory backend: dealer accounts and entities are seeded here, sessions are made by logins.
    private val passwords = mapOf("dealer1" to "secret")
    /**
     * The key has six digits while the dealer's EntityNumber is 4321, so the login test's lookup
     * succeeds only if the text after entityCode= in the query is exactly 004321.
     */
    private val entities = mapOf("004321" to """{"name":"Main St Dealer","entityCode":"4321","city":"Phoenix"}""")
    private val versions = mutableListOf<String>()
    private val sessions = mutableSetOf<String>()
    private lateinit var server: HttpServer
    private lateinit var config: DealerConfig

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { handle(it) }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/"
        // All three URL arguments point at this one server. The value dealer-app must match both
        // the ApplicationId check in the login route and the version path.
        config = DealerConfig("key", "dealer-app", "app-pw", base, base, base)
    }

    @After
    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().decodeToString()
        val req = if (body.isBlank()) null else Json.parseToJsonElement(body).jsonObject
        fun field(name: String) = req?.get(name)?.jsonPrimitive?.content
        fun dealer(session: String) =
            """{"HasWarning":false,"Result":{"FirstName":"Dana","EntityNumber":"4321","SessionId":"$session"}}"""
        // A failed login still answers 200, and the wrong-password test expects the client to turn
        // this HasWarning body into a Failure carrying Invalid credentials.
        val warning = """{"HasWarning":true,"BusinessWarningList":[{"Code":1,"Field":null,"Message":"Invalid credentials","WarningType":1}]}"""
        val path = ex.requestURI.path
        val (code, out) = when {
            path == "/AuthService/AuthenticationService.svc/External/LoginDealer" ->
                if (field("ApplicationId") == "dealer-app" && passwords[field("UserId")] == field("Password")) {
                    // The new session id is added to sessions before the response is written, so a
                    // verify or entity request that follows can find it.
                    200 to dealer(UUID.randomUUID().toString().also { sessions += it })
                } else 200 to warning
            // The !! below cannot fail, because sessions holds no null, so the in check passes
            // only when SessionId was present.
            path == "/AuthService/AuthenticationService.svc/External/ExternalVerifySystemUserSession" ->
                200 to if (field("SessionId") in sessions) dealer(field("SessionId")!!) else warning
            path == "/api/Fetch/GetEntityDetails" -> {
                val authorized = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") in sessions
                val entity = entities[ex.requestURI.query.substringAfter("entityCode=")]
                if (authorized && entity != null) 200 to entity else 404 to "{}"
            }
            path == "/applications/application/dealer-app/version" -> 200 to versions.joinToString(",", "[", "]")
            else -> 404 to "{}"
        }
        val bytes = out.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private val scope = CoroutinesScopesModule.providesIOCoroutineScope(Dispatchers.IO)
    private val httpClient by lazy { networkModuleClient() }
    /**
     * The data store is built lazily and held by the test instance, so every service from newAuth
     * reads and writes the same store, which lets the second service in the login test find the
     * saved session.
     */
    private val dataStore by lazy {
        DealerModule_ProvideDataStoreFactory.provideDataStore(DealerModule(), ApplicationProvider.getApplicationContext(), scope)
    }

    private fun newAuth(): DealerAuthService = DealerAuthServiceImpl_Factory.newInstance(
        scope, config, httpClient, dataStore, ApplicationProvider.getApplicationContext(),
    )

    /**
     * first suspends until a state other than Init is emitted, then returns that state.
     */
    private suspend fun DealerAuthService.settled() = loginStateFlow.first { it != LoginState.Init }

    @Test
    fun loginThenEntityDetailsThenSessionRestoredOnRestart() = runBlocking {
        val auth = newAuth()
        assertEquals(LoginState.NotLogin, auth.settled())

        val login = auth.login("dealer1", "secret")
        val dealer = (login as ApiResult.Success).value as UHDDealerResult
        // The bearer token is the session id from the login response, which the entity route then
        // looks for in the Authorization header.
        assertEquals(dealer.sessionId, auth.getBearerToken())

        val users = DealerUserServiceImpl_Factory.newInstance(config, httpClient, auth)
        val details = users.getUserDetails(dealer.entityNumber!!)
        assertEquals("Main St Dealer", (details as ApiResult.Success).value.name)

        // A new service verifies the stored session with the server on start.
        val restarted = newAuth().settled()
        assertEquals(dealer.sessionId, (restarted as LoginState.IsLogin).uhdDealer.sessionId)
    }

    @Test
    fun wrongPasswordFailsWithServerWarning() = runBlocking {
        val auth = newAuth()
        // Waiting here means loginStateFlow.value is no longer Init when it is checked after the
        // failed login.
        auth.settled()
        val login = auth.login("dealer1", "wrong")
        assertEquals("Invalid credentials", ((login as ApiResult.Failure).error as DisplayableError).errorMessage)
        assertEquals(LoginState.NotLogin, auth.loginStateFlow.value)
    }

    @Test
    fun versionCheckPicksHighestActiveVersion() = runBlocking {
        fun v(ver: String?, active: Boolean?) =
            """{"id":1,"applicationSlug":"dealer-app","nature":"Feature","semanticVersion":${ver?.let { "\"$it\"" }},""" +
                """"releaseDate":null,"releaseNotes":null,"isActive":$active}"""
        // Worked case: 3.0.0 is inactive and 2.9.0 has a null isActive, so neither counts, and of
        // the rest 2.4.0 is the highest.
        versions += listOf(v("2.1.0", true), v("3.0.0", false), v("2.4.0", true), v(null, true), v("2.9.0", null))
        // The version route ignores Authorization, so an auth service that never logged in is
        // enough here.
        val check = DealerVersionCheckImpl_Factory.newInstance(config, httpClient, newAuth())
        val result = check.verify("dealer-app")
        assertEquals("2.4.0", (result as ApiResult.Success).value.semanticVersion)
        // Parts compare as numbers: 2.10.0 is above 2.4.0.
        versions += v("2.10.0", true)
        // verify fetches again on each call, since this second call sees the entry added after the
        // first.
        assertEquals("2.10.0", (check.verify("dealer-app") as ApiResult.Success).value.semanticVersion)

        versions.clear()
        versions += v("3.0.0", false)
        // With only an inactive version left, verify reports Failure rather than falling back to
        // that version.
        assertTrue(check.verify("dealer-app") is ApiResult.Failure)
    }
}
