package com.cyvalia.userinterface.camerax.model.result

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import com.cyvalia.userinterface.util.getBitmap
import com.cyvalia.userinterface.util.saveLocally
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.Instant
import java.util.UUID

@Serializable
data class PhotoTaken(
    val photoId: String,
    val metadata: Metadata
) : Parcelable {
    // Stores the bitmap locally under a freshly generated random id, which becomes the photoId.
    constructor(
        bitmap: Bitmap,
        metadata: Metadata,
        context: Context,
        quality: Int,
        maxDimension: Int,
        maxSizeKB: Int?,
    ) : this(
        photoId = UUID.randomUUID().toString().also { photoId ->
            bitmap.saveLocally(photoId, context, quality, maxDimension, maxSizeKB)
        },
        metadata = metadata
    )

    fun getBitmap(context: Context, options: BitmapFactory.Options? = null): Bitmap {
        // The three-argument call goes to the imported util function, not to this method.
        return context.getBitmap(photoId, options)
    }

    @Serializable
    data class Metadata(
        @Contextual
        val timeStamp: Instant = Instant.now(),
        val isUsingBackCamera: Boolean,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val height: Int,
        val width: Int,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Metadata> = object : Parcelable.Creator<Metadata> {
                override fun createFromParcel(parcel: Parcel): Metadata {
                    // Arguments are positional and read in write order. A nullable coordinate is
                    // an int flag followed by a double only when the flag is 1, so a flag of 0
                    // yields null.
                    return Metadata(
                        parcel.readSerializable() as Instant,
                        parcel.readInt() != 0,
                        if (parcel.readInt() != 0) parcel.readDouble() else null,
                        if (parcel.readInt() != 0) parcel.readDouble() else null,
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Metadata?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Field order here must match the read order in CREATOR.createFromParcel exactly, because
         * the Parcel holds no field names.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(timeStamp)
            dest.writeInt(if (isUsingBackCamera) 1 else 0)
            // Writing only the flag when the value is null keeps the reader from taking a double
            // that was never written.
            if (latitude == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(latitude)
            }
            if (longitude == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(longitude)
            }
            dest.writeInt(height)
            dest.writeInt(width)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The photoId string comes first and the Metadata fields follow inline, matching what
     * createFromParcel reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photoId)
        metadata.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoTaken> = object : Parcelable.Creator<PhotoTaken> {
            override fun createFromParcel(parcel: Parcel): PhotoTaken {
                return PhotoTaken(
                    photoId = parcel.readString()!!,
                    metadata = Metadata.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PhotoTaken?> {
                return arrayOfNulls(size)
            }
        }
    }

}
