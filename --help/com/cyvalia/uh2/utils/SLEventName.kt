package com.cyvalia.uh2.utils

/**
 * value differs from the constant name; ITEM_SEARCHED maps to "SLSearched".
 */
enum class SLEventName(val value: String) {
    ITEM_CREATED("SLItemCreated"),
    ITEM_DELETED("SLItemDeleted"),
    ITEM_MODIFIED("SLItemModified"),
    LABEL_ASSIGNED("SLSmartLabelAssigned"),
    ITEM_SEARCHED("SLSearched"),
    ITEM_CREATED_WITH_VOICE("SLCreatedItemsWithVoice")
}
