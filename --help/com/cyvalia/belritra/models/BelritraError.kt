package com.cyvalia.belritra.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class BelritraError(
    val scanType: ScanType,
    val errorMessage: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BelritraError> {
            override fun createFromParcel(parcel: Parcel): BelritraError {
                // Reads must follow the write order in writeToParcel: scanType, then errorMessage.
                // If either value is null, !! throws NullPointerException.
                return BelritraError(
                    parcel.readParcelable(BelritraError::class.java.classLoader)!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BelritraError?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.scanType, flags)
        dest.writeString(this.errorMessage)
    }
}
