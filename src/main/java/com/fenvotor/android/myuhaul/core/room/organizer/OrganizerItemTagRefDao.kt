package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.Dao
import androidx.room.Query
import com.fenvotor.android.myuhaul.core.room.BaseDao

/**
 * DAO for managing many-to-many relationships between organizer items and tags.
 *
 * Provides relation-specific queries for retrieving tags associated with an item
 * and removing item-tag mappings.
 */
@Dao
abstract class OrganizerItemTagRefDao : BaseDao<OrganizerItemTagRefEntity> {

    /**
     * Returns a list of [OrganizerTagEntity] objects associated with an organizer item.
     *
     * @param organizerItemUid Unique identifier of the organizer item whose tags are needed.
     * @return List of tags assigned to the specified organizer item.
     */
    @Suppress("Unused")
    @Query("SELECT organizer_tags.* FROM organizer_tags INNER JOIN organizer_tags_ref ON organizer_tags.uid = organizer_tags_ref.tagId WHERE organizer_tags_ref.itemId = :organizerItemUid")
    abstract suspend fun getOrganizerItemTags(organizerItemUid: String): List<OrganizerTagEntity>

    /**
     * Deletes all tag relations of an organizer item.
     *
     * @param organizerItemUid Unique identifier of the organizer item.
     */
    @Suppress("Unused")
    @Query("DELETE FROM organizer_tags_ref WHERE itemId = :organizerItemUid")
    abstract suspend fun deleteOrganizerRelations(organizerItemUid: String)
}
