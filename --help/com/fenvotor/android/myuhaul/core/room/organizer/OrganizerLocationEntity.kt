package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "organizer_locations")
data class OrganizerLocationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val nickname: String = "",
    val street1: String = "",
    val street2: String? = null,
    val city: String = "",
    val stateProvince: String = "",
    val postalCode: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null
) {
    /**
     * A missing street2 becomes an empty field, but missing coordinates become the text "null".
     */
    fun toCSVRow() = listOf(
        id.toString(),
        nickname,
        street1,
        street2.orEmpty(),
        city,
        stateProvince,
        postalCode,
        latitude.toString(),
        longitude.toString()
    )

    /**
     * Example: "1 Main St Apt 4, Mesa, AZ 85201"; with street2 null, it and its space are left
     * out.
     */
    fun toFormattedString(): String {
        return buildString {
            append(street1)
            street2?.let { append(" $it") }
            append(",")
            append(" $city, $stateProvince $postalCode")
        }
    }
}
