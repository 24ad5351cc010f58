package com.fenvotor.android.myuhaul.feature.organizer.data

enum class OrganizerScreenFeature(name: String) {
    LIST_ITEM("ListItem"),
    SCAN_CAM("ScanCamera"),
    ADD_ITEM("AddItem"),
    SEARCH("Search"),
    MENU("Menu"),
    ITEM_NAME("itemName"),
    ITEM_PHOTO("itemPhoto"),
    ITEM_SELECT_LOCATION("ItemSelectLocation"),
    ITEM_OCR("ItemOcr"),
    ITEM_IS_CONTAINER("ItemIsContainer"),
    ADD_CONTAINED_ITEM("AddContainedItem"),
    CONTAINED_ITEM_NAME("ContainedItemName"),
    CONTAINED_ITEM_PHOTO("ContainedItemPhoto"),
    CONTAINED_ITEM_OCR("ContainedItemOcr"),
}
