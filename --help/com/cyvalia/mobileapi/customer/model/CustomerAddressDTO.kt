package com.cyvalia.mobileapi.customer.model

import kotlinx.serialization.Serializable

/**
 * Serialized address; id falls back to 0 when missing from input.
 */
@Serializable
data class CustomerAddressDTO (
   val id : Int = 0,
   val isPrimary: Boolean,
   val addressLine1 : String,
   val addressLine2 : String?,
   val city : String,
   val stateProvince : String,
   val zipCode : String,
   val addressType : CustomerAddressType
)
