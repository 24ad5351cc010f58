package com.fenvotor.android.myuhaul.core.network.media.model

import com.fenvotor.android.myuhaul.core.network.serializer.MediaFileExtensionTypeSerializer
import com.fenvotor.android.myuhaul.core.network.serializer.MediaFileTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Generated equals and hashCode compare the file ByteArray by reference, so two bodies with
 * identical bytes are not equal. uploadingUserGuid is serialized under the key uploadingUserID.
 */
@Serializable
data class UploadMediaRequestBody(
    val file: ByteArray, // Byte array
    @Serializable(MediaFileTypeSerializer::class)
    val fileType: MediaFileType,
    @Serializable(MediaFileExtensionTypeSerializer::class)
    val fileExtension: MediaFileExtensionType,
    val description: String? = null, // String
    val doNotCreateThumbnail: Boolean = true, // Boolean
    val clientIP: String = "IPAddress", // String
    @SerialName("uploadingUserID")
    val uploadingUserGuid: String? = null, // String
    val isSecure: Boolean = false, // Boolean
    val nameKey: String? = null, // String
    val entityCode: Int? = null, // Int
    val latitude: Double? = null,
    val longitude: Double? = null
)
