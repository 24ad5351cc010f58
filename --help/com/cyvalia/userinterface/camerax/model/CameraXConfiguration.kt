package com.cyvalia.userinterface.camerax.model

import com.cyvalia.userinterface.camerax.model.enums.PictureSource
import com.cyvalia.userinterface.hybrid.data.CameraPosition
import com.cyvalia.userinterface.hybrid.data.ImageOrientation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode to defaults. Even an empty object gives
 * both cameras enabled.
 */
@Serializable
data class CameraXConfiguration(
    val enableFrontCamera: Boolean = true,
    val enableRearCamera: Boolean = true,
    val additionalSettings: AdditionalSettings = AdditionalSettings()
) {
    /**
     * The include getters have no backing field, so they are not serialized. Duplicate metadata
     * fields count once.
     */
    @Serializable
    data class AdditionalSettings(
        val maxResolution: Int = 0,
        @Deprecated("compressionPercentage is deprecated")
        val compressionPercentage: Int = 100,
        val customImageOrientation: ImageOrientation? = null,
        val showOverlay: Boolean = true,
        val customImageUrl: String = "",
        val metadataFields: List<MetadataField> = emptyList(),
        val position: CameraPosition = CameraPosition.Rear,
        val maxSize: Int? = null,
        val saveToDevice: Boolean = false,
        val sources: List<PictureSource> = listOf(PictureSource.CAMERA)
    ) {
        // Shortcuts for checking which metadata fields are requested
        val includeCoordinates: Boolean get() = metadataFields.contains(MetadataField.Coordinates)
        val includeTimestamp: Boolean get() = metadataFields.contains(MetadataField.Timestamp)
        val includePosition: Boolean get() = metadataFields.contains(MetadataField.Position)
        val includeResolution: Boolean get() = metadataFields.contains(MetadataField.Resolution)
    }

    @Serializable
    enum class MetadataField {
        /**
         * JSON uses these lowercase names. Renaming a constant leaves the wire format unchanged,
         * but changing a SerialName breaks existing configurations.
         */
        @SerialName("coordinates")
        Coordinates,
        @SerialName("timestamp")
        Timestamp,
        @SerialName("position")
        Position,
        @SerialName("resolution")
        Resolution
    }
}
