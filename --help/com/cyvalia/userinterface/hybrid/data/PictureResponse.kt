package com.cyvalia.userinterface.hybrid.data

import android.graphics.Bitmap

import kotlinx.serialization.Serializable

import com.cyvalia.fenvotor.utility.file.toBase64String
import com.cyvalia.userinterface.camerax.model.CameraXConfiguration
import com.cyvalia.userinterface.camerax.model.result.PhotoTaken
import com.cyvalia.userinterface.util.DateUtil

import java.util.Date

@Serializable
data class PictureResponse(
    private val data: String? = null,
    private val metadata: Metadata? = null,
) {
    @Serializable
    data class Metadata(
        val coordinates: Coordinates? = null,
        val timestamp: String? = null,
        val position: String? = null,
        val resolution: Resolution? = null
    ) {
        @Serializable
        data class Resolution(
            val width: Int = 0,
            val height: Int = 0,
        )

        @Serializable
        data class Coordinates(
            val latitude: Double? = null,
            val longitude: Double? = null,
        )

    }

    /**
     * The lowercase value, not the constant name, is what gets stored in Metadata.position.
     */
    enum class CameraPosition(val value: String) {
        CAMERA_POSITION_FRONT("front"),
        CAMERA_POSITION_REAR("rear")
    }

    class Builder {
        private var pictureResponse = PictureResponse()
        private var _metadata = Metadata()
        /**
         * Keeps metadata null in the result until at least one metadata setter has been called,
         * even if that setter received only nulls.
         */
        private var usesMetadata = false

        fun setPictureData(base64: String): Builder {
            pictureResponse = pictureResponse.copy(data = base64)
            return this
        }

        fun setTimeStamp(timeStamp: Date): Builder {
            usesMetadata = true
            _metadata = _metadata.copy(timestamp = DateUtil.convertDateToISO8601String(timeStamp))
            return this
        }

        /**
         * The Long is read as milliseconds since the epoch, as Date(Long) expects.
         */
        fun setTimeStamp(timeStamp: Long): Builder = setTimeStamp(Date(timeStamp))

        fun setCoordinates(latitude: Double?, longitude: Double?): Builder {
            usesMetadata = true
            _metadata =
                _metadata.copy(coordinates = Metadata.Coordinates(latitude, longitude))
            return this
        }

        fun setPictureSize(width: Int, height: Int): Builder {
            usesMetadata = true
            _metadata = _metadata.copy(resolution = Metadata.Resolution(width, height))
            return this
        }

        fun setPosition(isRear: Boolean): Builder {
            usesMetadata = true
            _metadata = _metadata.copy(position = if (isRear)
                CameraPosition.CAMERA_POSITION_REAR.value
            else
                CameraPosition.CAMERA_POSITION_FRONT.value)
            return this
        }

        /**
         * Repeated calls return the accumulated state, so setters between calls carry over.
         */
        fun create(): PictureResponse {
            if (usesMetadata) {
                pictureResponse = pictureResponse.copy(metadata = _metadata)
            }
            return pictureResponse
        }

        /**
         * Ignores any state set through this builder's setters; the result is built only from the
         * arguments.
         */
        fun create(
            bitmap: Bitmap,
            additionalSettings: CameraXConfiguration.AdditionalSettings,
            metadata: PhotoTaken.Metadata?
        ): PictureResponse {
            val base64 = bitmap.toBase64String()
            var responseMetadata: Metadata? = null
            // Metadata is only attached when any metadata fields are requested
            if (additionalSettings.metadataFields.isNotEmpty()) {
                val coordinates = if (additionalSettings.includeCoordinates)
                    // Coordinates are built even when metadata is null, so this yields
                    // Coordinates(null, null) rather than omitting the field.
                    Metadata.Coordinates(metadata?.latitude, metadata?.longitude)
                else
                    null

                val timestamp = if (additionalSettings.includeTimestamp)
                    metadata?.timeStamp?.let { DateUtil.convertDateToISO8601String(Date.from(it)) }
                else
                    null

                // Without photo metadata the camera side is unknown, so position stays null rather
                // than defaulting to front.
                val position = if (additionalSettings.includePosition && metadata != null) {
                    if (metadata.isUsingBackCamera)
                        CameraPosition.CAMERA_POSITION_REAR.value
                    else
                        CameraPosition.CAMERA_POSITION_FRONT.value
                } else {
                    null
                }

                val resolution = if (additionalSettings.includeResolution && metadata != null)
                    Metadata.Resolution(metadata.width, metadata.height)
                else
                    null

                responseMetadata = Metadata(coordinates, timestamp, position, resolution)
            }
            return PictureResponse(base64, responseMetadata)
        }
    }
}
