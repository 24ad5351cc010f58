/*
 * A fixed catalogue of moving-service tiles. Each entry pairs a drawable icon and a display title
 * with the MovingRoutes destination it opens.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.component

import com.fenvotor.android.myuhaul.feature.home.R
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes.MovingRoutes

/**
 * The titles are plain string literals, not string resources, so they need no Context. The entries
 * and values() list them in declaration order, from MovingHelp to TruckSales.
 */
enum class MovingServiceItem(
    val imageIcon: Int,
    val title: String,
    val route: MovingRoutes
) {
    MovingHelp(
        R.drawable.moving_help,
        "Moving Labor",
        MovingRoutes.MovingHelp
    ),
    Supplies(
        R.drawable.moving_supplies,
        "Moving Supplies",
        route = MovingRoutes.Supplies,
    ),
    Hitches(
        R.drawable.trailer_hitches,
        "Trailer Hitches",
        route = MovingRoutes.Hitches,
    ),
    CollegeBoxes(
        R.drawable.collegeboxes,
        "Collegeboxes",
        route = MovingRoutes.CollegeBoxes,
    ),
    Propane(
        R.drawable.propane,
        "Propane",
        route = MovingRoutes.Propane,
    ),
    PlasticBoxes(
        R.drawable.plastic_boxes,
        "Plastic Boxes",
        route = MovingRoutes.PlasticBoxes,
    ),
    TruckSales(
        R.drawable.truck_sales_more_for_you,
        "Truck Sales",
        route = MovingRoutes.TruckSales,
    )
}
