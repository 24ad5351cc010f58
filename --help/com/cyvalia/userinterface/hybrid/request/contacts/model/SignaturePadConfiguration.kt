package com.cyvalia.userinterface.hybrid.request.contacts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelable for Bundle passing; a missing "message" key decodes to null.
 */
@Parcelize
@Serializable
data class SignaturePadConfiguration(
  @SerialName("message") val message : String? = null
) : Parcelable
