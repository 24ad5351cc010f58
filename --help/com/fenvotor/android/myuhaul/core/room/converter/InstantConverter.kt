package com.fenvotor.android.myuhaul.core.room.converter

import androidx.room.TypeConverter
import java.time.Instant

object InstantConverter {

    /**
     * Stored as epoch milliseconds, so finer precision is lost; null maps to null both ways.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Instant? = value?.let { Instant.ofEpochMilli(it) }

    @TypeConverter
    fun instantToTimestamp(instant: Instant?): Long? = instant?.toEpochMilli()
}
