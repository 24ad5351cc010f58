/*
 * Declares the read queries on the uhi_locations table; write operations come from BaseDao, and
 * LocationDao_Impl implements both.
 */
package com.fenvotor.android.myuhaul.core.room.location

import androidx.room.Dao
import androidx.room.Query
import com.fenvotor.android.myuhaul.core.room.BaseDao
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity

@Dao
interface LocationDao : BaseDao<LocationEntity> {
    /**
     * Returns every row; with no ORDER BY the order is whatever SQLite yields.
     */
    @Query("SELECT * FROM uhi_locations")
    fun getLocations(): List<LocationEntity>

    /** The stored location with this entity code, or null. */
    @Query("SELECT * FROM uhi_locations WHERE entityCode = :entityCode")
    fun getLocationByEntityNumber(entityCode: String): LocationEntity?
}
