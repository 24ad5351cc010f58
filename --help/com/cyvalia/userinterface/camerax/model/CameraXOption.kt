package com.cyvalia.userinterface.camerax.model

import com.cyvalia.userinterface.hybrid.data.CameraPosition
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraCodeType
import kotlinx.serialization.Serializable

@Serializable
sealed interface CameraXOption {
    val configuration: CameraXConfiguration
    val isAccessoryDevice: Boolean

    /**
     * Photo takes no position parameter, so its default configuration always uses the rear camera.
     * Only maxSize is forwarded.
     */
    @Serializable
    data class Photo(
        val maxSize: Int? = null,
        override val configuration: CameraXConfiguration =
            CameraXConfiguration(
                additionalSettings =
                    CameraXConfiguration.AdditionalSettings(
                        position = CameraPosition.Rear,
                        maxSize = maxSize
                    )
            ),
        override val isAccessoryDevice: Boolean = false,
    ) : CameraXOption

    /**
     * The default configuration is built from maxSize and position when the object is constructed.
     * If a caller passes configuration explicitly, both fields are ignored and may disagree with
     * what the camera uses.
     */
    @Serializable
    data class Profile(
        val maxSize: Int? = null,
        val position: CameraPosition = CameraPosition.Front,
        override val configuration: CameraXConfiguration =
            CameraXConfiguration(
                additionalSettings =
                    CameraXConfiguration.AdditionalSettings(
                        position = position,
                        maxSize = maxSize
                    )
            ),
        override val isAccessoryDevice: Boolean = false,
    ) : CameraXOption

    @Serializable
    data class Identification(
        val maxSize: Int? = null,
        val position: CameraPosition = CameraPosition.Rear,
        override val configuration: CameraXConfiguration =
            CameraXConfiguration(
                additionalSettings =
                    CameraXConfiguration.AdditionalSettings(
                        position = position,
                        maxSize = maxSize
                    )
            ),
        override val isAccessoryDevice: Boolean = false,
    ) : CameraXOption

    @Serializable
    data class CreditCard(
        override val configuration: CameraXConfiguration = CameraXConfiguration(),
        override val isAccessoryDevice: Boolean = false,
    ) : CameraXOption

    /**
     * As with Profile, maxSize and position only feed the default configuration. This is the only
     * option that sets isRotateEnabled.
     */
    @Serializable
    data class BarcodeScanner(
        val maxSize: Int? = null,
        val position: CameraPosition = CameraPosition.Rear,
        override val configuration: CameraXConfiguration =
            CameraXConfiguration(
                additionalSettings =
                    CameraXConfiguration.AdditionalSettings(
                        position = position,
                        maxSize = maxSize
                    )
            ),
        override val isAccessoryDevice: Boolean = false,
        val shouldReturnPhoto: Boolean = false,
        val asHybridScanner: Boolean = false,
        val barcodeTypes: List<HybridCameraCodeType> = emptyList(),
    ) : CameraXOption {
        /**
         * overlayType is QR when any barcodeTypes entry has code 256, and Barcode otherwise,
         * including when the list is empty. It is a getter with no backing field, so it is
         * recomputed on each access and is not serialized.
         */
        enum class OverlayType {
            Barcode,
            QR,
        }

        // Barcode format 256 is the QR code format
        val overlayType: OverlayType
            get() =
                if (barcodeTypes.firstOrNull { it.barcode == 256 } != null) {
                    OverlayType.QR
                } else {
                    OverlayType.Barcode
                }
    }

    @Serializable
    data class CustomOverlay(
        override val configuration: CameraXConfiguration = CameraXConfiguration(),
        override val isAccessoryDevice: Boolean = false,
    ) : CameraXOption
}
