/*
 * Room DAO for organizer items. It reads items as one-shot suspend calls or as Flows that re-emit
 * whenever the queried tables change, and it also counts and deletes items. moveItemByIndex
 * reorders items by running a shift query and then updateItemAtIndex inside one transaction.
 * saveBelongings upserts a parent item through BaseDao, then deletes its contained items that are
 * not in the given list and updates the rest. The queries work on several tables named by
 * OrganizerDatabase constants.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.fenvotor.android.myuhaul.core.room.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OrganizerItemDao : BaseDao<OrganizerItemEntity> {

    @Query("DELETE FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE uid = :uid")
    abstract suspend fun removeItemByUid(uid: String)

    /**
     * This deletes from the ORGANIZER_ITEM_FOLDER table, whereas deleteByFolderId deletes rows of
     * ORGANIZER_ITEM that share the same ivFolderId.
     */
    @Query("DELETE FROM ${OrganizerDatabase.ORGANIZER_ITEM_FOLDER} WHERE :folderId = ivFolderId")
    abstract suspend fun removeItemsByFolder(folderId: String)

    /**
     * This returns every row with no ORDER BY, so the order is not defined.
     */
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM}")
    abstract fun getAllItemsWithTags(): Flow<List<OrganizerItemEntity>>

    /**
     * The Flow emits null while no row matches. If several rows match, Room maps only the first.
     */
    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE code = :code AND organizerType = :type ")
    abstract fun getItemsByCodeFlow(code: String, type: OrganizerItemType): Flow<OrganizerItemEntity?>

    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE :id = uid")
    abstract fun getItemByUidFlow(id: String): Flow<OrganizerItemEntity?>

    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE code = :code AND organizerType = :type ")
    abstract suspend fun getItemsByCode(code: String, type: OrganizerItemType): OrganizerItemEntity

    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE name = :name AND organizerType = :type ")
    abstract suspend fun getItemsByName(name: String, type: OrganizerItemType): OrganizerItemEntity

    /**
     * This finds a clash with any item other than the one being edited. With a null uid, the SQL
     * comparison uid != NULL is never true, so nothing is returned.
     */
    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE name = :name AND uid != :uid")
    abstract suspend fun getAnotherItemByName(name: String, uid: String?): OrganizerItemEntity?

    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} ORDER BY sortingIndex")
    abstract fun getAllItemsWithRelationsFlow(): Flow<List<OrganizerEntityWithRelations>>

    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} ORDER BY sortingIndex")
    abstract suspend fun getAllItemsWithRelations(): List<OrganizerEntityWithRelations>

    /**
     * This is a substring match. SQLite LIKE ignores ASCII case, and % or _ inside keyword act as
     * wildcards. An empty keyword matches every non-null displayName.
     */
    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE displayName LIKE '%' || :keyword || '%'")
    abstract suspend fun filter(keyword: String): List<OrganizerEntityWithRelations>

    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} ORDER BY sortingIndex")
    abstract suspend fun getAllItems(): List<OrganizerItemEntity>

    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE organizerType = :type ORDER BY sortingIndex")
    abstract fun getItemsWithTagsByType(type: OrganizerItemType): Flow<List<OrganizerEntityWithRelations>>

    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE organizerType = :type ORDER BY sortingIndex")
    abstract fun getItemsByType(type: OrganizerItemType): Flow<List<OrganizerItemEntity>>

    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE locationId = :locationId ORDER BY sortingIndex")
    abstract fun getItemsWithTagsByLocation(locationId: Int): Flow<List<OrganizerEntityWithRelations>>

    /**
     * There is no ORDER BY here, unlike the other list queries, so items come back in no
     * guaranteed order.
     */
    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE ivFolderId = :folderId")
    abstract fun getItemsByFolder(folderId: String): Flow<List<OrganizerEntityWithRelations>>

    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE uid=:uid")
    abstract suspend fun getItemByUid(uid: String): OrganizerItemEntity?

    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE uid=:uid")
    abstract suspend fun getItemWithRelationsByUid(uid: String): OrganizerEntityWithRelations?

    @Transaction
    @Query("UPDATE ${OrganizerDatabase.ORGANIZER_ITEM} SET sortingIndex = :toIndex WHERE uid = :itemId")
    abstract suspend fun updateSortIndex(itemId: String, toIndex: Int)

    /**
     * The bounds are written end then start, and BETWEEN matches only when end <= start. The moved
     * item is excluded by uid.
     */
    @Transaction
    @Query("UPDATE ${OrganizerDatabase.ORGANIZER_ITEM} SET sortingIndex = sortingIndex - 1 WHERE sortingIndex BETWEEN :end AND :start AND uid != :organizerItemId")
    abstract suspend fun shiftDown(organizerItemId: String, start: Int, end: Int)

    /**
     * This increments every other item whose sortingIndex lies in start..end inclusive.
     */
    @Transaction
    @Query("UPDATE ${OrganizerDatabase.ORGANIZER_ITEM} SET sortingIndex = sortingIndex + 1 WHERE sortingIndex BETWEEN :start AND :end AND uid != :organizerItemId")
    abstract suspend fun shiftUp(organizerItemId: String, start: Int, end: Int)

    /**
     * The shift and the final update commit together or roll back together.
     */
    @Transaction
    open suspend fun moveItemByIndex(organizerItemId: String, fromIndex: Int, toIndex: Int) {
        // When the indexes are equal, no row is touched.
        if (toIndex == fromIndex) return

        // Shift the items between both positions, then place the moved item at its new index.
        if (toIndex < fromIndex) {
            shiftDown(
                organizerItemId,
                toIndex,
                fromIndex - 1
            )
        } else {
            shiftUp(
                organizerItemId,
                fromIndex + 1,
                toIndex
            )
        }

        // This runs after the shift. Because the moved item was excluded from it, the item still
        // holds fromIndex here.
        updateItemAtIndex(
            organizerItemId,
            fromIndex,
            toIndex
        )
    }

    /**
     * The extra sortingIndex = :fromIndex condition means that a stale fromIndex matches no row
     * and leaves the item where it was.
     */
    @Transaction
    @Query(
        "UPDATE ${OrganizerDatabase.ORGANIZER_ITEM} SET sortingIndex = :toIndex WHERE uid = :organizerItemId AND sortingIndex = :fromIndex"
    )
    abstract suspend fun updateItemAtIndex(
        organizerItemId: String,
        fromIndex: Int,
        toIndex: Int
    )

    /**
     * This returns the contained items whose orgnizerUId points at the given parent item.
     */
    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_CONTAINED_ITEMS} WHERE orgnizerUId = :belongingUId")
    abstract suspend fun getContainItems(belongingUId: String): List<OrganizerContainedItemEntity>

    @Transaction
    @Query("DELETE FROM ${OrganizerDatabase.ORGANIZER_CONTAINED_ITEMS} WHERE orgnizerUId = :belongingUId")
    abstract suspend fun deleteContainsItemsByBelongingUid(belongingUId: String)

    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_TAGS} WHERE ovUid =:itemId")
    abstract suspend fun getOrganizerItemTags(itemId: String): List<OrganizerTagEntity>

    @Transaction
    @Update(entity = OrganizerContainedItemEntity::class)
    abstract suspend fun updateContainItems(items: List<OrganizerContainedItemEntity>)

    /**
     * When the list is empty, NOT IN () is true for every row, so all contained items of the
     * parent are deleted.
     */
    @Transaction
    @Query("DELETE FROM ${OrganizerDatabase.ORGANIZER_CONTAINED_ITEMS} WHERE uid NOT IN (:relatedItemsIDs) and orgnizerUId =:belongingUId")
    abstract suspend fun deleteUnrelatedItemsByBelongingUid(
        belongingUId: String,
        relatedItemsIDs: List<String>
    )

    /**
     * The steps run in order: the parent is upserted first, then stale children are pruned, then
     * the kept children are rewritten, all in one transaction.
     */
    @Transaction
    open suspend fun saveBelongings(
        item: OrganizerItemEntity,
        containItem: List<OrganizerContainedItemEntity>
    ) {
        upsert(item)
        // Every child whose id appears in the incoming list survives the prune in the next step.
        val relatedItemsIDs = containItem.map { it.id }
        deleteUnrelatedItemsByBelongingUid(item.uid, relatedItemsIDs)
        updateContainItems(containItem)
    }

    @Transaction
    @Query("SELECT * FROM ${OrganizerDatabase.ORGANIZER_ITEM_TAGS} WHERE orgItemUId =:id")
    abstract suspend fun getItemTags(id: Int): List<OrganizerTagEntity>

    @Query("SELECT Count(*) FROM ${OrganizerDatabase.ORGANIZER_ITEM}")
    abstract suspend fun getItemCount(): Int

    @Query("SELECT Count(*) FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE organizerType =:type")
    abstract suspend fun getItemsTypeCount(type: OrganizerItemType): Int

    /**
     * This counts only items whose stored organizerType is exactly BOX or FOLDER.
     */
    @Query("SELECT Count(*) FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE organizerType IN ('BOX', 'FOLDER')")
    abstract suspend fun getCustomerOrganizerItemsCount(): Int

    @Query("DELETE FROM ${OrganizerDatabase.ORGANIZER_ITEM} WHERE ivFolderId =:folderId")
    abstract suspend fun deleteByFolderId(folderId: String)

    /**
     * The join has no DISTINCT, so an item that carries two of the requested tags is returned
     * twice.
     */
    @Query(
        "SELECT it.* FROM ${OrganizerDatabase.ORGANIZER_ITEM}  as it JOIN " +
                " ${OrganizerDatabase.ORGANIZER_ITEM_TAGS} as itmTag ON it.uid = itmTag.itemId WHERE itmTag.tagId IN (:tags)"
    )
    abstract suspend fun getItemByTags(tags: List<Int>): List<OrganizerItemEntity>
}
