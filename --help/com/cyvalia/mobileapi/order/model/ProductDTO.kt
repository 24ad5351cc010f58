package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Serializable

/**
 * A product of a moving supplies order. No caller reads its fields, so none are declared; the app's Json ignores the
 * keys the server sends.
 */
@Serializable
class ProductDTO
