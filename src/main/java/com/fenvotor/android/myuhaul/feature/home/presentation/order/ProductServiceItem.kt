/*
 * Defines the fixed set of product and service tiles for the home screen, each pairing an image, a
 * label resource and the home route opened on tap. The row iterates these entries in order, so
 * declaration order here is the on-screen order, and adding an entry adds a tile with no change to
 * the row.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.feature.home.R as HomeResources
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes

/**
 * Both resource fields are raw Android resource IDs; the annotations let lint flag a value of the
 * wrong resource type.
 */
enum class ProductServiceItem(
    @DrawableRes val imageIcon: Int,
    @StringRes val titleRes: Int,
    val route: HomeRoutes,
) {
    /**
     * The first four entries open reservation routes.
     */
    Trucks(
        HomeResources.drawable.trucks,
        ComponentResources.string.truck,
        HomeRoutes.ReservationRoutes.Trucks,
    ),
    Trailers(
        HomeResources.drawable.trailers,
        ComponentResources.string.trailers,
        HomeRoutes.ReservationRoutes.Trailers,
    ),
    Storage(
        HomeResources.drawable.storage,
        ComponentResources.string.storage,
        HomeRoutes.ReservationRoutes.Storage,
    ),
    UBox(
        HomeResources.drawable.ubox,
        ComponentResources.string.u_box_containers,
        HomeRoutes.ReservationRoutes.UBox,
    ),
    /**
     * From here to the end, the remaining seven entries open moving routes.
     */
    MovingHelp(
        HomeResources.drawable.moving_help,
        ComponentResources.string.moving_labor,
        HomeRoutes.MovingRoutes.MovingHelp,
    ),
    Supplies(
        HomeResources.drawable.moving_supplies,
        ComponentResources.string.moving_supplies,
        HomeRoutes.MovingRoutes.Supplies,
    ),
    Hitches(
        HomeResources.drawable.trailer_hitches,
        ComponentResources.string.trailer_hitches,
        HomeRoutes.MovingRoutes.Hitches,
    ),
    CollegeBoxes(
        HomeResources.drawable.collegeboxes,
        ComponentResources.string.collegeboxes,
        HomeRoutes.MovingRoutes.CollegeBoxes,
    ),
    Propane(
        HomeResources.drawable.propane,
        ComponentResources.string.propane,
        HomeRoutes.MovingRoutes.Propane,
    ),
    PlasticBoxes(
        HomeResources.drawable.plastic_boxes,
        ComponentResources.string.plastic_boxes,
        HomeRoutes.MovingRoutes.PlasticBoxes,
    ),
    /**
     * As the last entry, this tile gets no 8 dp gap after it in the row.
     */
    TruckSales(
        HomeResources.drawable.truck_sales_more_for_you,
        ComponentResources.string.truck_sales,
        HomeRoutes.MovingRoutes.TruckSales,
    ),
}
