/*
 * Wraps an organizer list item with its creation time, optional last-edit time and optional map
 * position, so a list can be ordered by those fields. It can be carried both through kotlinx
 * serialization and through an Android Parcel, and the Parcel write and read sides follow one
 * fixed field order.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.fenvotor.android.myuhaul.core.network.serializer.LatLngSerializer
import com.fenvotor.android.myuhaul.core.network.serializer.LocalDateTimeSerializer
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListItem
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class OrganizerSortingItem(
    val organizerItem: OrganizerListItem,
    @Serializable(with = LocalDateTimeSerializer::class)
    val creationDate: LocalDateTime,
    @Serializable(with = LocalDateTimeSerializer::class)
    val lastEdited: LocalDateTime?,
    @Serializable(with = LatLngSerializer::class)
    val latLng: LatLng?
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the exact order that createFromParcel reads them, so reordering either
     * side would misread every later field. Both dates use Java serialization, and a null
     * lastEdited or latLng is written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        organizerItem.writeToParcel(dest, flags)
        dest.writeSerializable(creationDate)
        dest.writeSerializable(lastEdited)
        dest.writeParcelable(latLng, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizerSortingItem> = Creator()
    }

    /**
     * Rebuilds an item by letting the wrapped item's own creator consume its fields first, then
     * casting the two serialized dates back; the creationDate cast expects a non-null value to
     * have been written.
     */
    class Creator : Parcelable.Creator<OrganizerSortingItem> {
        override fun createFromParcel(parcel: Parcel): OrganizerSortingItem {
            return OrganizerSortingItem(
                organizerItem = OrganizerListItem.CREATOR.createFromParcel(parcel),
                creationDate = parcel.readSerializable() as LocalDateTime,
                lastEdited = parcel.readSerializable() as LocalDateTime?,
                latLng = parcel.readParcelable<LatLng>(OrganizerSortingItem::class.java.classLoader)
            )
        }

        /**
         * Array slots start out null, which is what the Parcelable creator contract expects.
         */
        override fun newArray(size: Int): Array<OrganizerSortingItem?> {
            return arrayOfNulls(size)
        }
    }
}
