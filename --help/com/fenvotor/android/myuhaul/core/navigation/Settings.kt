package com.fenvotor.android.myuhaul.core.navigation

object Settings {
    /**
     * This is a compile-time constant, so it cannot be toggled at runtime.
     */
    const val COMPLETE_PROFILE_FLOW = false
}
