package com.fenvotor.android.myuhaul.core.data.repository.customer

import android.webkit.CookieManager
import com.fenvotor.android.myuhaul.core.data.FenvotorBaseUrl
import com.fenvotor.android.myuhaul.core.data.qualifiers.MainUiScope
import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase
import com.fenvotor.android.myuhaul.core.room.entity.CustomerEntity
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CustomerCookieManager(
    @MainUiScope private val externalScope: CoroutineScope,
    @FenvotorBaseUrl private val baseHostName: String,
    private val getUhiLocalizedBaseUrlUseCase: GetUhiLocalizedBaseUrlUseCase,
    private val logger: Logger
) {
    private companion object {
        @Deprecated("Migrate to FirebaseCrashlytics")
        const val TAG = "CustomerCookieManager"
    }

    fun setCookies(customerEntity: CustomerEntity) {
        setCookies(customerEntity.authCookie.cookie)
    }

    fun setCookies(authCookie: String) {
        // Returns at once; the cookies are replaced later on externalScope.
        externalScope.launch {
            val cookieManager = CookieManager.getInstance()
            // Old cookies go first so no auth cookie from an earlier session survives.
            removeCurrentCookies(cookieManager)
            cookieManager.flush()
            cookieManager.setAcceptCookie(true)
            // The cookie has no Domain attribute, so it binds only to each listed host; the bare
            // host and the www, fr and es subdomains each need their own copy.
            setAuthCookie(cookieManager, authCookie, "https://$baseHostName/")
            setAuthCookie(cookieManager, authCookie, "https://www.$baseHostName/")
            setAuthCookie(cookieManager, authCookie, "https://fr.$baseHostName/")
            setAuthCookie(cookieManager, authCookie, "https://es.$baseHostName/")
            cookieManager.flush()
        }
    }

    private fun getLocalizedBaseUrl(): String {
        return getUhiLocalizedBaseUrlUseCase().toString()
    }

    /**
     * Suspends until removeAllCookies calls back; this clears every WebView cookie, not just the
     * auth one.
     */
    private suspend fun removeCurrentCookies(cookieManager: CookieManager): Boolean =
        suspendCoroutine { cont ->
            cookieManager.removeAllCookies { isSuccess ->
                cont.resume(isSuccess)
            }
        }

    private suspend fun setAuthCookie(
        cookieManager: CookieManager,
        authCookie: String,
        url: String
    ): Boolean {
        // Suspends until the setCookie callback reports whether the write succeeded.
        return suspendCoroutine { cont ->
            externalScope.launch {
                cookieManager.setCookie(
                    url,
                    ".customer_auth=$authCookie; Secure; HttpOnly"
                ) { isSuccess ->
                    cont.resume(isSuccess)
                }
            }
        }
    }

    fun hasValidCookie(): Boolean {
        // Any exception, including a null cookie string when none is stored, yields false.
        return try {
            val cookieManager = CookieManager.getInstance().getCookie(getLocalizedBaseUrl())
            cookieManager.contains("customer_auth")
        } catch (e: Exception) {
            logger.error(CustomerCookieManager.TAG, "hasValidCookie", e)
            false
        }
    }

    /**
     * Removes all WebView cookies.
     */
    fun removeCookies() {
        externalScope.launch {
            removeCurrentCookies(CookieManager.getInstance())
        }
    }
}
