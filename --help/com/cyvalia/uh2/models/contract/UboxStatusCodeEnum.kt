package com.cyvalia.uh2.models.contract

enum class UboxStatusCodeEnum(val value: Int) {
    UNKNOWN(0),
    RESERVATION(1),
    ASSIGNED_FOR_SHIPPING(2),
    AT_CUSTOMER_ADDRESS(3),
    SHIPPED(4),
    DELIVERED(5),
    CANCELLED(6),
    /**
     * UNDEFINED_NEW_VALUE is 7 here, not the -1 used by the other enums.
     */
    UNDEFINED_NEW_VALUE(7),
}
