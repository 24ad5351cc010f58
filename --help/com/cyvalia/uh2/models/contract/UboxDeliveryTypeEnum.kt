package com.cyvalia.uh2.models.contract

/**
 * Types of ubox delivers
 */
enum class UboxDeliveryTypeEnum private constructor(val value: Int, val plainName: String) {
    UNKNOWN(0, "Unknown"),
    TRUCK_DELIVERY(1, "Truck Delivery"),
    TRAILER_DELIVERY(2, "Trailer Delivery"),
    /**
     * NONE displays as "Access", so show plainName rather than the constant name.
     */
    NONE(3, "Access"),
    CAMPUS_DROP_OFF(4, "Campus Drop Off"),
    CAMPUS_DELIVERY(5, "Campus Delivery"),
    SELF_DELIVERY(6, "Self Delivery"),
    MOVING_HELPER(7, "Moving Helper"),
    UNDEFINED_NEW_VALUE(-1, "Undefined New Value"),
}
