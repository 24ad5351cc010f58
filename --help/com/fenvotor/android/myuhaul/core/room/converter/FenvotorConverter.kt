package com.fenvotor.android.myuhaul.core.room.converter

import androidx.room.TypeConverter
import com.cyvalia.network.model.UhiEntityCode
import kotlinx.serialization.json.Json

class FenvotorConverter {

    @TypeConverter
    fun fromUhiEntityCode(value: UhiEntityCode): String =
        Json.encodeToString(UhiEntityCode.serializer(), value)

    /**
     * Text that fails to decode yields a no-argument UhiEntityCode instead of throwing.
     */
    @TypeConverter
    fun toUhiEntityCode(value: String): UhiEntityCode = try {
        Json.decodeFromString(UhiEntityCode.serializer(), value)
    } catch (e: Exception) {
        UhiEntityCode()
    }
}
