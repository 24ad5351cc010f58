package com.cyvalia.uh2.location

import com.cyvalia.uh2.R

/**
 * value is a fixed numeric code with gaps, not the ordinal. string is a fixed English label, and
 * strIndex is the resource used for displayed text.
 */
enum class ServicesEnum(
    val value: Int,
    val string: String,
    val drawable: Int,
    val strIndex: Int
) {
    TRUCKS(
        1,
        "Trucks",
        R.drawable.locationfinder_trucks_img,
        R.string.trucks
    ),
    TRAILERS(
        2,
        "Trailers",
        R.drawable.locationfinder_trailers_img,
        R.string.trailers
    ),
    SELF_STORAGE(
        3,
        "Self Storage",
        R.drawable.locationfinder_self_storage_img,
        R.string.self_storage
    ),
    HITCHES(
        4,
        "Hitches",
        R.drawable.locationfinder_hitches_img,
        R.string.hitches
    ),
    /**
     * Codes skip 5 here and later jump to 12, 15, 19, 27 and 99, so they cannot be derived from
     * position.
     */
    PROPANE(
        6,
        "Propane",
        R.drawable.locationfinder_propane_img,
        R.string.propane
    ),
    TRUCK_SALES(
        12,
        "Truck Sales",
        R.drawable.locationfinder_truck_sales_img,
        R.string.truck_sales
    ),
    UBOX(
        15,
        "Ubox",
        R.drawable.locationfinder_ubox_img,
        R.string.ubox
    ),
    MOVING_SUPPLIES(
        19,
        "Moving Supplies",
        R.drawable.locationfinder_moving_supplies_img,
        R.string.moving_supplies_locations
    ),
    PLASTIC_BOXES(
        27,
        "Plastic Boxes",
        R.drawable.locationfinder_plastic_boxes_img,
        R.string.plastic_box
    ),
    BOX_RETURNS(
        99,
        "Box Returns",
        R.drawable.locationfinder_box_returns_img,
        R.string.box_returns
    );

    companion object {
        /**
         * Order here is the listing order. A new constant must be added by hand because this does
         * not read the enum's entries.
         */
        fun toList(): List<ServicesEnum> =
            listOf(TRUCKS,TRAILERS,SELF_STORAGE,HITCHES,PROPANE,TRUCK_SALES,UBOX,MOVING_SUPPLIES,PLASTIC_BOXES,BOX_RETURNS)
    }
}
