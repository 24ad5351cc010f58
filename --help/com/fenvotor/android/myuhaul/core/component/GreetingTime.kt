package com.fenvotor.android.myuhaul.core.component

/**
 * The hour ranges are set by toGreetingTime, and EVENING wraps past midnight.
 */
internal enum class GreetingTime {
    MORNING, // 3 AM till 11 AM
    AFTERNOON, // 12 PM till 4 PM
    EVENING // 5 PM till 2 AM
}
