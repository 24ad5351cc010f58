package com.fenvotor.android.myuhaul.feature.livechat.navigation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class LiveChatRoutes : Parcelable {
    /**
     * queue defaults to null, so StartLiveChat() carries no queue.
     */
    @Serializable
    data class StartLiveChat(val queue: String? = null) : LiveChatRoutes() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StartLiveChat> {
                // Must read exactly what writeToParcel writes, one nullable string; readString
                // returns null where null was written.
                override fun createFromParcel(parcel: Parcel): StartLiveChat =
                    StartLiveChat(parcel.readString())

                override fun newArray(size: Int): Array<StartLiveChat?> =
                    arrayOfNulls(size)
            }
        }

        /**
         * queue is the only field written; adding a field means updating createFromParcel in the
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(queue)
        override fun describeContents(): Int = 0
    }

    @Parcelize
    @Serializable
    data object ChatMessageList : LiveChatRoutes()

    @Parcelize
    @Serializable
    data object Attachment : LiveChatRoutes()

    @Parcelize
    @Serializable
    data object Root : LiveChatRoutes()
}
