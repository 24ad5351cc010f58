package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Serializable

/**
 * The shipping leg of a U-Box order. No caller reads its fields, so none are declared; the app's Json ignores the
 * keys the server sends.
 */
@Serializable
class ShippingDetailsDTO
