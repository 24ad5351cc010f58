package com.cyvalia.userinterface.hybrid.data

import com.cyvalia.userinterface.jsonParser
import com.cyvalia.userinterface.camerax.model.CameraXConfiguration
import com.cyvalia.userinterface.camerax.model.enums.PictureSource
import com.cyvalia.userinterface.camerax.model.enums.PictureType
import kotlinx.serialization.Serializable

/**
 * Input data type for a request to take a picture.
 */
@Serializable
public sealed class TakePictureInput {

    /**
     * Data type for a request to take a picture using the legacy mode.
     */
    @Serializable
    public data class LegacyMode(
        val type: PictureType? = null,
        val showOverlay: Boolean = false,
        val maxDimension: Int = 0,
        val metadata: List<CameraXConfiguration.MetadataField> = emptyList(),
        val compressionPercentage: Int = 100,
        val position: CameraPosition = CameraPosition.Rear,
        val maxSize: Int? = null,
        val saveToDevice: Boolean = false,
        val sources: List<PictureSource> = listOf(PictureSource.CAMERA),
    ) : TakePictureInput()

    /**
     * Data type for a request to take a picture using the custom overlay mode.
     */
    @Serializable
    public data class NewCustomOverlay(
        val compressionPercentage: Int? = null,
        val maxSize: Int? = null,
        val maxDimension: Int,
        val metadata: List<CameraXConfiguration.MetadataField> = emptyList(),
        val overlay: Overlay?,
        val saveToDevice: Boolean = false,
        val sources: List<PictureSource> = listOf(PictureSource.CAMERA),
        val position: CameraPosition = CameraPosition.Rear,
    ) : TakePictureInput() {

        /**
         * The overlay's custom image URL and orientation are not carried over.
         */
        fun toLegacyMode(): LegacyMode {
            // showOverlay is true only for a non-custom overlay type; a missing overlay, a missing
            // type or PICTURE_TYPE_CUSTOM all give false. A null compressionPercentage becomes
            // 100, as in LegacyMode's default.
            return LegacyMode(
                type = overlay?.type,
                showOverlay = overlay?.type?.let { it != PictureType.PICTURE_TYPE_CUSTOM } ?: false,
                maxDimension = maxDimension,
                metadata = metadata,
                compressionPercentage = compressionPercentage ?: 100,
                position = position,
                maxSize = maxSize,
                saveToDevice = saveToDevice,
                sources = sources,
            )
        }
    }

    /**
     * Gets the image registration type of the picture.
     * <p>
     * Default value: [PictureType.PICTURE_TYPE_DEFAULT].
     * <p>
     * @return type of image registration to be taken
     */
    public fun toCameraPictureType(): PictureType {
        // A null type in either variant falls back to the default, so NewCustomOverlay with
        // overlay = null yields PICTURE_TYPE_DEFAULT.
        return when (this) {
            is LegacyMode -> type
            is NewCustomOverlay -> overlay?.type
        } ?: PictureType.PICTURE_TYPE_DEFAULT
    }

    public fun toAdditionalSettings(): CameraXConfiguration.AdditionalSettings {
        // LegacyMode passes showOverlay but no overlay URL or orientation; NewCustomOverlay passes
        // the overlay URL and orientation but not showOverlay. A missing overlay gives an empty
        // URL rather than null, and a null compressionPercentage becomes 100.
        return when (this) {
            is LegacyMode -> CameraXConfiguration.AdditionalSettings(
                showOverlay = showOverlay,
                maxResolution = maxDimension,
                compressionPercentage = compressionPercentage,
                metadataFields = metadata,
                maxSize = maxSize
            )
            is NewCustomOverlay -> CameraXConfiguration.AdditionalSettings(
                customImageUrl = overlay?.customImageUrl ?: "",
                customImageOrientation = overlay?.customImageOrientation,
                maxResolution = maxDimension,
                compressionPercentage = compressionPercentage ?: 100,
                metadataFields = metadata,
                maxSize = maxSize
            )
        }
    }
}



/**
 * Decoding errors come back as a failed Result instead of being thrown.
 */
fun String.toTakePictureInput(): Result<TakePictureInput> {
    return runCatching {
        jsonParser.decodeFromString(TakePictureSerializer, this)
    }
}
