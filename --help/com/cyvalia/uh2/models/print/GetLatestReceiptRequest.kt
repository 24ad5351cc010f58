package com.cyvalia.uh2.models.print

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson matches these keys exactly, so the suppress flag is sent under the key "SupressEmail" as
 * spelled.
 */
data class GetLatestReceiptRequest (
    @SerializedName("ContractId")
    val contractId: Int,
    @SerializedName("CustomerGuid")
    val customerGuid: String,
    @SerializedName("ReceiptType")
    val receiptType: Int,
    @SerializedName("ReceiptLanguageId")
    val receiptLanguageId: Int,
    @SerializedName("SendToPrinter")
    val sendToPrinter: Boolean,
    @SerializedName("SupressEmail")
    val suppressEmail: Boolean,
    @SerializedName("SystemSourceCodeId")
    val systemSourceCodeId: Int,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here must match the argument order read back in CREATOR. Booleans go out as 1 or
     * 0 and come back as true for any nonzero int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(contractId)
        out.writeString(customerGuid)
        out.writeInt(receiptType)
        out.writeInt(receiptLanguageId)
        out.writeInt((if (sendToPrinter) 1 else 0))
        out.writeInt((if (suppressEmail) 1 else 0))
        out.writeInt(systemSourceCodeId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetLatestReceiptRequest> =
            object : Parcelable.Creator<GetLatestReceiptRequest> {
                // customerGuid is read with !!, so a parcel holding a null string in that slot
                // throws NullPointerException.
                override fun createFromParcel(source: Parcel): GetLatestReceiptRequest =
                    GetLatestReceiptRequest(
                        source.readInt(),
                        source.readString()!!,
                        source.readInt(),
                        source.readInt(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt()
                    )

                override fun newArray(size: Int): Array<GetLatestReceiptRequest?> =
                    arrayOfNulls(size)
            }
    }
}
