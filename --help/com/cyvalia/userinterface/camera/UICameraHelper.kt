package com.cyvalia.userinterface.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cyvalia.userinterface.camera.activity.CameraCaptureActivity
import com.cyvalia.userinterface.camerax.CameraBarcodeType
import com.cyvalia.userinterface.camerax.CameraXPhotoCaptureActivity
import com.cyvalia.userinterface.cardio.CardIOHelperActivity
import java.io.Serializable
import kotlin.jvm.JvmStatic

class UICameraHelper {

    enum class CameraPosition(val value: String) {
        CAMERA_POSITION_FRONT("front"),
        CAMERA_POSITION_REAR("rear")
    }

    enum class MetadataField(val value: String) {
        META_DATA_FIELD_COORDINATES("coordinates"),
        META_DATA_FIELD_TIMESTAMP("timestamp"),
        META_DATA_FIELD_POSITION("position"),
        META_DATA_FIELD_RESOLUTION("resolution"),
    }

    enum class ReadType(val value: String) {
        READ_TYPE_CREDIT_CARD("creditCard")
    }

    enum class PictureType(val value: String) {
        PICTURE_TYPE_PROFILE("profile"),
        PICTURE_TYPE_DRIVERS_LICENSE("driversLicense"),
        PICTURE_TYPE_DEFAULT("default")
    }

    class Configuration : Parcelable  {
        constructor(
            frontCamera: Boolean = true,
            rearCamera: Boolean = true,
            metadataCoordinates: Boolean = false,
            metadataTimestamp: Boolean = false,
            metadataPosition: Boolean = false,
            metadataResolution : Boolean = false,
            showOverlay: Boolean = true,
            maxImageResolution: Int = 0,
            compression: Int = 100
        ) {
            // The property initializers below run first and are always overwritten here, so the
            // defaults that count are the parameter defaults above.
            this.enableFrontCamera = frontCamera
            this.enableRearCamera = rearCamera
            this.includeCoordinates = metadataCoordinates
            this.includeTimestamp = metadataTimestamp
            this.includePosition = metadataPosition
            this.includeResolution = metadataResolution
            this.showOverlay = showOverlay
            this.maxResolution = maxImageResolution
            this.compressionPercentage = compression
        }

        /**
         * Rear comes before front here, the opposite of the main constructor's order.
         */
        constructor(showRear: Boolean, showFront: Boolean) : this(frontCamera = showFront, rearCamera = showRear)

        // Alle Werte auf Standard
        constructor() : this(frontCamera = true)

        var enableFrontCamera: Boolean = true
        var enableRearCamera: Boolean = true
        var includeCoordinates: Boolean = false
        var includeTimestamp: Boolean = false
        var includePosition: Boolean = false
        var includeResolution: Boolean = false
        var showOverlay: Boolean = true
        var maxResolution: Int = 0
        var compressionPercentage: Int = 100

