/*
 * Maps each OrganizerItemType to the drawable and string resources used to display it; the icon
 * goes through the type's icon enum, while the title comes from a direct when.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenvotor.android.myuhaul.R
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.toOrganizerIconEnum

/** The type's icon (UNKNOWN shows the belongings icon). */
@DrawableRes
fun OrganizerItemType.getIcon(): Int = toOrganizerIconEnum().icon

/** The type's display name; the same strings as OrganizerTypeUiItem's list. */
@StringRes
fun OrganizerItemType.getTitle(): Int = when (this) {
    // The when has no else branch, so a new OrganizerItemType entry will not compile until it gets
    // a title here.
    OrganizerItemType.BELONGINGS -> R.string.organizer_type_belongings
    OrganizerItemType.DOCUMENTS -> R.string.organizer_type_documents
    OrganizerItemType.GENERAL_RECEIPTS -> R.string.organizer_type_general_receipts
    OrganizerItemType.PHOTOS -> R.string.organizer_type_photos
    OrganizerItemType.CONTACTS -> R.string.organizer_type_contacts
    OrganizerItemType.ACCESS_CODES -> R.string.organizer_type_access_codes
    OrganizerItemType.LINK -> R.string.organizer_type_link
    OrganizerItemType.UNKNOWN -> R.string.organizer_unknown
}
