package com.cyvalia.belritra.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BelritraDLPayload(
    @SerialName("data")
    val jsonString: String,
    @SerialName("picture")
    val base64Bitmap: String,
) : Parcelable {
    /**
     * Encodes the bitmap to Base64 once at construction, so the payload carries only strings.
     */
    constructor(
        scannedId: ScannedId,
        context: Context,
    ): this(
        jsonString = scannedId.jsonString,
        base64Bitmap = scannedId.getBitMap(context).toBase64String()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Read back in this same order. Both fields are non-null, so the reader's !! holds for
        // parcels written here.
        dest.writeString(jsonString)
        dest.writeString(base64Bitmap)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BelritraDLPayload> = object : Parcelable.Creator<BelritraDLPayload> {
            override fun createFromParcel(parcel: Parcel): BelritraDLPayload {
                val jsonString: String = parcel.readString()!!
                val base64Bitmap: String = parcel.readString()!!
                return BelritraDLPayload(jsonString, base64Bitmap)
            }

            override fun newArray(size: Int): Array<BelritraDLPayload?> {
                return arrayOfNulls<BelritraDLPayload>(size)
            }
        }
    }
}
