package com.fenvotor.android.myuhaul.core.data.repository.appstate

/**
 * NONE is the tab state before any tab is chosen.
 */
enum class BottomNavTab {
    HOME,
    ORDER,
    LOCATION,
    TOOLS,
    SUPPORT,
    SHOPPING_CART,
    ROADSIDE_ASSISTANCE,
    PROFILE,
    NONE,
}
