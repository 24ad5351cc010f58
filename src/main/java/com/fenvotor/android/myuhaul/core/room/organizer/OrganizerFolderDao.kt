/*
 * Reads and changes folders. Unlinking a folder from its items (removeFolderById) and deleting the
 * folder row (deleteFolderById) are separate calls, so a caller wanting both must make both.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.fenvotor.android.myuhaul.core.room.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OrganizerFolderDao : BaseDao<OrganizerFolderEntity> {
    @Transaction
    @Query("SELECT * FROM organizer_folder_entity ORDER BY name")
    abstract fun getAllFolders(): List<OrganizerFolderEntity>

    /**
     * Emits again whenever the folder table changes.
     */
    @Transaction
    @Query("SELECT * FROM organizer_folder_entity ORDER BY name")
    abstract fun getAllFoldersFlow(): Flow<List<OrganizerFolderEntity>>

    @Transaction
    @Query("SELECT * FROM organizer_folder_entity WHERE id = :id")
    abstract suspend fun getFolderById(id: String): OrganizerFolderEntity?

    @Transaction
    @Query("DELETE FROM organizer_folder_entity WHERE id = :folderId")
    abstract suspend fun deleteFolderById(folderId: String)

    /**
     * Only clears the link on items; the folder row itself stays.
     */
    @Transaction
    @Query("Update organizer_items SET folderId = NULL WHERE folderId = :folderId")
    abstract suspend fun removeFolderById(folderId: String)

    /**
     * With id null, `IS NOT NULL` matches every row, so any folder with that name counts; with an
     * id, that folder is excluded, as when renaming.
     */
    @Transaction
    @Query("Select exists (SELECT * From organizer_folder_entity WHERE name = :name And id IS NOT :id )")
    abstract suspend fun isNameExit(id: String?, name: String): Boolean
}
