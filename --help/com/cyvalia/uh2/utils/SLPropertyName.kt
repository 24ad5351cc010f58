package com.cyvalia.uh2.utils

/**
 * Values are camelCase; ITEM_COUNT maps to "containedItemsCount" and SEARCH_TYPE to "type".
 */
enum class SLPropertyName(val value: String) {
    ITEM_ID("itemID"),
    SMART_LABEL_ID("smartLabelID"),
    CUSTOMER_GUID("customerGuid"),
    ITEM_COUNT("containedItemsCount"),
    HAS_PICTURE("hasPicture"),
    SEARCH_TYPE("type")
}
