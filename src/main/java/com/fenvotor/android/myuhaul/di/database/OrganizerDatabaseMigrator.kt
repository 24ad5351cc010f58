/*
 * Room migration from schema 34 to 35 that copies every BELONGINGS row of organizer_items out of
 * the shared database into a separate organizer database per customer. migrate reads the rows
 * through a cursor, builds an OrganizerItemEntity from each one with null-safe column helpers, and
 * groups the entities by customerGUID. It then creates, fills and closes each customer's database
 * on the injected dispatcher, and blocks until all of them are written. Stored timestamps go
 * through parseLocalDateTime, which tries the converter's text format first and then a numeric
 * timestamp.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

import androidx.sqlite.db.SupportSQLiteDatabase

import android.content.Context
import android.database.Cursor

import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.room.converter.InstantConverter
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The json instance decodes attachment lists. The converter is both handed to each new database
 * and used to parse dates.
 */
class OrganizerDatabaseMigrator(
    private val json: Json,
    private val context: Context,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val organizerItemConverter: OrganizerItemConverter
) : Migration(34, 35) {

    /**
     * Copies are written, but rows stay in the source table. All rows are loaded into memory
     * before any new database is opened, so the cursor is closed before copying starts.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        val query = "SELECT * FROM organizer_items WHERE type = 'BELONGINGS'"
        // Rows that share a customerGUID land in one list and one file. For example, two rows for
        // "A" and one for "B" yield two databases.
        val customerItemsMap = mutableMapOf<String, MutableList<OrganizerItemEntity>>()

        // Read all organizer items from main database
        db.query(query).use { cursor ->
            while (cursor.moveToNext()) {
                // Rows that lack a customerGUID or uid come back null and are dropped silently.
                cursorToOrganizerItem(cursor)?.let { (customerGUID, organizerItem) ->
                    customerItemsMap.getOrPut(customerGUID) { mutableListOf() }.add(organizerItem)
                }

            }
        }

        // runBlocking keeps migrate from returning until every customer database has been written
        // and closed.
        runBlocking(dispatcher) {
            // Migrate items for each customer
            customerItemsMap.forEach { (customerGUID, items) ->
                if (items.isNotEmpty()) {
                    // Create new organizer database for this customer
                    val newDb = OrganizerDatabase.newInstance(
                        appContext = context,
                        databaseFileName = "${customerGUID}_organizer_database.db",
                        typeConverters = organizerItemConverter
                    )

                    // Insert items into new database
                    newDb.organizerItemDao().insert(items)

                    // Close the new database
                    newDb.close()

                }
            }
        }

    }

    /**
     * Every column except customerGUID and uid is optional. A column that is absent from the table
     * reads as null instead of throwing.
     */
    private fun cursorToOrganizerItem(cursor: Cursor): Pair<String, OrganizerItemEntity>? {
        val customerGUID = cursor.getString("customerGUID") ?: return null
        // The elvis on uid returns from the whole function, so no entity is built for that row.
        // The type is fixed to BELONGINGS to match the query filter.
        val organizerItem = OrganizerItemEntity(
            uid = cursor.getString("uid") ?: return null,
            title = cursor.getString("title") ?: "",
            documentNumber = cursor.getString("documentNumber"),
            note = cursor.getString("note"),
            code = cursor.getString("code"),
            type = OrganizerItemType.BELONGINGS,
            description = cursor.getString("description"),
            folderId = cursor.getString("folderId"),
            attachments = cursor.getAttachments("attachments"),
            locationId = cursor.getInt("locationId"),
            receiptNumber = cursor.getString("receiptNumber"),
            receiptAmount = cursor.getDouble("receiptAmount"),
            purchaseDate = cursor.getLong("purchaseDate"),
            creationDate = cursor.getString("creationDate")?.let { dateString ->
                // Falls back to the current time when the value is missing or can't be parsed
                parseLocalDateTime(dateString) ?: LocalDateTime.now()
            } ?: LocalDateTime.now(),
            lastEdited = cursor.getString("lastEdited")?.let { dateString ->
                parseLocalDateTime(dateString)
            },
            accessCode = cursor.getString("accessCode"),
            contactFirstName = cursor.getString("contactFirstName"),
            contactLastName = cursor.getString("contactLastName"),
            contactNikeName = cursor.getString("contactNikeName"),
            contactEmail = cursor.getString("contactEmail"),
            contactPhone = cursor.getString("contactPhone"),
            url = cursor.getString("url"),
        )

        return customerGUID to organizerItem
    }

    /**
     * Null text, blank text and JSON that fails to decode all yield an empty list, so a bad
     * attachments value does not abort the migration.
     */
    private fun Cursor.getAttachments(columnName: String) = getString(columnName)
        ?.takeIf(String::isNotBlank)
        ?.runCatching {
            json.decodeFromString(
                ListSerializer(OrganizerAttachment.serializer()),
                this
            )
        }
        ?.getOrNull()
        .orEmpty()

    // Index of the column, or null when the column is missing or holds null
    private fun getColumnIndex(cursor: Cursor, columnName: String): Int? =
        cursor.getColumnIndex(columnName).takeIf { it != -1 && !cursor.isNull(it) }

    /**
     * Each of these wrappers shares its name with a Cursor getter and calls the index-based
     * overload inside its lambda. A missing or null column returns null without reading it.
     */
    private fun Cursor.getString(columnName: String): String? = getColumnIndex(this, columnName)?.let {
        getString(it)
    }

    private fun Cursor.getLong(columnName: String): Long? = getColumnIndex(this, columnName)?.let {
        getLong(it)
    }

    private fun Cursor.getInt(columnName: String): Int? = getColumnIndex(this, columnName)?.let {
        getInt(it)
    }

    private fun Cursor.getDouble(columnName: String): Double? = getColumnIndex(this, columnName)?.let {
        getDouble(it)
    }

    /**
     * Parses a stored timestamp string into a [LocalDateTime], first with the organizer converter
     * and then as a numeric timestamp in the system default time zone.
     *
     * Returns null for null or blank input or when neither attempt succeeds.
     */
    private fun parseLocalDateTime(dateString: String?): LocalDateTime? {
        // Blank input returns here, before the converter sees it.
        if (dateString.isNullOrBlank()) return null

        // The numeric fallback runs only when the converter throws. If the converter returns
        // normally, its result is used as is.
        return runCatching {
            // First try the converter's date-time format
            organizerItemConverter.localDateTimeFromString(dateString)
        }.getOrElse {
            // If that fails, try the value as a numeric timestamp
            runCatching {
                // For example, "12345" becomes the Long 12345 and is passed on, while "abc" gives
                // null here.
                val epochValue = dateString.toLongOrNull()
                if (epochValue != null) {
                    // The instant is shifted into the device's default zone. The same stored value
                    // can therefore give different local times on devices set to different zones.
                    InstantConverter.fromTimestamp(epochValue)?.atZone(ZoneId.systemDefault())?.toLocalDateTime()
                } else {
                    null
                }
            }.getOrElse {
                // An exception on the numeric path also ends in null. The caller then uses the
                // current time for creationDate, or leaves lastEdited null.
                null
            }
        }
    }
}
