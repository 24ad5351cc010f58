package com.fenvotor.android.myuhaul.core.network.cart

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.cart.model.CartCountResponse

interface CartService {
    /**
     * rawCookie is a `;`-separated string of name=value pairs.
     */
    suspend fun getCartCount(rawCookie: String): ApiResult<CartCountResponse, UhiApiError>
}
