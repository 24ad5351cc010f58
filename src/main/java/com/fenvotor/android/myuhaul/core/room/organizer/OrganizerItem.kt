/*
 * Models organizer entries as a sealed hierarchy and turns any entry into one CSV export row. Each
 * subtype carries the shared identity, folder, tags, location and timestamps, plus its own
 * type-specific fields. The LocalDateTime fields are marked @Contextual, so serializing needs a
 * LocalDateTime serializer registered in the serializers module. toCsvRowModel picks the title,
 * code, description and attachments per subtype with when expressions, joins list fields with ";",
 * and resolves file names through the given Context.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import android.content.Context
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * An organizer entry as the app shows it: one subtype per [OrganizerItemType], built from an
 * [OrganizerItemEntity] row with its folder, tags, location and relations.
 */
@Serializable
sealed class OrganizerItem {
    /**
     * Exported as the CSV row's id column.
     */
    abstract val uid: String
    /**
     * Only the folder's name reaches the CSV; a null folder exports as an empty string.
     */
    abstract val folder: OrganizerFolderEntity?
    abstract val tags: List<OrganizerTag>?
    abstract val title: String
    /**
     * In CSV export the non-null nickname, city and stateProvince of this location are joined with
     * " / ".
     */
    abstract val location: OrganizerLocationEntity?
    abstract val creationDate: LocalDateTime
    /**
     * A null value exports as "", otherwise as LocalDateTime.toString().
     */
    abstract val lastEdited: LocalDateTime?

    @Serializable
    data class BelongingsItem(
        override val uid: String,
        override val folder: OrganizerFolderEntity?,
        override val tags: List<OrganizerTag>?,
        override val title: String,
        override val location: OrganizerLocationEntity?,
        @Contextual override val creationDate: LocalDateTime,
        @Contextual override val lastEdited: LocalDateTime?,
        val containedItemList: List<OrganizerContainedItemEntity>,
        val detailImage: OrganizerAttachment?,
        val detailCode: String,
        val detailDescription: String?,
        val detailFilePath: List<OrganizerAttachment>,
        val detailVideoPath: String
    ) : OrganizerItem()

    /**
     * Only attachments among this type's own fields reach the CSV row; number and note are not
     * exported.
     */
    @Serializable
    data class DocumentItem(
        override val uid: String,
        override val folder: OrganizerFolderEntity?,
        override val tags: List<OrganizerTag>?,
        override val title: String,
        val number: String?,
        val note: String?,
        val attachments: List<OrganizerAttachment>,
        override val location: OrganizerLocationEntity?,
        @Contextual override val creationDate: LocalDateTime,
        @Contextual override val lastEdited: LocalDateTime?
    ) : OrganizerItem()

    /**
     * filePath feeds the CSV attachments column; receiptNumber, receiptAmount, purchaseDate and
     * note are not exported, and purchaseDate is a Long rather than a LocalDateTime.
     */
    @Serializable
    data class GeneralReceiptsItem(
        override val uid: String,
        override val folder: OrganizerFolderEntity?,
        override val title: String,
        val filePath: List<OrganizerAttachment>,
        override val tags: List<OrganizerTag>?,
        override val location: OrganizerLocationEntity?,
        val receiptNumber: String?,
        val receiptAmount: Double?,
        val purchaseDate: Long?,
        val note: String?,
        @Contextual override val creationDate: LocalDateTime,
        @Contextual override val lastEdited: LocalDateTime?
    ) : OrganizerItem()

    /**
     * filePath feeds the CSV attachments column; note is not exported.
     */
    @Serializable
    data class PhotoItem(
        override val uid: String,
        override val folder: OrganizerFolderEntity?,
        override val title: String,
        val note: String?,
        val filePath: List<OrganizerAttachment>,
        override val tags: List<OrganizerTag>?,
        override val location: OrganizerLocationEntity?,
        @Contextual override val creationDate: LocalDateTime,
        @Contextual override val lastEdited: LocalDateTime?
    ) : OrganizerItem()

    /**
     * Of this type's own fields, only description (null exported as "") and filePath reach the CSV
     * row; names, phone numbers and emails are left out.
     */
    @Serializable
    data class ContactsItem(
        override val uid: String,
        override val folder: OrganizerFolderEntity?,
        override val title: String,
        val description: String?,
        val note: String,
        val firstName: String,
        val lastName: String,
        val nickname: String?,
        val filePath: List<OrganizerAttachment>,
        override val tags: List<OrganizerTag>?,
        override val location: OrganizerLocationEntity?,
        val phoneNumbers: List<ContactsPhoneNumberEntity>,
        val emailAddress: List<ContactsEmailEntity>,
        @Contextual override val creationDate: LocalDateTime,
        @Contextual override val lastEdited: LocalDateTime?
    ) : OrganizerItem()

