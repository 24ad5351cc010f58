/*
 * Holds one day's open, close and lunch times, each decoded by OpenCloseTimeSerializer into a
 * nullable LocalTime, and derives a store status from the open and close times alone.
 */
package com.fenvotor.android.myuhaul.core.network.location.model

import com.fenvotor.android.myuhaul.core.network.serializer.OpenCloseTimeSerializer
import java.time.LocalTime
import kotlinx.serialization.Serializable

@Serializable
data class DailyHoursOfOperationDTO(
    val day: Int,
    @Serializable(with = OpenCloseTimeSerializer::class)
    val open: LocalTime?,
    @Serializable(with = OpenCloseTimeSerializer::class)
    val close: LocalTime?,
    val isOnCall: Boolean,
    @Serializable(with = OpenCloseTimeSerializer::class)
    val lunchStart: LocalTime?,
    @Serializable(with = OpenCloseTimeSerializer::class)
    val lunchEnd: LocalTime?,
) {
    enum class StoreStatus { Closed, Open, Open24hrs }

    /** No open or close time means closed; equal times mean open around the clock. */
    val storeStatus: StoreStatus
        get() = when {
            // Either time missing yields Closed, whatever isOnCall holds.
            open == null || close == null -> StoreStatus.Closed
            // For example, open and close both at 09:00 give Open24hrs; the null case above is
            // checked first.
            open == close -> StoreStatus.Open24hrs
            else -> StoreStatus.Open
        }
}
