package com.cyvalia.userinterface.hybrid.request.contacts.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON uses the lowercase SerialName strings, so renaming constants keeps the wire format.
 */
@Serializable
enum class HybridContactsField {
  @SerialName("name") NAME,
  @SerialName("address") ADDRESS,
  @SerialName("email") EMAIL,
  @SerialName("phone") PHONE
}
