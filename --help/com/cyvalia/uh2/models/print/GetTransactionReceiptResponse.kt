package com.cyvalia.uh2.models.print

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetTransactionReceiptResponse (
    @SerializedName("Exception")
    val exception: String?,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("AdditionalDocs")
    val additionalDocs: HashSet<String>,
    @SerializedName("AdditionalImages")
    val additionalImages: List<ByteArray>,
    @SerializedName("FormatId")
    val formatId: Int,
    @SerializedName("Html")
    val html: String,
    @SerializedName("ImageList")
    val imageList: List<ByteArray>,
    @SerializedName("MimeType")
    val mimeType: String,
    @SerializedName("NumberOfCopies")
    val numberOfCopies: Int,
    @SerializedName("ReceiptInformation")
    val receiptInformation: ReceiptInformation
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each collection goes out as its size followed by its elements. createFromParcel reads this
     * same sequence, so any reordering here must be mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(exception)
        out.writeInt(if (success) 1 else 0)
        out.writeInt(additionalDocs.size)
        // Set iteration order is unspecified, and the docs are read back into a set, so their
        // order is not preserved.
        for (docs in additionalDocs) {
            out.writeString(docs)
        }

        out.writeInt(additionalImages.size)
        for (images in additionalImages) {
            out.writeByteArray(images)
        }

        out.writeInt(formatId)
        out.writeString(html)

        out.writeInt(imageList.size)
        for (images in imageList) {
            out.writeByteArray(images)
        }

        out.writeString(mimeType)
        out.writeInt(numberOfCopies)
        // ReceiptInformation is written inline without a class tag, so the reader calls
        // ReceiptInformation.CREATOR directly rather than readParcelable.
        receiptInformation.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetTransactionReceiptResponse> =
            object : Parcelable.Creator<GetTransactionReceiptResponse> {
                // Only exception may be null. html, mimeType and every list element are read with
                // !!, so a null in any of them fails with NullPointerException.
                override fun createFromParcel(source: Parcel): GetTransactionReceiptResponse =
                    GetTransactionReceiptResponse(
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt().let { size ->
                            HashSet<String>(size).apply {
                                for (i in 0 until size) add(source.readString()!!)
                            }
                        },
                        source.readInt().let { size ->
                            ArrayList<ByteArray>(size).apply {
                                for (i in 0 until size) add(source.createByteArray()!!)
                            }
                        },
                        source.readInt(),
                        source.readString()!!,
                        source.readInt().let { size ->
                            ArrayList<ByteArray>(size).apply {
                                for (i in 0 until size) add(source.createByteArray()!!)
                            }
                        },
                        source.readString()!!,
                        source.readInt(),
                        ReceiptInformation.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<GetTransactionReceiptResponse?> =
                    arrayOfNulls(size)
            }
    }
}
