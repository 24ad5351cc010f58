package com.cyvalia.mobileapi.checklist.model

import kotlinx.serialization.Serializable

@Serializable
data class Checklist(
    val title: String="",
    val subtitle: String?=null,
    val items: List<ChecklistItem> =emptyList()
) {
    /**
     * Keeps this checklist's title, subtitle and item order. Each item takes the first cached item
     * with an equal title. Cached-only items are dropped.
     */
    fun copy(cacheChecklist: Checklist): Checklist {
        return this.copy(
            items = this.items.map { item ->
                cacheChecklist.items.find { it.title == item.title }
                    ?.let { item.copy(it) } ?: item
            }
        )
    }
}
