package com.fenvotor.android.myuhaul.core.component.navigation

/**
 * Identifies each tab of the bottom navigation bar.
 */
public enum class BottomNavTab {
    /**
     * One constant per tab, each with its own icon and label resource.
     */
    HOME,
    LOCATION,
    TOOLS,
    SUPPORT,
    PROFILE,
}
