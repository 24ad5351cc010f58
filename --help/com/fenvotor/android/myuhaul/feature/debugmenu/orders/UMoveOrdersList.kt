package com.fenvotor.android.myuhaul.feature.debugmenu.orders

import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Display-ready fields for one order row, all already formatted as strings.
 */
data class UMoveOrdersList(
    val truckSize: String,
    val time: String,
    val monthName: String,
    val weekDayName: String,
    val storeName: String,
    val dayOfMonth: String,
    val orderState: String
) {
    companion object {
        /**
         * Returns null when the order is null, has no equipment, or has no preferred pickup date.
         * A null store name becomes an empty string.
         */
        fun fromUMoveOrderDTO(
            uMoveOrder: UMoveOrderDetailDTO?,
            storeName: String?
        ): UMoveOrdersList? {
            if (uMoveOrder == null) return null
            // Because of this check, the empty-string fallback below applies only when the first
            // item's description is null.
            if (uMoveOrder.equipment.firstOrNull() == null) return null
            val dateTime: LocalDateTime = uMoveOrder.preferredPickupDate ?: return null
            val truckName = uMoveOrder.equipment.firstOrNull()?.equipmentDescription ?: ""
            // Uses a 12-hour clock with a leading zero and no space before the marker, for example
            // 14:05 becomes "02:05PM".
            val time = dateTime.format(DateTimeFormatter.ofPattern("hh:mma"))
            // Month and weekday names follow the device's default locale, so they change with the
            // system language.
            val monthName = dateTime.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            val weekDayName = dateTime.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            val store = storeName ?: ""
            val day = dateTime.dayOfMonth.toString()
            val orderState = uMoveOrder.orderState.name
            return UMoveOrdersList(
                truckSize = truckName,
                time = time,
                monthName = monthName,
                weekDayName = weekDayName,
                storeName = store,
                dayOfMonth = day,
                orderState = orderState
            )
        }
    }
}
