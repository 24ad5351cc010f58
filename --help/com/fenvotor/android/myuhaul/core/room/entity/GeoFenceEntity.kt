package com.fenvotor.android.myuhaul.core.room.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fenvotor.android.myuhaul.core.network.location.model.WeeklyOperationDTO

import java.time.Instant

/**
 * gateHours fields are stored as geofence columns; Room reads it as null when all are null.
 */
@Entity(tableName = "geofence")
data class GeoFenceEntity(
    @PrimaryKey val id: String,
    val lastUpdated: Instant? = null,
    val contractIds: List<String> = emptyList(),
    @Embedded val gateHours: WeeklyOperationDTO? = null
)
