package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import com.fenvotor.android.myuhaul.feature.organizer.R

/**
 * Both fields are Android resource IDs: icon is a drawable, and desc is the string used as that
 * icon's content description.
 */
enum class OrganizerIconEnum(val icon: Int, val desc: Int) {
    ACCESS_CODE(R.drawable.ic_access_code, R.string.content_desc_access_code),
    BELONGINGS(R.drawable.ic_belongings, R.string.content_desc_belongings),
    CONTACTS(R.drawable.ic_contacts, R.string.content_desc_contacts),
    DOCUMENTS(R.drawable.ic_documents, R.string.content_desc_documents),
    GENERAL_RECEIPTS(R.drawable.ic_general_receipts, R.string.content_desc_general_receipts),
    LINKS(R.drawable.ic_links, R.string.content_desc_links),
    PHOTOS(R.drawable.ic_photos, R.string.content_desc_photos)
}
