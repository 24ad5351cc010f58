package com.cyvalia.fenvotor.utility.model

import android.os.Parcel
import android.os.Parcelable
import java.io.IOException
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class CreditCard(
    val cardNumber: String = "",
    val name: String = "",
    val expirationMonth: String = "",
    val expirationYear: String = "",
    val cvv: String = "",
    val zipcode: String = "",
    val country: Country = Country(),
    val isPreferred: Boolean = false,
    val callback: String? = null
) : Parcelable {
    companion object {
        /**
         * Android requires CREATOR as a static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCard> = Creator()
    }

    class Creator : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            // Reads fields in the order writeToParcel writes them. The six strings are written
            // non-null, so !! holds; callback may be null.
            return CreditCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<Country>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }

    @Throws(IOException::class)
    fun getCreditCardType(): CreditCardType? {
        return CreditCardType.get(this.cardNumber)
    }

    @Throws(IOException::class)
    fun isValid(): Boolean {
        val type = getCreditCardType()
        // A number matching no card type is invalid.
        return type != null && type.isValid(cardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        dest.writeString(name)
        dest.writeString(expirationMonth)
        dest.writeString(expirationYear)
        dest.writeString(cvv)
        dest.writeString(zipcode)
        // Written inline with no null marker, so it must be read back through Country.CREATOR at
        // this same position.
        country.writeToParcel(dest, flags)
        // Stored as 1 or 0 and read back as nonzero.
        dest.writeInt(if (isPreferred) 1 else 0)
        dest.writeString(callback)
    }
}
