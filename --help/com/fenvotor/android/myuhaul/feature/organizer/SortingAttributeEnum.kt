package com.fenvotor.android.myuhaul.feature.organizer

/**
 * Each value differs from the constant's name, e.g. CREATION_DATE has value "Creation Date".
 */
enum class SortingAttributeEnum(val value: String) {
    NAME("Name"),
    CREATION_DATE("Creation Date"),
    LAST_EDITED("Last Edited"),
    PROXIMITY("Proximity")
}
