package com.fenvotor.android.myuhaul.feature.location.ui.layout.navigation

import com.ramcosta.composedestinations.annotation.NavGraph

/**
 * Destinations annotated with this join the bottom sheet graph. A true start marks the one shown
 * first.
 */
@NavGraph
@Retention(AnnotationRetention.RUNTIME)
annotation class LocationBottomSheetNavGraph(
    val start: Boolean = false
)
