package com.fenvotor.android.myuhaul.core.navigation

object FenvotorBoundary {

    /**
     * Callers decide the unit of this threshold, so change it together with them.
     */
    const val MINIMUM_DISTANCE = 0.25
}
