/*
 * Holds one organizer entry and passes it between Android components through hand-written
 * Parcelable code, alongside kotlinx serialization. writeToParcel lays the fields down in a fixed
 * order. The nested Creator reads them back in that same order, and CREATOR exposes it as the
 * static field Android looks up.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import kotlinx.serialization.Serializable

@Serializable
data class OrganizerListItem(
    val uid: String,
    val type: OrganizerItemType,
    val name: String,
    val tagList: List<String>,
    val code: String?,
    val folderId: String?,
    val locationId: Int?,
    val attachments: List<Thumbnail>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings go straight to writeString, which accepts null. The enum is written by
     * name, so the reader's valueOf must find the same constant names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(type.name)
        dest.writeString(name)
        dest.writeStringList(tagList)
        dest.writeString(code)
        dest.writeString(folderId)
        // A Parcel has no null form for an Int, so a 0/1 flag comes first: null writes only 0,
        // while 5 writes 1 and then 5.
        if (locationId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(locationId)
        }
        // This uses the same flag scheme, followed by the size and then each Thumbnail. An empty
        // list writes 1 then 0, which stays distinct from null.
        if (attachments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attachments.size)
            attachments.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<OrganizerListItem> {
        /**
         * Reads must follow writeToParcel's order exactly, because one skipped or extra read
         * shifts every later field. The !! calls throw if a required string comes back null, and
         * valueOf throws on an unknown type name.
         */
        override fun createFromParcel(parcel: Parcel): OrganizerListItem {
            return OrganizerListItem(
                uid = parcel.readString()!!,
                type = OrganizerItemType.valueOf(parcel.readString()!!),
                name = parcel.readString()!!,
                tagList = parcel.createStringArrayList()!!,
                code = parcel.readString(),
                folderId = parcel.readString(),
                locationId = if (parcel.readInt() == 0) null else parcel.readInt(),
                attachments = if (parcel.readInt() != 0) {
                    // With a flag of 1 and a size of 2, exactly two Thumbnails are read through
                    // the creator that parcelableCreator returns for Thumbnail.
                    val listSize = parcel.readInt()
                    ArrayList<Thumbnail>(listSize).apply {
                        repeat(listSize) {
                            add(parcelableCreator<Thumbnail>().createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
            )
        }

        override fun newArray(size: Int): Array<OrganizerListItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizerListItem> = Creator()
    }
}
