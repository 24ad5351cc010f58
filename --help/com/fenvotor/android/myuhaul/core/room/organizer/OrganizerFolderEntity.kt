package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.LocalDateTime
import java.util.UUID

/**
 * Each new instance gets its own random UUID. The "0" column defaults only apply to rows inserted
 * by SQL.
 */
@Entity(tableName = "organizer_folder_entity")
@Serializable
data class OrganizerFolderEntity (
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    @Contextual @ColumnInfo(defaultValue = "0") val creationDate: LocalDateTime,
    @Contextual @ColumnInfo(defaultValue = "0") var lastEdited: LocalDateTime
){
    /**
     * Exports use this fixed order: id, name, creationDate, lastEdited.
     */
    fun toCSVRow(): List<Any> {
        return listOf(
            id,
            name,
            creationDate,
            lastEdited
        )
    }
}
