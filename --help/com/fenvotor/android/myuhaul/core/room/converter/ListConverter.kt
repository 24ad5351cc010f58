package com.fenvotor.android.myuhaul.core.room.converter

import androidx.room.TypeConverter
import com.fenvotor.android.myuhaul.core.network.location.model.LocationExceptionHour
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ListConverter {
    /**
     * Unparseable text reads as an empty list rather than failing the query.
     */
    @TypeConverter
    fun toStringArrayList(value: String): List<String> = try {
        Json.decodeFromString<List<String>>(value)
    } catch (e: Exception) {
        ArrayList()
    }

    @TypeConverter
    fun fromStringArrayList(value: List<String>): String = Json.encodeToString(value)

    @TypeConverter
    fun toIntArrayList(value: String): List<Int> = try {
        Json.decodeFromString<List<Int>>(value)
    } catch (e: Exception) {
        ArrayList()
    }

    @TypeConverter
    fun fromIntArrayList(value: List<Int>): String = Json.encodeToString(value)

    @TypeConverter
    fun fromExceptionHourList(value: List<LocationExceptionHour>): String =
        Json.encodeToString(value)

    /**
     * Unlike the other decoders here, malformed text throws instead of falling back to an empty
     * list.
     */
    @TypeConverter
    fun toExceptionHourList(value: String): List<LocationExceptionHour> =
        Json.decodeFromString(value)
}
