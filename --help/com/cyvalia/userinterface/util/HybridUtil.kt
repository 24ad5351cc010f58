package com.cyvalia.userinterface.util

import android.os.Build
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.cyvalia.userinterface.camera.UICameraHelper
import java.util.Date
import java.util.Locale

class HybridUtil {
    companion object {
        const val SCANNING_TYPE_CREDIT_CARD = "creditCard"

        const val CAMERA_TYPE_PICTURE = "picture"
        const val CAMERA_TYPE_SCANNER = "scanner"

        const val PICTURE_TYPE_DEFAULT = "default"
        const val PICTURE_TYPE_PROFILE = "profile"
        const val PICTURE_TYPE_DRIVERS_LICENSE = "driversLicense"
    }

    class CameraScanningInput {
        var type: List<String> = listOf()
        var showOverlay = false
        var shouldReturnPicture = false
    }

    class CameraReadingInput {
        var type: String? = null
    }

    class TakePictureInput {
        var type: String? = null
        var maxDimension = 0
        var compressionPercentage = 0
        var showOverlay = false
        var metadata: List<String>? = listOf()

        /**
         * Runs after the property initializers, so every new instance starts at 100 rather than 0.
         */
        init {
            compressionPercentage = 100
        }
    }

    /**
     * Calling any Builder setter after create() still changes the returned response, because the
     * builder keeps and mutates that same instance and its metadata.
     */
    class PictureResponse(
        private var data: String? = null,
        private var metadata: Metadata? = null
    ): BaseScanClass() {
        class Builder {
            private val pictureResponse = PictureResponse()
            private val _metadata = Metadata()
            private var usesMetadata = false

            fun setPictureData(base64: String): Builder {
                pictureResponse.data = base64
                return this
            }

            fun setCoordinates(latitude: Double?, longitude: Double?): Builder {
                usesMetadata = true
                // An existing Coordinates is reused. Null latitude or longitude is stored as null,
                // and metadata is still marked as used.
                if (_metadata.coordinates == null) {
                    _metadata.coordinates = Metadata.Coordinates()
                }

                _metadata.coordinates?.latitude = latitude
                _metadata.coordinates?.longitude = longitude
                return this
            }

            fun setPictureSize(width: Int, height: Int): Builder {
                usesMetadata = true
                if (_metadata.resolution == null) {
                    _metadata.resolution = Metadata.Resolution()
                }

                // The non-null assertion holds because the null case was just filled above.
                _metadata.resolution!!.width = width
                _metadata.resolution!!.height = height

                return this
            }

            fun setTimeStamp(timeStamp: Date): Builder {
                usesMetadata = true
                _metadata.timestamp = DateUtil.convertDateToISO8601String(timeStamp)
                return this
            }

            /**
             * Milliseconds since the epoch, as taken by java.util.Date.
             */
            fun setTimeStamp(timeStamp: Long): Builder {
                return setTimeStamp(Date(timeStamp))
            }

            fun setPosition(isRear: Boolean): Builder {
                usesMetadata = true

                if (isRear) {
                    _metadata.position = UICameraHelper.CameraPosition.CAMERA_POSITION_REAR.value
                } else {
                    _metadata.position = UICameraHelper.CameraPosition.CAMERA_POSITION_FRONT.value
                }

                return this
            }

            /**
             * Metadata is attached only if at least one setter besides setPictureData ran.
             * Otherwise it stays null and is written as "metadata": null.
             */
            fun create(): PictureResponse {
                if (usesMetadata) {
                    pictureResponse.metadata = _metadata
                }
                return pictureResponse
            }
        }

        class Metadata {
            class Coordinates {
                var latitude: Double? = null
                var longitude: Double? = null
            }

            class Resolution {
                var width = 0
                var height = 0
            }

            var timestamp: String? = null
            var position: String? = null
            var coordinates: Coordinates? = null
            var resolution: Resolution? = null
        }

        /**
         * serializeNulls keeps "data" and "metadata" in the output even when they are unset, so
         * the reader always sees both keys.
         */
        override fun toJson(): String {
            val builder = GsonBuilder()
            builder.serializeNulls()
            return builder.create().toJson(this)
        }
    }

    open class BaseScanClass {
        /**
         * Default Gson omits null fields, so a CreditCardScan with a null name has no "name" key.
         * Subclasses that must keep null keys override this or gson.
         */
        open fun toJson(): String {
            return gson.toJson(this)
        }

        /**
         * A getter, not a stored value, so each toJson builds a new Gson. MagneticCardData
         * overrides it to emit null tracks.
         */
        open val gson: Gson
            get() = Gson()
    }

