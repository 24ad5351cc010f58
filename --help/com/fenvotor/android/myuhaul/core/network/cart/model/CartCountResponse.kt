package com.fenvotor.android.myuhaul.core.network.cart.model

import kotlinx.serialization.Serializable

/**
 * cartCount has no default, so JSON without it fails to decode.
 */
@Serializable
data class CartCountResponse(val cartCount: Int)
