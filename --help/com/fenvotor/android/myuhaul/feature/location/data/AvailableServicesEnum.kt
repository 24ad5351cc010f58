package com.fenvotor.android.myuhaul.feature.location.data

import com.fenvotor.android.myuhaul.feature.location.R

/**
 * value codes skip numbers (no 5, or 7 to 11), so ordinal cannot stand in for value. string is
 * fixed English text, while strId points to the localized label resource.
 */
enum class AvailableServicesEnum(val value: Int, val string: String, val drawable: Int, val strId: Int) {
    TRUCKS(1, "Trucks", R.drawable.location_finder_trucks_icon, R.string.trucks),
    TRAILERS(2, "Trailers", R.drawable.location_finder_trailers_icon, R.string.trailers),
    SELF_STORAGE(3, "Self Storage", R.drawable.location_finder_self_storage_icon, R.string.self_storage),
    HITCHES(4, "Hitches", R.drawable.location_finder_hitches_icon, R.string.hitches),
    PROPANE(6, "Propane", R.drawable.location_finder_propane_icon, R.string.propane),
    TRUCK_SALES(12, "Truck Sales", R.drawable.location_finder_truck_sales_icon, R.string.truck_sales),
    UBOX(15, "Ubox", R.drawable.location_finder_ubox_icon, R.string.ubox),
    MOVING_SUPPLIES(19, "Moving Supplies", R.drawable.location_finder_moving_supplies_icon, R.string.moving_supplies_locations),
    PLASTIC_BOXES(27, "Plastic Boxes", R.drawable.location_finder_plastic_boxes_icon, R.string.plastic_box),
    BOX_RETURNS(99, "Box Returns", R.drawable.location_finder_box_returns_icon, R.string.box_returns)
}