    class CreditCardScan(
        var name: String?,
        var cardNumber: String?,
        var expirationMonth: String?,
        var expirationYear: String?
    ): BaseScanClass()

    class BarcodeScan(
        var data: String,
        var type: String,
        var picture: String?
    ): BaseScanClass() {
        override fun toJson(): String {
            val builder = GsonBuilder()
            builder.serializeNulls()
            return builder.create().toJson(this)
        }
    }

    class MagneticCardData(
        val track1: String?,
        val track2: String?,
        val track3: String?
    ) : BaseScanClass() {
        override val gson: Gson
            get() {
                val builder = GsonBuilder()
                builder.serializeNulls()
                return builder.create()
            }
    }

    class HybridURL(val url: String, val webAppID: String? = null)
    data class HybridWebFlow(val url: String, val webFlowID: String, val webAppID: String)
    class HybridMessage(val name: String, val webAppID: String, val body: JsonElement) {
        fun toJson(): String {
            val builder = GsonBuilder()
            builder.serializeNulls()
            return builder.create().toJson(this)
        }
    }

    class HybridMessageError(var title: String, var message: String) {
        fun toJson(): String {
            val builder = GsonBuilder()
            builder.serializeNulls()
            return builder.create().toJson(this)
        }
    }

    class HybridMessageLog(
        var name: String,
        var webAppId: String?,
        var applicationName: String?,
        var entityNumber: String?,
        var contractNumber: String?,
        var userGuid: String?,
        var customerGuid: String?,
        var customTrackID: String?,
        var data: String?
    )

    enum class DeviceType(val rawValue: String) {
        PERSONAL("personal"),
        CORPORATE("corporate");
    }

    enum class DeviceOS(val rawValue: String) {
        ANDROID("Android"),
        IOS("iOS");
    }

    enum class ConnectionType(val rawValue: String) {
        UNK("unknown"),
        WIFI("wifi"),
        CELLULAR("cellular"),
        TWO_G("2G"),
        THREE_G("3G"),
        FOUR_G("4G"),
        FIVE_G("5G");
    }

    data class HybridMessageDeviceDetails constructor(
        val appVersion: String?,
        val appBuildNumber: String?,
        val appBundleID: String?,
        val deviceOS: String = DeviceOS.ANDROID.rawValue,
        val deviceOSVersion: String = Build.VERSION.SDK_INT.toString(),
        val deviceType: String = DeviceType.PERSONAL.rawValue,
        val connectionType: String = ConnectionType.UNK.rawValue
    ) {
        /**
         * Computed once from Build in init. It is a body property, so it is left out of equals,
         * hashCode, copy and toString.
         */
        val deviceModel: String

        /**
         * Uppercases the first letter after each whitespace run and leaves other characters
         * unchanged. A non-letter does not use up the pending capital, so "3d view" becomes "3D
         * View".
         */
        private fun capitalize(str: String): String {
            if (TextUtils.isEmpty(str)) {
                return str
            }
            val arr = str.toCharArray()
            var capitalizeNext = true
            val phrase = StringBuilder()
            for (c in arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c))
                    capitalizeNext = false
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase.append(c)
            }
            return phrase.toString()
        }

        val deviceName: String
            get() {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                // The check is case-sensitive. With manufacturer "samsung" and model "SM-G991B"
                // the result is "Samsung SM-G991B", and the model is not capitalized.
                return if (model.startsWith(manufacturer)) {
                    capitalize(model)
                } else {
                    capitalize(manufacturer) + " " + model
                }
            }

        init {
            deviceModel = deviceName
        }
    }

    class HybridContactType constructor(types: List<String>? = null) :
        ArrayList<String>() {
        object Type {
            const val PHONE = "phone"
            const val EMAIL = "email"
            const val ADDRESS = "address"
        }

        fun isOfType(type: String): Boolean {
            return this.contains(type)
        }

        init {
            if (types != null) {
                for (type in types) {
                    // Types are stored lowercased using the default locale. isOfType matches
                    // exactly, so query it with the lowercase Type constants. A null list leaves
                    // the collection empty.
                    val loweredCaseType = type.lowercase(Locale.getDefault())
                    this.add(loweredCaseType)
                }
            }
        }
    }

    class HybridContact(
        val address: Address?,
        val email: String?,
        val phone: String?
    ) {
        class Address(
            val street: String?,
            val street2: String?,
            val city: String?,
            val stateProvince: String?,
            val postalCode: String?
        )

        fun toJson(): String {
            val builder = GsonBuilder()
            builder.serializeNulls()
            return builder.create().toJson(this)
        }
    }

    class HybridLocation(val latitude: Double, val longitude: Double) : BaseScanClass()
}
