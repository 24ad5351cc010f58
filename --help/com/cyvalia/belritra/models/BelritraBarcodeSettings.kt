package com.cyvalia.belritra.models

import android.os.Parcel
import android.os.Parcelable
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BelritraBarcodeSettings(
    @SerialName("barcodeCaptureSettings")
    private val belritraSettingJson: String? = null,
    val metadata: List<MetadataType>? = null
) : Parcelable {

    @Serializable
    enum class MetadataType {
        @SerialName("COORDINATES")
        Coordinates,

        @SerialName("TIMESTAMP")
        Timestamp,

        @SerialName("IMAGE")
        Image
    }

    // Parsed from the stored JSON on every access; not part of the serialized form.
    val barcodeCaptureSettings: BarcodeCaptureSettings?
        get() = belritraSettingJson?.let { BarcodeCaptureSettings.fromJson(it) }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel exactly: settings JSON, presence flag, count, then
     * names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(belritraSettingJson)
        // A 0 flag keeps null distinct from an empty list, which writes 1 and then a count of 0.
        if (metadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(metadata.size)
            for (type in metadata) {
                // Writes the Kotlin constant name (e.g. "Coordinates"), not the SerialName
                // "COORDINATES", because the reader uses valueOf.
                dest.writeString(type.name)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BelritraBarcodeSettings> = object : Parcelable.Creator<BelritraBarcodeSettings> {
            override fun createFromParcel(parcel: Parcel): BelritraBarcodeSettings {
                val belritraBarcodeSettingsJson: String? = parcel.readString()
                val list: ArrayList<MetadataType>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val readInt: Int = parcel.readInt()
                    list = ArrayList(readInt)
                    for (i in 0 until readInt) {
                        // valueOf throws IllegalArgumentException for a name that is not a
                        // constant of MetadataType.
                        list.add(MetadataType.valueOf(parcel.readString()!!))
                    }
                }
                return BelritraBarcodeSettings(belritraBarcodeSettingsJson, list)
            }

            override fun newArray(size: Int): Array<BelritraBarcodeSettings?> {
                return arrayOfNulls<BelritraBarcodeSettings>(size)
            }
        }
    }
}
