package com.fenvotor.android.myuhaul.core.network.customer

import com.fenvotor.android.myuhaul.core.network.routing.uhiauth.uhi
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class CustomerClientConfig(
    private val httpClientConfig: HttpClientConfig<*>.() -> Unit,
    private val customerService: CustomerServiceImpl
): (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        with(config) {
            // Runs first, so the caller's base setup is in place before Auth and the request
            // defaults are added.
            httpClientConfig()

            install(Auth) {
                uhi {
                    loadTokens {
                        customerService.initialToken
                    }
                    // markAsRefreshTokenRequest flags the token call so an Auth plugin skips it
                    // and no refresh loop starts.
                    getNewToken {
                        customerService.routingService.getRoutingToken(CustomerServiceImpl.oAuthScope) {
                            markAsRefreshTokenRequest()
                        }
                    }
                }
            }

            defaultRequest {
                url(customerService.server)
                contentType(ContentType.Application.Json)
                headers {
                    // Every request from this client targets CustomerServiceV3. The method is sent
                    // in a separate urn-routing-method header.
                    append("urn-routing-service", "CustomerServiceV3")
                }
            }
        }
    }
}
