@file:JvmName("ChecklistEntityKt")

package com.fenvotor.android.myuhaul.core.room.checklist

import com.cyvalia.mobileapi.checklist.model.Checklist
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun ChecklistEntity.toDomain(json: Json): Checklist? {

    // Any decode failure is printed and returns null, so a corrupt cached row reads as absent
    // instead of crashing.
    return try {
        json.decodeFromString<Checklist?>(checklistJson)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Checklist.toEntity(json: Json, urlPath: String): ChecklistEntity {
    val jsonString = json.encodeToString(this)
    return ChecklistEntity(urlPath, jsonString)
}
