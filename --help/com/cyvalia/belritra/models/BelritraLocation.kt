package com.cyvalia.belritra.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class BelritraLocation(
    val latitude: Float,
    val longitude: Float
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BelritraLocation> {
            override fun createFromParcel(parcel: Parcel): BelritraLocation {
                // Arguments are evaluated left to right, so the first float read becomes latitude,
                // as written first. Swapping the writes would swap the coordinates.
                return BelritraLocation(parcel.readFloat(), parcel.readFloat())
            }

            override fun newArray(size: Int): Array<BelritraLocation?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(this.latitude)
        dest.writeFloat(this.longitude)
    }
}
