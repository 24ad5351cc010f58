/*
 * Moves stored smart labels into the organizer during the step from schema 15 to 16. It first
 * drops organizer_items and organizer_tags_ref and recreates them empty. It then reads each
 * smart_labels row and inserts one BELONGINGS item for it, reusing the label's uid, customer,
 * name, image and barcode. The label's itemsList text becomes attachments through
 * convertAttachments and is serialized with the injected OrganizerItemConverter, and the location
 * is stored as a JSON-encoded OrganizerLocationEntity. Because organizer_items is dropped before
 * the copy, organizer items that exist at version 15 are not carried over.
 */
package com.fenvotor.android.myuhaul.di.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachmentType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsItemListConverter
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class Migration_15_16(private val organizerItemConverter: OrganizerItemConverter) : Migration(15, 16) {

    /**
     * Drops organizer_items without IF EXISTS, so the table must already exist at version 15 or
     * the migration fails. The new schema holds folder and organizerLocation as text columns.
     */
    private fun recreateOrganizerItemsTable(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE `organizer_items`")

        db.execSQL(
            """CREATE TABLE IF NOT EXISTS `organizer_items` (
                    `uid` TEXT NOT NULL,
                    `customerGUID` TEXT NOT NULL,
                    `title` TEXT NOT NULL,
                    `imagePath` TEXT,
                    `code` TEXT,
                    `type` TEXT NOT NULL,
                    `description` TEXT,
                    `folder` TEXT,
                    `attachments` TEXT NOT NULL,
                    `organizerLocation` TEXT,
                    `creationDate` TEXT NOT NULL,
                    `lastEdited` TEXT,
                     PRIMARY KEY(`uid`
             )
            )"""
        )
    }

    /**
     * The tag link table is dropped only if it is present, so this step also runs when that table
     * was never created. Its composite key allows each item and tag pair only once.
     */
    private fun recreateOrganizerItemsRefTable(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `organizer_tags_ref`;")

        db.execSQL(
            """CREATE TABLE IF NOT EXISTS `organizer_tags_ref` (
            `itemId` TEXT NOT NULL,
            `tagId` INTEGER NOT NULL,
            PRIMARY KEY(`itemId`, `tagId`)
            )"""
        )
    }

    override fun migrate(db: SupportSQLiteDatabase) {

        recreateOrganizerItemsTable(db)
        recreateOrganizerItemsRefTable(db)

        db.query("SELECT * FROM smart_labels;")
            .use { cursor ->
                while (cursor.moveToNext()) {

                    // Columns are looked up by name with getColumnIndexOrThrow, so if smart_labels
                    // lacks any of them the migration aborts. customerGuid, uid and name may be
                    // null here, but they go into NOT NULL columns, so a null value makes the
                    // insert fail.
                    val customerGuid: String? =
                        cursor.getString(cursor.getColumnIndexOrThrow("customerGuid"))
                    val uid: String? = cursor.getString(cursor.getColumnIndexOrThrow("uid"))
                    val name: String? = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                    val location: String? =
                        cursor.getString(cursor.getColumnIndexOrThrow("location"))
                    val image: String? = cursor.getString(cursor.getColumnIndexOrThrow("image"))
                    val barcode: String? = cursor.getString(cursor.getColumnIndexOrThrow("barcode"))
                    // itemsList is taken as non-null, so a NULL in that column throws here.
                    val itemsList: String =
                        cursor.getString(cursor.getColumnIndexOrThrow("itemsList"))

                    val atts = convertAttachments(itemsList)

                    // Only the nickname carries data (the store id). The !! throws if a smart_labels row has no
                    // location.
                    val orgLocation = OrganizerLocationEntity(
                        nickname = location!!,
                    )

                    // One timestamp, in epoch milliseconds, is written to both creationDate and
                    // lastEdited of the new item.
                    val nowInMs = Instant.now().toEpochMilli()


                    val attsConverted = organizerItemConverter.fromAttachmentList(atts)

                    // Values bind by position to the twelve listed columns. type is fixed to
                    // BELONGINGS, and description and folder get empty strings.
                    db.execSQL("""INSERT INTO `organizer_items` (
                        `uid`,
                        `customerGUID`,
                        `title`,
                        `imagePath`,
                        `code`,
                        `type`,
                        `description`,
                        `folder`,
                        `attachments`,
                        `organizerLocation`,
                        `creationDate`,
                        `lastEdited`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)""",
                        arrayOf(
                            uid,
                            customerGuid,
                            name,
                            image,
                            barcode,
                            "BELONGINGS",
                            "",
                            "",
                            attsConverted,
                            // Stored as JSON text, as the other object columns are
                            Json.encodeToString(orgLocation),
                            nowInMs,
                            nowInMs
                        )
                    )
                }
            }
    }

    /**
     * Parses the label's stored item list, keeps only the entries with a non-blank image and turns
     * each one into a Photo attachment dated now. For example, three entries of which one has a
     * blank image yield two attachments, and a list with no images yields an empty list.
     */
    private fun convertAttachments(itemsList: String): List<OrganizerAttachment> {

        print(itemsList)

        val itemsConverter = SmartLabelsItemListConverter()

        val list = itemsConverter.toSmartLabelsItemList(itemsList)

        val toAtts = list.filter { !it.image.isNullOrBlank() }
        
        println("ATTs:  " + toAtts.size)

        val finalAtt: List<OrganizerAttachment> = toAtts.map {
            OrganizerAttachment(
                path = it.image ?: "",
                type = OrganizerAttachmentType.Photo,
                creationDate = LocalDateTime.now(),
                lastEdited = LocalDateTime.now()
            )
        }

        println("final: " + finalAtt.size)

        return finalAtt
    }
}
