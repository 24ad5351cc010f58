package com.cyvalia.userinterface.camerax.model.result

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraCodeType
import com.cyvalia.userinterface.util.getBitmap
import com.cyvalia.userinterface.util.saveLocally
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

@Serializable
data class ScannedBarcode(
    val value: String?,
    val format: HybridCameraCodeType,
    val bitmapId: String?,
) : Parcelable {
    fun getBitmap(context: Context): Bitmap? = bitmapId?.let { context.getBitmap(it) }

    // Saves the bitmap locally under the format's name and uses that name as the bitmap id.
    constructor(
        value: String?,
        format: HybridCameraCodeType,
        bitmap: Bitmap?,
        context: Context,
        quality: Int,
        maxResolution: Int,
        maxSize: Int?
    ): this (
        value,
        format,
        bitmapId = if(bitmap != null) {
            bitmap.saveLocally(
                format.name,
                context,
                quality,
                maxResolution,
                maxSize,
            )
            // The id is just the format name, so two barcodes of one format share an id.
            format.name
        }else{
            // With no bitmap, getBitmap returns null.
            null
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Field order must match createFromParcel: value, format name, bitmapId.
        writeString(value)
        writeString(format.name)
        writeString(bitmapId)
    }

    class Creator : Parcelable.Creator<ScannedBarcode> {
        /**
         * Reads in the order writeToParcel wrote. The format is never written as null, and valueOf
         * throws on a name HybridCameraCodeType lacks.
         */
        override fun createFromParcel(parcel: Parcel) = ScannedBarcode(
            parcel.readString(),
            HybridCameraCodeType.valueOf(parcel.readString()!!),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ScannedBarcode>(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ScannedBarcode> = Creator()
    }
}
