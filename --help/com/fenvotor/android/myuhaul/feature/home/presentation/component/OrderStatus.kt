package com.fenvotor.android.myuhaul.feature.home.presentation.component

/**
 * Ordinal and compareTo follow declaration order, so reordering entries changes both.
 */
enum class OrderStatus {
    RESERVATION,
    PICK_UP,
    DISPATCHED,
    RETURN,
    RECEIVED,
}
