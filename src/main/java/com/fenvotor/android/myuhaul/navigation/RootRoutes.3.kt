package com.fenvotor.android.myuhaul.navigation

import android.os.Parcel
import android.os.Parcelable
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import kotlinx.serialization.Serializable

@Serializable
sealed class RootRoutes : Parcelable {

    @Serializable
    sealed class DeeplinkRoutes : RootRoutes(), Parcelable {

        @Serializable
        data object TruckForSaleRedirect : DeeplinkRoutes(), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TruckForSaleRedirect> {
                override fun createFromParcel(parcel: Parcel): TruckForSaleRedirect {
                    // Reads the marker written by writeToParcel so the parcel position stays
                    // aligned, then returns the singleton rather than a new instance.
                    parcel.readInt()
                    return TruckForSaleRedirect
                }

                override fun newArray(size: Int) = arrayOfNulls<TruckForSaleRedirect>(size)
            }

            override fun describeContents() = 0

            // The object carries no state; only a marker value is written.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        @Serializable
        data class UhiFeatureLocationCheckScreen(
            val feature: UhiFeature
        ) : DeeplinkRoutes(), Parcelable {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<UhiFeatureLocationCheckScreen> {
                    override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        // The enum is parcelled by constant name, so renaming a UhiFeature
                        // constant makes valueOf throw for parcels holding the old name.
                        UhiFeatureLocationCheckScreen(
                            feature = UhiFeature.valueOf(readString()!!)
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<UhiFeatureLocationCheckScreen>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(feature.name)
            }
        }

        @Serializable
        data class ShortDeeplinkRedirect(val id: String) : RootRoutes(), Parcelable {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ShortDeeplinkRedirect> {
                    override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        // id is always written non-null, so the !! fails only on a parcel this
                        // class did not write.
                        ShortDeeplinkRedirect(readString()!!)
                    }

                    override fun newArray(size: Int) = arrayOfNulls<ShortDeeplinkRedirect>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
            }
        }

        @Serializable
        data object SelfCheckoutRedirect : RootRoutes(), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SelfCheckoutRedirect> {
                override fun createFromParcel(parcel: Parcel): SelfCheckoutRedirect {
                    // Reads the same marker as TruckForSaleRedirect, keeping reads and writes in
                    // step.
                    parcel.readInt()
                    return SelfCheckoutRedirect
                }

                override fun newArray(size: Int) = arrayOfNulls<SelfCheckoutRedirect>(size)
            }

            override fun describeContents() = 0

            // The object carries no state; only a marker value is written.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }
}
