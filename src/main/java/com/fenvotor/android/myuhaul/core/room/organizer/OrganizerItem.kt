package com.fenvotor.android.myuhaul.core.room.organizer

import android.content.Context

/**
 * Converts the current [OrganizerItem] (selected type) into a single CSV export [OrganizerItemCsvRow].
 *
 * - Exports only the data that's relevant to each item type (title/code/description may be blank
 *   when that field doesn't exist on that type).
 * - Flattens any 1:N relationships into delimited strings:
 *   - tags: ";"
 *   - attachments: ";"
 *   - contained items: ";" with format: "name - description - imageFileName"
 * - Folder and location are resolved for display:
 *   - folder: folder.name (empty if null)
 *   - location: "nickname / city / stateProvince" (only includes fields that aren't null)
 *
 * @param context Used to resolve attachment and image file names.
 * @return A row model for CSV export.
 */
fun OrganizerItem.toCsvRowModel(context: Context): OrganizerItemCsvRow {
    val title = when (this) {
        is OrganizerItem.GeneralReceiptsItem -> title
        is OrganizerItem.DocumentItem -> title
        is OrganizerItem.AccessCodesItem -> title
        is OrganizerItem.BelongingsItem -> title
        is OrganizerItem.ContactsItem -> title
        is OrganizerItem.LinkItem -> title
        is OrganizerItem.PhotoItem -> title
        // No else branch here, so a new OrganizerItem subtype fails to compile until it is given a
        // title. Unknown is an object and is matched by equality.
        OrganizerItem.Unknown -> ""
    }

    // Only access-code and belongings items carry a code. The belongings code may be null.
    val code = when (this) {
        is OrganizerItem.AccessCodesItem -> code
        is OrganizerItem.BelongingsItem -> code ?: ""
        else -> ""
    }

    val desc = when (this) {
        is OrganizerItem.BelongingsItem -> itemDescription ?: ""
        is OrganizerItem.ContactsItem -> itemDescription ?: ""
        else -> ""
    }

    // Contacts and Document attachments can be null and become an empty list, which joins to "".
    val attachments = when (this) {
        is OrganizerItem.BelongingsItem -> attachments
        is OrganizerItem.ContactsItem -> attachments ?: emptyList()
        is OrganizerItem.DocumentItem -> attachments ?: emptyList()
        is OrganizerItem.GeneralReceiptsItem -> attachments
        is OrganizerItem.PhotoItem -> attachments
        is OrganizerItem.LinkItem -> attachments
        else -> emptyList()
    }

    // Only belongings items have contained items.
    val contained = (this as? OrganizerItem.BelongingsItem)?.containedItems ?: emptyList()

    return OrganizerItemCsvRow(
        id = id,
        title = title,
        code = code,
        itemDescription = desc,
        folderName = folder?.name ?: "",
        tags = tags?.joinToString(";") { it.name } ?: "",
        imageFileName = if (this is OrganizerItem.BelongingsItem) image?.getFileName(context).toString() else "",
        attachmentFileNames = attachments.joinToString(";") { it.getFileName(context).toString() },
        containedItemsCsv = contained.joinToString(";") {
            "${it.name} - ${it.itemDescription ?: ""} - ${it.image?.getFileName(context).toString()}"
        },
        locationCsv = location?.let {
            // listOfNotNull drops null parts so no empty segment appears, e.g. nickname "Home",
            // null city and state "AZ" give "Home / AZ". Empty strings are kept.
            listOfNotNull(it.nickname, it.city, it.stateProvince).joinToString(" / ")
        } ?: "",
        creationDate = creationDate.toString(),
        lastEdited = lastEdited.toString()
    )
}
