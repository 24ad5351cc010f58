package com.cyvalia.uh2.models.print

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReceiptInformation(
    @SerializedName("ContractDate")
    val contractDate: String,
    @SerializedName("ContractId")
    val contractId: Long,
    @SerializedName("DispatchDate")
    val dispatchDate: String,
    @SerializedName("DocumentNumber")
    val documentNumber: Int,
    @SerializedName("ExpectedReceiveDate")
    val expectedReceiveDate: String,
    @SerializedName("PickupDate")
    val pickupDate: String,
    @SerializedName("ReceiptRequestDate")
    val receiptRequestDate: String,
    @SerializedName("ReceiptType")
    val receiptType: String,
    @SerializedName("ReturnDate")
    val returnDate: String,
    @SerializedName("TransactionId")
    val transactionId: Long
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order and types exactly, or every later field shifts. Each
     * !! holds because writeToParcel only writes non-null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )

    /**
     * The order here is the format that the parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractDate)
        parcel.writeLong(contractId)
        parcel.writeString(dispatchDate)
        parcel.writeInt(documentNumber)
        parcel.writeString(expectedReceiveDate)
        parcel.writeString(pickupDate)
        parcel.writeString(receiptRequestDate)
        parcel.writeString(receiptType)
        parcel.writeString(returnDate)
        parcel.writeLong(transactionId)
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field, and naming the companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<ReceiptInformation> {
        override fun createFromParcel(parcel: Parcel): ReceiptInformation {
            return ReceiptInformation(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptInformation?> {
            return arrayOfNulls(size)
        }
    }
}
