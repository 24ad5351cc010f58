/*
 * Holds the choices offered when creating a new organizer item. Each choice pairs a type with its
 * title and icon resource ids. The ids written here repeat those returned by the title and icon
 * properties of OrganizerItemType, so a change to either mapping must be made in both places.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.R as OrganizerResources

/**
 * A plain value holder; the annotations only let lint check that the ids are a string and a
 * drawable.
 */
data class OrganizerTypeUiItem(
    val type: OrganizerItemType,
    @StringRes val title: Int,
    @DrawableRes val icon: Int
) {
    companion object {
        /**
         * Builds a new list on each call. It covers every type except UNKNOWN, so that type cannot
         * be picked when creating an item. The list order is the order the caller receives.
         */
        fun getTypeListForCreateNewOrganizerBottomSheet() = listOf(
            OrganizerTypeUiItem(
                type = OrganizerItemType.BELONGINGS,
                title = OrganizerResources.string.organizer_type_belongings,
                icon = OrganizerResources.drawable.ic_belongings
            ),
            OrganizerTypeUiItem(
                type = OrganizerItemType.DOCUMENTS,
                title = OrganizerResources.string.organizer_type_documents,
                icon = OrganizerResources.drawable.ic_documents
            ),
            OrganizerTypeUiItem(
                type = OrganizerItemType.GENERAL_RECEIPTS,
                title = OrganizerResources.string.organizer_type_general_receipts,
                icon = OrganizerResources.drawable.ic_general_receiptts
            ),
            OrganizerTypeUiItem(
                type = OrganizerItemType.PHOTOS,
                title = OrganizerResources.string.organizer_type_photos,
                icon = OrganizerResources.drawable.ic_photos
            ),
            OrganizerTypeUiItem(
                type = OrganizerItemType.CONTACTS,
                title = OrganizerResources.string.organizer_type_contacts,
                icon = OrganizerResources.drawable.ic_contacts
            ),
            OrganizerTypeUiItem(
                type = OrganizerItemType.ACCESS_CODES,
                title = OrganizerResources.string.organizer_type_access_codes,
                icon = OrganizerResources.drawable.ic_access_code
            ),
            OrganizerTypeUiItem(
                type = OrganizerItemType.LINK,
                title = OrganizerResources.string.organizer_type_link,
                icon = OrganizerResources.drawable.ic_links
            )
        )
    }
}
