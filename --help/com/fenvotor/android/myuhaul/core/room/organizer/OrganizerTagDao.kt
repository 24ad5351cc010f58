package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.fenvotor.android.myuhaul.core.room.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OrganizerTagDao : BaseDao<OrganizerTagEntity> {
    @Query("SELECT * FROM organizer_tags WHERE uid IN (:selectedTagIds)")
    abstract suspend fun getById(selectedTagIds: Set<String>): List<OrganizerTagEntity>

    @Query("SELECT uid FROM organizer_tags WHERE name IN (:names)")
    abstract suspend fun getTagIdsByNames(names: List<String>): List<String>

    @Query("SELECT name FROM organizer_tags")
    abstract suspend fun getAllTagNames(): List<String>

    @Query("SELECT * FROM organizer_tags")
    abstract fun getAll(): Flow<List<OrganizerTagEntity>>

    @Query("SELECT * FROM organizer_tags")
    abstract fun getAllFlow(): Flow<List<OrganizerTagEntity>>

    @Query("SELECT * FROM organizer_tags WHERE isSystemTag = 1")
    abstract fun getSystemTagsFlow(): Flow<List<OrganizerTagEntity>>

    // Tags are matched by name: the ones this account lacks are added, and the ids of all of them
    // (new or already there) come back.
    @Transaction
    open suspend fun linkTagsToMyAccount(tags: List<OrganizerTagEntity>): List<String> {
        val existing = getAllTagNames().toSet()
        insert(tags.filter { it.name !in existing })
        return getTagIdsByNames(tags.map { it.name })
    }

    @Query("DELETE FROM organizer_tags WHERE uid in (:ids)")
    abstract suspend fun deleteByIds(ids: List<String>)
}
