/*
 * Converts organizer entity fields to and from single string columns for Room: dates as ISO local
 * date-time text, enums as constant names, and folders and attachments as JSON. Because the class
 * is @ProvidedTypeConverter, an instance holding the Json setup must be handed to the database
 * builder. Bad enum names and bad JSON fall back to defaults instead of throwing.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@ProvidedTypeConverter
class OrganizerItemConverter(private val json: Json) {

    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    // LocalDateTime. "0" is the column default that rows given no date hold (contained items
    // copied by the 1 to 2 migration, for one), and is read as the epoch.
    @TypeConverter
    fun localDateTimeFromString(value: String?): LocalDateTime? {
        // The "0" check must come before parsing, because the formatter would throw on it; any
        // other text that isn't ISO local date-time still throws.
        return value?.let { if (it == "0") LocalDateTime.ofEpochSecond(0, 0, ZoneOffset.UTC) else formatter.parse(it, LocalDateTime::from) }
    }

    @TypeConverter
    fun toString(date: LocalDateTime?): String? {
        return date?.format(formatter)
    }

    // ItemType
    @TypeConverter
    fun toOrganizerItemType(value: String): OrganizerItemType {
        // Names with no matching constant map to UNKNOWN instead of failing the read.
        return runCatching {
            OrganizerItemType.valueOf(value)
        }.getOrDefault(OrganizerItemType.UNKNOWN)
    }

    @TypeConverter
    fun fromOrganizerItemType(value: OrganizerItemType): String {
        return value.name
    }

    /**
     * Decoding as nullable T lets a stored JSON null read back as null; any malformed JSON also
     * gives null.
     */
    private inline fun <reified T> fromJsonString(jsonString: String): T? {
        return runCatching {
            json.decodeFromString<T?>(jsonString)
        }.getOrNull()
    }

    private inline fun <reified T> T.toJsonString(): String {
        return runCatching {
            json.encodeToString(this)
        }.onFailure {
            // On failure the column is written as an empty string.
            it.printStackTrace()
        }.getOrDefault("")
    }

    // folder
    @TypeConverter
    fun toFolder(value: String?): OrganizerFolderEntity? {
        // A null column returns null before any decoding is attempted.
        return fromJsonString(value ?: return null)
    }

    @TypeConverter
    fun fromFolder(value: OrganizerFolderEntity?): String? {
        return value?.toJsonString()
    }

    @TypeConverter
    fun toAttachment(value: String): OrganizerAttachment? {
        return fromJsonString(value)
    }

    @TypeConverter
    fun fromAttachment(value: OrganizerAttachment): String {
        return value.toJsonString()
    }

    @TypeConverter
    fun toAttachmentList(value: String): List<OrganizerAttachment> {
        // JSON that cannot be decoded reads as an empty list.
        return fromJsonString(value) ?: listOf()
    }

    @TypeConverter
    fun fromAttachmentList(value: List<OrganizerAttachment>): String {
        return value.toJsonString()
    }

    @TypeConverter
    fun phoneTypeFromString(value: String?): PhoneType {
        return if (value != null) {
            // Both null and unknown names become MOBILE.
            runCatching { PhoneType.valueOf(value) }.getOrNull() ?: PhoneType.MOBILE
        } else {
            PhoneType.MOBILE
        }
    }

    @TypeConverter
    fun phoneTypeToString(type: PhoneType): String {
        return type.name
    }
}
