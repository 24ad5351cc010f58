package com.cyvalia.userinterface.ui.submenu

import com.cyvalia.userinterface.common.R
import java.util.Locale

data class SubMenuObject(
    val title: String,
    val href: String,
    val submenu: List<SubMenuObject>? = null
) {
    /**
     * Picks the icon by keyword in the title. The first match in this order wins, so "Trucks and
     * Trailers" gets the truck icon. Titles with no keyword return null.
     */
    val icon: Int?
        get() {
            // Locale.ROOT keeps the lowercasing independent of the device language.
            val title = title.lowercase(Locale.ROOT)

            return if (title.contains("trucks")) {
                R.drawable.ic_truck_24
            } else if (title.contains("trailers")) {
                R.drawable.ic_trailer_24
            } else if (title.contains("u-box")) {
                R.drawable.ic_ubox_24
            } else if (title.contains("storage")) {
                R.drawable.ic_storage_24
            } else if (title.contains("packing supplies")) {
                R.drawable.ic_boxes_24
            } else if (title.contains("moving labor")) {
                R.drawable.ic_moving_labor_24
            } else if (title.contains("hitches")) {
                R.drawable.ic_hitch_24
            } else if (title.contains("propane")) {
                R.drawable.ic_propane_24
            } else {
                null
            }
        }
}
