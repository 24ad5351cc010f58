package com.fenvotor.android.myuhaul.core.network.cart

import api.ApiResult
import com.fenvotor.android.myuhaul.core.network.cart.model.CartCountResponse

interface CartService {
    /**
     * rawCookie is a `;`-separated string of name=value pairs.
     */
    suspend fun getCartCount(rawCookie: String): ApiResult<CartCountResponse>
}
