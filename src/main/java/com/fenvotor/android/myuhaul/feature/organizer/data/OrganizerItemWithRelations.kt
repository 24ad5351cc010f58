/*
 * Pairs a domain OrganizerItem with the relation data it was built from. Tags are already
 * converted to domain tags, while location, folder, phone and email keep entity types; phone and
 * email stay nullable here, unlike inside a contacts item.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data

import com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailEntity
import com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag

data class OrganizerItemWithRelations(
    val organizer: OrganizerItem,
    val tags: List<OrganizerTag>,
    val location: OrganizerLocationEntity? = null,
    val folder: OrganizerFolderEntity? = null,
    val phoneNumbers: List<ContactsPhoneNumberEntity>?,
    val emailAddress: List<ContactsEmailEntity>?,
)
