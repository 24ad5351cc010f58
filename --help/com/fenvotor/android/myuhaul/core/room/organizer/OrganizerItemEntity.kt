package com.fenvotor.android.myuhaul.core.room.organizer

import java.time.LocalDateTime

/**
 * Only lastEdited can change after construction. Equality and hashCode include it, so changing it
 * on an instance used as a set element or map key breaks lookups.
 */
data class OrganizerItemEntity(
    val uid: String,
    val title: String,
    val documentNumber: String? = null,
    val note: String? = null,
    val image: OrganizerAttachment? = null,
    val code: String? = null,
    val type: OrganizerItemType,
    val description: String? = null,
    val folderId: String?,
    val attachments: List<OrganizerAttachment>,
    val locationId: Int?,
    val receiptNumber: String? = null,
    val receiptAmount: Double? = null,
    val purchaseDate: Long? = null,
    val creationDate: LocalDateTime,
    var lastEdited: LocalDateTime?,
    val accessCode: String? = null,
    val contactFirstName: String? = null,
    val contactLastName: String? = null,
    val contactNikeName: String? = null,
    val contactEmail: String? = null,
    val contactPhone: String? = null,
    val url: String? = null,
)
