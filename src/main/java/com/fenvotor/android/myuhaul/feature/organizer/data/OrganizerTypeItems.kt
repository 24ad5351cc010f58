/*
 * Maps each OrganizerItemType to a drawable resource id (icon) and a string resource id (title).
 * Both are exhaustive when expressions, so adding a constant to the enum will not compile until it
 * is mapped here.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.R as OrganizerResources

/**
 * UNKNOWN gets its own icon, so every type resolves to a drawable.
 */
val OrganizerItemType.icon: Int
    get() = when (this) {
        OrganizerItemType.BELONGINGS -> OrganizerResources.drawable.ic_belongings
        OrganizerItemType.DOCUMENTS -> OrganizerResources.drawable.ic_documents
        OrganizerItemType.GENERAL_RECEIPTS -> OrganizerResources.drawable.ic_general_receiptts
        OrganizerItemType.PHOTOS -> OrganizerResources.drawable.ic_photos
        OrganizerItemType.CONTACTS -> OrganizerResources.drawable.ic_contacts
        OrganizerItemType.ACCESS_CODES -> OrganizerResources.drawable.ic_access_code
        OrganizerItemType.LINK -> OrganizerResources.drawable.ic_links
        OrganizerItemType.UNKNOWN -> OrganizerResources.drawable.ic_unknown
    }

/**
 * Internal, unlike icon, so only this module can read it. UNKNOWN uses the organizer_unknown
 * string rather than an organizer_type_ one.
 */
internal val OrganizerItemType.title: Int
    get() = when (this) {
        OrganizerItemType.BELONGINGS -> OrganizerResources.string.organizer_type_belongings
        OrganizerItemType.DOCUMENTS -> OrganizerResources.string.organizer_type_documents
        OrganizerItemType.GENERAL_RECEIPTS -> OrganizerResources.string.organizer_type_general_receipts
        OrganizerItemType.PHOTOS -> OrganizerResources.string.organizer_type_photos
        OrganizerItemType.CONTACTS -> OrganizerResources.string.organizer_type_contacts
        OrganizerItemType.ACCESS_CODES -> OrganizerResources.string.organizer_type_access_codes
        OrganizerItemType.LINK -> OrganizerResources.string.organizer_type_link
        OrganizerItemType.UNKNOWN -> OrganizerResources.string.organizer_unknown
    }
