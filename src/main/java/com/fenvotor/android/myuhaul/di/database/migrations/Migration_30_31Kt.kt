/*
 * Gives each organizer item that shares a title a distinct title at schema 31. Inside one
 * transaction it finds every title used more than once, walks the items with that title and
 * appends a running number to all but the first. For CONTACTS items the contact nickname gets the
 * same suffix. The changes commit only when the loop finishes without an exception; otherwise
 * endTransaction rolls back all the renames.
 */
package com.fenvotor.android.myuhaul.di.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_30_31 = object : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.beginTransaction()
        try {
            // Find duplicate titles
            database.query("""
                SELECT title, COUNT(*) as count
                FROM organizer_items
                GROUP BY title
                HAVING count > 1
                """).use { cursor ->
                while (cursor.moveToNext()) {
                    val title = cursor.getString(0)
                    // Both the grouping and this lookup compare titles exactly, so "Box" and "box"
                    // count as different titles.
                    val items = database.query("SELECT uid, type, contactNikeName FROM organizer_items WHERE title = ?", arrayOf(title))
                    // index counts the items within one title group. For example, three items
                    // titled "Box" become "Box", "Box 1" and "Box 2", in the order the query
                    // returns them.
                    var index = 0

                    while (items.moveToNext()) {
                        val itemUID = items.getString(0)
                        val type = items.getString(1)

                        // Start with the original title
                        var newName = title
                        if (type == "CONTACTS") {
                            val nickname = items.getString(2)
                            var modifiedNickname = if (index != 0) "$nickname $index" else nickname
                            database.execSQL("""
                        UPDATE organizer_items SET contactNikeName = ? WHERE uid = ?
                    """, arrayOf(modifiedNickname, itemUID))
                        }

                        // Only append a number if this isn't the first occurrence
                        if (index != 0) {
                            newName += " $index"
                        }
                        index++

                        // Update the title
                        database.execSQL("""
                        UPDATE organizer_items SET title = ? WHERE uid = ?
                    """, arrayOf(newName, itemUID))

                    }
                    items.close()

                }
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
