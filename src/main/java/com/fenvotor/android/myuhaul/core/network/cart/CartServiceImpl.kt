/*
 * Requests the cart item count from the server, sending the caller's cookies. getCartCount parses
 * the raw cookie string, sends a GET through a client derived once from the injected one, and
 * reads the body as CartCountResponse, all inside withApiError. The derived client adds logging at
 * the given level, the server base URL and a JSON content type to every request.
 */
package com.fenvotor.android.myuhaul.core.network.cart

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.cart.model.CartCountResponse
import com.fenvotor.android.myuhaul.core.network.configFenvotorLogger
import com.cyvalia.network.AppLogLevel
import com.cyvalia.network.error.withApiError
import com.cyvalia.fenvotor.utility.log.Logger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.cookies.ConstantCookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.cookie
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.Cookie
import io.ktor.http.contentType

class CartServiceImpl(
    private val server: String,
    private val httpClient: HttpClient,
    private val appLogLevel: AppLogLevel,
    logger: Logger
) : CartService {

    /**
     * Built on first use and then reused, so later calls share the same derived client and its
     * defaults.
     */
    private val client: HttpClient by lazy {
        httpClient.config {
            configFenvotorLogger(appLogLevel, logger)
            defaultRequest {
                // Relative paths such as the cart count endpoint are resolved against this base.
                url(server)
                contentType(ContentType.Application.Json)
            }
        }
    }

    /**
     * Parses a cookie string of `name=value` pairs separated by `;` into [Cookie] instances.
     * Pairs not in the `name=value` form are skipped; a null or blank string gives an empty array.
     */
    private fun String?.toCookie(): Array<Cookie> {
        if(this.isNullOrBlank()) return emptyArray()
        val cookies = mutableListOf<Cookie>()
        this.split(";").forEach { rawCookie ->
            val singular = rawCookie.split("=", limit = 2)
            if (singular.size == 2) {
                cookies.add(element = Cookie(name = singular[0], value = singular[1]))
            }
        }
        return cookies.toTypedArray()
    }

    override suspend fun getCartCount(rawCookie: String): ApiResult<CartCountResponse, UhiApiError> {
        val cookies = rawCookie.toCookie()
        return withApiError {
            // The configured copy is not used; the cookies are added to the request headers below.
            client.config {
                install(HttpCookies) {
                    storage = ConstantCookiesStorage(*cookies)
                }
            }.close()
            client.get("FenvotorComMvc/GetCartCount/") {
                // Each parsed pair goes into this request's Cookie header; an empty array sends no
                // cookies.
                cookies.forEach {
                    this.cookie(name = it.name, value = it.value)
                }
            }.body<CartCountResponse>()
        }
    }
}
