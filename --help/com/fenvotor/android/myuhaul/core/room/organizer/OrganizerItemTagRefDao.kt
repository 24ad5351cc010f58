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
    @Query("SELECT * FROM tags INNER JOIN organizer_item_tag_ref ON tags.uid = organizer_item_tag_ref.tag_uid WHERE organizer_item_tag_ref.organizer_item_uid = :organizerItemUid")
    abstract suspend fun getOrganizerItemTags(organizerItemUid: String): List<OrganizerTagEntity>

    /**
     * Deletes all tag relations of an organizer item.
     *
     * @param organizerItemUid Unique identifier of the organizer item.
     */
    @Suppress("Unused")
    @Query("DELETE FROM organizer_item_tag_ref WHERE organizer_item_uid = :organizerItemUid")
    abstract suspend fun deleteOrganizerRelations(organizerItemUid: String)
}