    /**
     * password is exported in the CSV code column as plain text; username is not exported.
     */
    @Serializable
    data class AccessCodesItem(
        override val uid: String,
        override val folder: OrganizerFolderEntity?,
        override val title: String,
        val username: String,
        val password: String,
        override val tags: List<OrganizerTag>?,
        override val location: OrganizerLocationEntity?,
        @Contextual override val creationDate: LocalDateTime,
        @Contextual override val lastEdited: LocalDateTime?
    ) : OrganizerItem()

    /**
     * filePath feeds the CSV attachments column; link and description are not exported.
     */
    @Serializable
    data class LinkItem(
        override val uid: String,
        override val folder: OrganizerFolderEntity?,
        override val title: String,
        val description: String,
        override val tags: List<OrganizerTag>?,
        override val location: OrganizerLocationEntity?,
        val link: String,
        val filePath: List<OrganizerAttachment>,
        @Contextual override val creationDate: LocalDateTime,
        @Contextual override val lastEdited: LocalDateTime?
    ) : OrganizerItem()

    /** A row whose stored type is not known: it carries none of the row's fields. */
    @Serializable
    class Unknown : OrganizerItem() {
        // An empty uid makes the exported id column blank for unknown rows.
        override val uid: String = ""
        override val folder: OrganizerFolderEntity? = null
        override val tags: List<OrganizerTag>? = null
        override val title: String = ""
        override val location: OrganizerLocationEntity? = null
        // Exported through toString() like any other creation date, so the CSV shows
        // LocalDateTime.MIN's text.
        @Contextual override val creationDate: LocalDateTime = LocalDateTime.MIN
        @Contextual override val lastEdited: LocalDateTime? = null
    }
}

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
    // Exhaustive over the sealed class, so adding a subtype fails to compile until a branch is
    // added here.
    val title = when (this) {
        is OrganizerItem.GeneralReceiptsItem -> title
        is OrganizerItem.DocumentItem -> title
        is OrganizerItem.AccessCodesItem -> title
        is OrganizerItem.BelongingsItem -> title
        is OrganizerItem.ContactsItem -> title
        is OrganizerItem.LinkItem -> title
        is OrganizerItem.PhotoItem -> title
        is OrganizerItem.Unknown -> ""
    }

    // Only access codes and belongings have a code; every other type exports a blank code.
    val code = when (this) {
        is OrganizerItem.AccessCodesItem -> password
        is OrganizerItem.BelongingsItem -> detailCode
        else -> ""
    }

    // Only belongings and contacts carry a description; a null description becomes "".
    val desc = when (this) {
        is OrganizerItem.BelongingsItem -> detailDescription ?: ""
        is OrganizerItem.ContactsItem -> description ?: ""
        else -> ""
    }

    // The else branch covers AccessCodesItem and Unknown, and would also silently give any new
    // subtype an empty attachment list.
    val attachments = when (this) {
        is OrganizerItem.BelongingsItem -> detailFilePath
        is OrganizerItem.ContactsItem -> filePath
        is OrganizerItem.DocumentItem -> attachments
        is OrganizerItem.GeneralReceiptsItem -> filePath
        is OrganizerItem.PhotoItem -> filePath
        is OrganizerItem.LinkItem -> filePath
        else -> emptyList()
    }

    // The safe cast yields null for every non-belongings item, so their containedItems column ends
    // up "".
    val contained = (this as? OrganizerItem.BelongingsItem)?.containedItemList ?: emptyList()

    // Null and empty tag lists both export as "". An attachment whose file name resolves to null
    // still adds an empty segment, e.g. "a.jpg;;b.pdf". Each contained item has the form "Box -
    // Winter clothes - box.jpg", with blanks where the description or image is missing.
    return OrganizerItemCsvRow(
        id = uid,
        title = title,
        code = code,
        description = desc,
        folder = folder?.name ?: "",
        tags = tags?.joinToString(";") { it.name } ?: "",
        imageName = if (this is OrganizerItem.BelongingsItem) detailImage?.getFileName(context).orEmpty() else "",
        attachments = attachments.joinToString(";") { it.getFileName(context).orEmpty() },
        containedItems = contained.joinToString(";") {
            "${it.name} - ${it.itemDescription ?: ""} - ${it.image?.getFileName(context).orEmpty()}"
        },
        location = location?.let {
            // listOfNotNull drops missing parts: nickname "Home", city null and stateProvince "TX"
            // give "Home / TX", and all three null give "".
            listOfNotNull(it.nickname, it.city, it.stateProvince).joinToString(" / ")
        } ?: "",
        creationDate = creationDate.toString(),
        lastEdited = lastEdited?.toString() ?: ""
    )
}
