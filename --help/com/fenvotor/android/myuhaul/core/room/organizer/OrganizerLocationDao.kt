package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.fenvotor.android.myuhaul.core.room.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OrganizerLocationDao : BaseDao<OrganizerLocationEntity> {
    // Removes the location's organizer items first, then the location itself
    @Transaction
    open suspend fun deleteLocationWithItems(locationId: Int) {
        // Runs in one transaction, so if removing the location fails, the item deletion rolls back
        // too.
        deleteLocationOrganizerItems(locationId)
        deleteById(locationId)
    }

    /**
     * Emits again whenever organizer_locations changes; changes to organizer_items alone do not
     * trigger a new list.
     */
    @Query("SELECT * FROM organizer_locations ORDER BY nickname")
    abstract fun getAllLocationsFlow(): Flow<List<OrganizerLocationEntity>>

    @Query("SELECT * FROM organizer_locations")
    abstract suspend fun getAllLocations(): List<OrganizerLocationEntity>

    @Query("DELETE FROM organizer_items WHERE locationId = :locationId")
    abstract suspend fun deleteLocationOrganizerItems(locationId: Int)

    @Query("DELETE FROM organizer_locations WHERE id = :id")
    abstract suspend fun deleteById(id: Int)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM organizer_locations WHERE id = :id")
    abstract suspend fun getById(id: Int): OrganizerLocationEntity?

    // This needs to return a single item, not a Flow
    @Query("SELECT * FROM organizer_locations WHERE id = :locationId")
    abstract suspend fun getLocationById(locationId: Int): OrganizerLocationEntity?
}
