package com.fenvotor.android.myuhaul.feature.home.presentation

/**
 * Display modes of the roadside floating action button.
 */
enum class RoadSideFabState {
    Show,
    Hide,
    Extend
}
