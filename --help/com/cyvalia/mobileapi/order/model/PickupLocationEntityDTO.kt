package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Serializable

/**
 * The store a moving supplies order is picked up at. No caller reads its fields, so none are declared; the app's Json ignores the
 * keys the server sends.
 */
@Serializable
class PickupLocationEntityDTO
