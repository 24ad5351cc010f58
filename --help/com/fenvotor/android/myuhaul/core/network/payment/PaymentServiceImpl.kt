package com.fenvotor.android.myuhaul.core.network.payment

import arrow.core.Either
import arrow.core.flatMap
import com.fenvotor.android.myuhaul.core.network.UhiScope
import com.fenvotor.android.myuhaul.core.network.defaultConfig
import com.fenvotor.android.myuhaul.core.network.error.withApiError
import com.fenvotor.android.myuhaul.core.network.payment.error.TokenizationError
import com.fenvotor.android.myuhaul.core.network.payment.error.toTokenizationError
import com.fenvotor.android.myuhaul.core.network.payment.model.BtsCredentials
import com.fenvotor.android.myuhaul.core.network.payment.model.TokenizedCreditCardNumberRequestBody
import com.fenvotor.android.myuhaul.core.network.routing.RoutingService
import com.fenvotor.android.myuhaul.core.network.routing.model.RoutingToken
import com.fenvotor.android.myuhaul.core.network.routing.uhiauth.uhi
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementation of [PaymentService]
 */
class PaymentServiceImpl(
    externalScope: CoroutineScope,
    private val engine: HttpClientEngine,
    internal val server: String,
    private val secret: BtsCredentials,
    internal val routingService: RoutingService,
    httpClientConfig: HttpClientConfig<*>.() -> Unit = defaultConfig
) : PaymentService {

    companion object {
        private const val endpoint = "PaymentAuthorizationService"

        internal val oAuthScope = UhiScope.payment
    }

    internal var initialToken: RoutingToken? = null

    private val client by lazy {
        HttpClient(engine).config {
            httpClientConfig(this)

            install(Auth) {
                uhi {
                    // Reads the field when tokens are loaded, so it can still be null if the token
                    // fetch started in init has not finished yet.
                    loadTokens { initialToken }
                    getNewToken {
                        // Unlike the fetch in init, this request is marked as a refresh-token
                        // request.
                        routingService.getRoutingToken(oAuthScope) { markAsRefreshTokenRequest() }
                    }
                }
            }

            defaultRequest {
                url(server)
                headers {
                    // Every request from this client names the same routing service; each call
                    // adds its own routing method header.
                    append("urn-routing-service", endpoint)
                }
                contentType(ContentType.Application.Json)
            }
        }
    }

    init {
        externalScope.launch {
            // Runs in the caller's scope, so the constructor returns before the token arrives; if
            // this fails or the scope is cancelled, initialToken stays null.
            initialToken = routingService.getRoutingToken(oAuthScope)
        }
    }

    /**
     * Gets a tokenized card number for a payment card.
     * @param creditCardNumber card number
     * @return Tokenized card details if successful
     */
    override suspend fun getTokenizedCreditCardNumber(creditCardNumber: String): Either<TokenizationError, String> =
        withApiError {
            // The bare builder gets its URL and JSON content type from the client's defaultRequest
            // at execute time. API errors become TokenizationError, and a successful body is
            // turned into a token.
            HttpStatement(
                HttpRequestBuilder().apply {
                    headers {
                        append("urn-routing-method", "GetTokenFromAccountNumber")
                    }
                    setBody(
                        TokenizedCreditCardNumberRequestBody(
                            btsCredentials = secret,
                            accountNumber = creditCardNumber
                        )
                    )
                    method = HttpMethod.Post
                },
                client
            ).execute().bodyAsText()
        }.mapLeft { it.toTokenizationError() }.flatMap { it.extractToken().toDomainOrTokenizationError(creditCardNumber) }
}
