/*
 * Fetches a cart item count from the cart service, using the site's WebView cookie, and flags when
 * that count differs from the last recorded visit. Each read of cartCount starts a refresh on the
 * IO scope. The result feeds shouldReloadPage together with lastVisitedCartCount. The flag stays
 * false until updateLastVisitedCartCount records a baseline.
 */
package com.fenvotor.android.myuhaul.feature.web.data.repo

import android.webkit.CookieManager
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.fenvotor.android.myuhaul.core.data.FenvotorBaseUrl
import com.fenvotor.android.myuhaul.core.network.cart.CartService
import com.cyvalia.network.di.IOScope
import com.cyvalia.fenvotor.utility.log.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShoppingCartRepoImpl @Inject constructor(
    private val cartService: CartService,
    @IOScope private val scope: CoroutineScope,
    @FenvotorBaseUrl private val fenvotorBaseUrl: String,
    private val logger: Logger
) : ShoppingCartRepo {

    private val mutableCartCount = MutableStateFlow(0)

    override val cartCount: StateFlow<Int>
        get() {
            reloadCartCount() // Refresh the cart count each time the flow is requested.
            return mutableCartCount
        }

    /**
     * -1 means no visit has been recorded, and shouldReloadPage stays false while it holds.
     */
    private val lastVisitedCartCount = MutableStateFlow(-1)

    /**
     * Example: with a baseline of 2 and a fresh count of 3 this gives true, and recording again
     * makes it false. It is shared only while collected and starts as false.
     */
    override val shouldReloadPage: StateFlow<Boolean> =
        mutableCartCount.combine(lastVisitedCartCount) { current, previous ->
            previous > -1 && current != previous
        }.stateIn(
            scope,
            SharingStarted.WhileSubscribed(),
            false
        )


    override fun reloadCartCount() {
        scope.launch {
            val cookieManager = CookieManager.getInstance()
            val cookie = cookieManager.getCookie("https://$fenvotorBaseUrl/")
            // With no cookie no request is made, and the count keeps its last value.
            if (cookie.isNullOrBlank()) {
                return@launch
            }

            when (val result = cartService.getCartCount(cookie)) {
                is Success -> mutableCartCount.emit(result.value.cartCount)
                is Failure -> {
                    logger.error(
                        "ShoppingCartRepo",
                        "Failed to get cart count",
                        result.error.exception
                    )
                    // A failure resets the count to 0, which turns the flag true if the baseline
                    // was above 0.
                    mutableCartCount.emit(0)
                }
            }
        }
    }

    override fun updateLastVisitedCartCount() {
        lastVisitedCartCount.update { mutableCartCount.value }
    }
}