        /**
         * Zero means the parcel carries no file descriptors; only ints are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here must match the read order in createFromParcel and the parameter
         * order of the main constructor, because the fields are read back by position. Booleans
         * travel as 1 or 0, and any non-zero value reads back as true.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (enableFrontCamera) 1 else 0)
            out.writeInt(if (enableRearCamera) 1 else 0)
            out.writeInt(if (includeCoordinates) 1 else 0)
            out.writeInt(if (includeTimestamp) 1 else 0)
            out.writeInt(if (includePosition) 1 else 0)
            out.writeInt(if (includeResolution) 1 else 0)
            out.writeInt(if (showOverlay) 1 else 0)
            out.writeInt(maxResolution)
            out.writeInt(compressionPercentage)
        }

        /**
         * The companion is named CREATOR so that it appears as the static CREATOR field that
         * Parcelable lookup expects on Configuration.
         */
        companion object CREATOR : Parcelable.Creator<Configuration?> {
            override fun createFromParcel(parcel: Parcel): Configuration {
                // The arguments are positional, so inserting or reordering a constructor parameter
                // silently shifts every later value. Keep this list, writeToParcel and the
                // constructor in step.
                return Configuration(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Configuration?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Fragment is checked before Activity, so a Fragment launches on its own behalf and a result
     * from startActivityForResult goes to that Fragment. For a Fragment that is not attached,
     * activity is null and every launch method returns without starting anything.
     */
    class IntentLauncherWrapper<T>(private val il: T) {

        /**
         * activity wird immer mitinitialisiert, auch wenn der im Konstruktor übergebene Parameter kein Activity ist
         */
        var activity: Activity? = when(il) {
            is Fragment -> il.activity
            is Activity -> il
            is androidx.fragment.app.FragmentActivity -> il
            else -> null
        }

        /**
         * A parent of any other type makes this do nothing.
         */
        fun startActivity(intent: Intent, options: Bundle? = null) {
            if(il is Fragment) {
                il.startActivity(intent, options)
            } else if(il is Activity) {
                il.startActivity(intent, options)
            } else if(il is androidx.fragment.app.FragmentActivity) {
                il.startActivity(intent, options)
            }
        }

        fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle? = null) {
            if(il is Fragment) {
                il.startActivityForResult(intent, requestCode, options)
            } else if(il is Activity) {
                il.startActivityForResult(intent, requestCode, options)
            } else if(il is androidx.fragment.app.FragmentActivity) {
                il.startActivityForResult(intent, requestCode, options)
            }
        }

    }

    companion object {
        const val EXTRA_CAMERA_CONFIG_FLAGS = "extra_camera_config_flags"



        /**
         * Es muss entweder ein Fragment oder eine Activity übergeben werden
         *
         */
        @JvmStatic
        fun <T> launchIdentificationCamera(parent : T, config: Configuration, requestCode: Int) {

            val ilWrapper = IntentLauncherWrapper(parent)

            // Without a host activity no Intent can be built, so the call is dropped without an
            // error or callback.
            if(ilWrapper.activity == null) {
                return
            }

            val intent = Intent(ilWrapper.activity, CameraCaptureActivity::class.java)
            intent.putExtra(
                "extra_barcode_capture_type",
                2
            )
            intent.putExtra(EXTRA_CAMERA_CONFIG_FLAGS, config)

            // A request code of 0 means "no result wanted". The activity is then started plainly
            // and marked with extra_accessory_device. Any other code starts it for a result,
            // without that extra.
            if (requestCode == 0) {
                intent.putExtra("extra_accessory_device", true)
                ilWrapper.startActivity(intent)
            } else {
                ilWrapper.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * Es muss entweder ein Fragment oder eine Activity übergeben werden
         *
         * @param config - siehe UICameraHelper.Configuration
         */
        @JvmStatic
        fun <T> launchProfileCamera(parent : T, config: Configuration, requestCode: Int) {

            val ilWrapper = IntentLauncherWrapper(parent)

            if(ilWrapper.activity == null) {
                return
            }

            val intent = Intent(ilWrapper.activity, CameraXPhotoCaptureActivity::class.java)
            intent.putExtra(
                "extra_capture_type",
                CameraXPhotoCaptureActivity.Companion.ExtraCaptureType.EXTRA_CAPTURE_TYPE_PROFILE.ordinal
            )
            intent.putExtra(EXTRA_CAMERA_CONFIG_FLAGS, config)

            if (requestCode == 0) {
                intent.putExtra("extra_accessory_device", true)
                ilWrapper.startActivity(intent)
            } else {
                ilWrapper.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * Es muss entweder ein Fragment oder eine Activity übergeben werden
         *
         * @param config - siehe UICameraHelper.Configuration
         */
        @JvmStatic
        fun <T> launchPhotoCamera(parent : T, config: Configuration, requestCode: Int) {

            val ilWrapper = IntentLauncherWrapper(parent)

            if(ilWrapper.activity == null) {
                return
            }

            val intent = Intent(ilWrapper.activity, CameraXPhotoCaptureActivity::class.java)
            intent.putExtra(
                "extra_capture_type",
                CameraXPhotoCaptureActivity.Companion.ExtraCaptureType.EXTRA_CAPTURE_TYPE_PHOTO.ordinal
            )
            intent.putExtra(EXTRA_CAMERA_CONFIG_FLAGS, config)

            if (requestCode == 0) {
                intent.putExtra("extra_accessory_device", true)
                ilWrapper.startActivity(intent)
            } else {
                ilWrapper.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * Es muss entweder ein Fragment oder eine Activity übergeben werden
         */
        @JvmStatic
        fun <T> launchBarcodeScanner(
            parent : T,
            showOverlay: Boolean = true,
            requestCode: Int = 0,
            shouldReturnPhoto: Boolean = false,
            asHybridScanner: Boolean = false,
            vararg  barcodeTypes: CameraBarcodeType
        ) {

            val ilWrapper = IntentLauncherWrapper(parent)

            if(ilWrapper.activity == null) {
                return
            }

            val intent = Intent(ilWrapper.activity,
                CameraXPhotoCaptureActivity::class.java
            )
            // Only the overlay setting is caller-controlled here; every other field keeps its
            // Configuration default.
            val config = UICameraHelper.Configuration(
                showOverlay = showOverlay
            )
            intent.putExtra(
                "extra_capture_type",
                CameraXPhotoCaptureActivity.Companion.ExtraCaptureType.EXTRA_CAPTURE_TYPE_BARCODE.ordinal
            )
            intent.putExtra(EXTRA_CAMERA_CONFIG_FLAGS, config)
            // A vararg arrives as an array, and JVM arrays are Serializable, so the cast holds.
            // Passing no types sends an empty array.
            intent.putExtra(
                "extra_barcode_types",
                barcodeTypes as Serializable
            )
            intent.putExtra(
                "extra_barcode_should_return_picture",
                shouldReturnPhoto
            )
            intent.putExtra(
                "extra_as_hybrid_device",
                asHybridScanner
            )

            if (requestCode == 0) {
                intent.putExtra("extra_accessory_device", true)
                ilWrapper.startActivity(intent)
            } else {
                ilWrapper.startActivityForResult(intent, requestCode)
            }
        }

        /***
         * Es muss entweder ein Fragment oder eine Activity übergeben werden
         *
         * @param parent (Fragment | Activity)
         */
        @JvmStatic
        fun <T> launchCreditCardReader(parent : T, requestCode: Int = 0, asHybridTerminal: Boolean = false) {

            val ilWrapper = IntentLauncherWrapper(parent)

            if(ilWrapper.activity == null) {
                return
            }

            val intent = Intent(ilWrapper.activity,
                CardIOHelperActivity::class.java
            )

            // The hybrid flag is only sent on the no-result path. With a non-zero request code,
            // asHybridTerminal has no effect.
            if (requestCode == 0) {
                intent.putExtra("extra_accessory_device", true)
                intent.putExtra(
                    "extra_as_hybrid_scanner",
                    asHybridTerminal
                )
                ilWrapper.startActivity(intent)
            } else {
                ilWrapper.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * Overloads for Java
         */
        @JvmStatic
        fun <T> launchIdentificationCamera(il : T, config: Configuration) {
            launchIdentificationCamera(il, config, 0)
        }

        @JvmStatic
        fun <T> launchProfileCamera(il : T, config: Configuration) {
            launchProfileCamera(il, config, 0)
        }

        @JvmStatic
        fun <T> launchPhotoCamera(il : T, config: Configuration) {
            launchPhotoCamera(il, config, 0)
        }

        @JvmStatic
        fun <T> launchBarcodeScanner(il : T, vararg  barcodeTypes: CameraBarcodeType) {
            // Passes the same values as the defaults of the full launchBarcodeScanner: overlay on,
            // no result, no photo returned, not hybrid.
            launchBarcodeScanner(il, true, 0, false, false, *barcodeTypes)
        }

        @JvmStatic
        fun <T> launchBarcodeScanner(
            il : T,
            showOverlay: Boolean,
            vararg  barcodeTypes: CameraBarcodeType
        ) {
            launchBarcodeScanner(il, showOverlay, 0, false, false, *barcodeTypes)
        }

        @JvmStatic
        fun <T> launchBarcodeScanner(
            il : T,
            showOverlay: Boolean,
            requestCode: Int,
            vararg  barcodeTypes: CameraBarcodeType
        ) {
            launchBarcodeScanner(il, showOverlay, requestCode, false, false, *barcodeTypes)
        }

        @JvmStatic
        fun <T> launchBarcodeScanner(
            il : T,
            showOverlay: Boolean,
            requestCode: Int,
            shouldReturnPhoto: Boolean,
            vararg  barcodeTypes: CameraBarcodeType
        ) {
            launchBarcodeScanner(il, showOverlay, requestCode, shouldReturnPhoto, false, *barcodeTypes)
        }

        @JvmStatic
        fun <T> launchCreditCardReader(il : T) {
            launchCreditCardReader(il, 0)
        }

        @JvmStatic
        fun <T> launchCreditCardReader(il : T, requestCode: Int) {
            launchCreditCardReader(il, requestCode, false)
        }
    }
}
