/*
 * Declares the contract for organizer locations: flows of stored entities, suspend save, delete
 * and id lookup, and turning a device Location into an unsaved entity.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import android.location.Location
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListLocation
import kotlinx.coroutines.flow.Flow

interface OrganizerLocationRepo {
    fun getAll(): Flow<List<OrganizerLocationEntity>>
    /**
     * Emits the same rows as getAll, reshaped for display with joined address text and a LatLng
     * only when both coordinates exist.
     */
    fun getOrganizerLocations(): Flow<List<OrganizerListLocation>>
    suspend fun save(location: OrganizerLocationEntity)
    suspend fun delete(locationId: Int)
    suspend fun getById(id: Int): OrganizerLocationEntity?
    suspend fun findLocationDetails(location: Location): OrganizerLocationEntity?
}
