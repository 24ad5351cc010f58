package com.fenvotor.android.myuhaul.core.room.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.fenvotor.android.myuhaul.core.network.location.model.WeeklyOperationDTO
import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Room requires an instance of this to be supplied to the database builder.
 */
@ProvidedTypeConverter
class LocationServiceTypeConverter {
    private companion object {
        @Deprecated("Use JSON instead")
        const val SPLITTER = "*****"
    }

    private fun safeEnumValueOfOrNull(name: String): ServiceId? {
        return ServiceId.values().find { it.name == name }
    }

    /**
     * Names are joined with SPLITTER, e.g. [A, B] becomes "A*****B"; an empty list becomes "".
     */
    @TypeConverter
    fun fromLocationServiceType(value: List<ServiceId>): String {
        return value.joinToString(separator = SPLITTER) { it.name }
    }

    @TypeConverter
    fun toLocationServiceType(value: String): List<ServiceId> {
        // Blank pieces are skipped, so "" reads back as an empty list.
        return value
            .split(SPLITTER)
            .filter { it.isNotBlank() }
            .map { candidate ->
                safeEnumValueOfOrNull(candidate) ?: ServiceId.Unknown
            }
            // Names that no longer match a known service are dropped
            .filter { it != ServiceId.Unknown }
    }

    /**
     * Malformed JSON reads as null rather than throwing.
     */
    @TypeConverter
    fun toWeeklyOperationDTO(value: String): WeeklyOperationDTO? {
        return runCatching { Json.decodeFromString<WeeklyOperationDTO>(value) }.getOrNull()
    }

    @TypeConverter
    fun fromWeeklyOperationDTO(value: WeeklyOperationDTO?): String? {
        return value?.let { runCatching { Json.encodeToString(it) }.getOrNull() }
    }
}
