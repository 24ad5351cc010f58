package com.fenvotor.android.myuhaul.core.room.organizer

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

/**
 * The primary key doubles as the foreign key, so each row needs an organizer item with the same
 * uid. Deleting that item deletes this row, and changing its uid rewrites this id.
 */
@Serializable
@Entity(
    tableName = "organizer_containItem_entity",
    foreignKeys = [
        ForeignKey(
            entity = OrganizerItemEntity::class,
            parentColumns = ["uid"],
            childColumns = ["id"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class OrganizerContainedItemEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "image")
    val image: OrganizerAttachment? = null,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "itemDescription")
    val itemDescription: String? = null,
    @ColumnInfo(name = "sortIndex")
    val sortIndex: Int? = null,
    @ColumnInfo(name = "organizerItemId")
    val organizerItemId: String,
    @ColumnInfo(name = "creationDate", defaultValue = "0")
    @Contextual
    val creationDate: LocalDateTime
) {
    /**
     * Writes five cells in this fixed order: id, image, name, description, organizerItemId.
     * sortIndex and creationDate are left out.
     */
    fun toCSVRow(context: Context): List<Any?> {
        return listOf(
            id,
            image?.toCsvRow(context),
            name.orEmpty(),
            itemDescription.orEmpty(),
            organizerItemId
        )
    }

    val isNotEmpty get() = image != null || !name.isNullOrBlank() || !itemDescription.isNullOrBlank()
}
