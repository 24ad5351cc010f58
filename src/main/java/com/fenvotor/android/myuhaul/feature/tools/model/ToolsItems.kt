/*
 * Describes each tools card as one enum entry that bundles its title, description and icon
 * resources with the ToolsRoutes destination it opens. Declaration order is the order of entries.
 * fromFeature maps an embedded UhiFeature to a card.
 */
package com.fenvotor.android.myuhaul.feature.tools.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.feature.tools.R
import com.fenvotor.android.myuhaul.feature.tools.navigation.ToolsRoutes

/**
 * The cards of the tools hub: each names its title, description and icon, and the route it opens.
 */
enum class ToolsItems(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val icon: Int,
    val route: ToolsRoutes,
) {
    ORGANIZER(R.string.my_belongings, R.string.tools_organizer_description, R.drawable.ic_tools_organizer, ToolsRoutes.Organizer),
    /**
     * TripPlanner is a class rather than an object; this one instance, built with its default
     * arguments, is created when the enum loads and is shared by every use of the entry.
     */
    TRIP_PLANNER(R.string.trip_planner, R.string.tools_trip_planner_description, R.drawable.ic_tools_trip_planner, ToolsRoutes.TripPlanner()),
    ADD_ORDER_TO_YOUR_ACCOUNT(R.string.associate_order, R.string.tools_associate_order_description, R.drawable.ic_tools_associate_order, ToolsRoutes.AddOrderToYourAccount),
    FIND_MY_STORAGE_UNIT(R.string.find_my_storage_unit, R.string.tools_find_my_storage_description, R.drawable.ic_tools_storage_unit, ToolsRoutes.FindMyStorageUnit),
    MOVING_SUPPLIES_CALCULATOR(R.string.moving_supplies_calculator, R.string.tools_moving_supplies_description, R.drawable.ic_tools_supplies_calculator, ToolsRoutes.MovingSuppliesCalculator),
    /**
     * The debug menu is declared like any other card; this enum does not hide it.
     */
    DEBUG_MENU(R.string.debug_menu, R.string.tools_debug_menu_description, R.drawable.ic_tools_debug_menu, ToolsRoutes.DebugMenu);

    companion object {
        // A feature without a card of its own opens the organizer.
        fun fromFeature(feature: UhiFeature): ToolsItems = when (feature) {
            // Only TripPlanner and DebugMenu have their own cases, so for example
            // FIND_MY_STORAGE_UNIT can never come from fromFeature.
            UhiFeature.TripPlanner -> TRIP_PLANNER
            UhiFeature.DebugMenu -> DEBUG_MENU
            else -> ORGANIZER
        }
    }
}
