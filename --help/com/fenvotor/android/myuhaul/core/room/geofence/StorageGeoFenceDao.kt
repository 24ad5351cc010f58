package com.fenvotor.android.myuhaul.core.room.geofence

import androidx.room.Dao
import androidx.room.Query
import com.fenvotor.android.myuhaul.core.room.BaseDao
import com.fenvotor.android.myuhaul.core.room.entity.GeoFenceEntity

@Dao
interface StorageGeoFenceDao : BaseDao<GeoFenceEntity> {
    @Query("DELETE FROM storage_geofence")
    suspend fun clearData()

    /**
     * Returns null when no row has this id; IS matches like = for a non-null id.
     */
    @Query("SELECT * FROM storage_geofence WHERE id is :id")
    suspend fun getGeoFenceEntity(id: String): GeoFenceEntity?
}
