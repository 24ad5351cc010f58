package com.fenvotor.android.myuhaul.core.room.checklist

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * One row per urlPath; lastUpdated defaults to when this object is built.
 */
@Entity(tableName = "check_list")
data class ChecklistEntity(
    @PrimaryKey val urlPath: String,
    val checklistJson: String,
    val lastUpdated: Instant = Instant.now()
)
