/*
 * Reservation tiles, each linking a drawable icon and a fixed title to the ReservationRoutes
 * destination it opens.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.component

import com.fenvotor.android.myuhaul.feature.home.R
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes.ReservationRoutes

/**
 * The entries and values() list the tiles in declaration order: Trucks, Trailers, Storage, then
 * UBox. The trailing comma after UBox adds no entry.
 */
enum class ReservationServiceSection(
    val imageIcon: Int,
    val title: String,
    val route: ReservationRoutes
) {
    Trucks(
        R.drawable.trucks,
        "Trucks",
        route = ReservationRoutes.Trucks
    ),
    Trailers(
        R.drawable.trailers,
        "Trailers",
        route = ReservationRoutes.Trailers
    ),
    Storage(
        R.drawable.storage,
        "Storage",
        route = ReservationRoutes.Storage
    ),
    UBox(
        R.drawable.ubox,
        "U-Box Containers",
        route = ReservationRoutes.UBox
    ),
}
