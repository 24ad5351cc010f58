/*
 * Closed set of map navigation intents: one wraps a UhiNavigationIntent, and two argument-free
 * singletons cover using a new destination and dismissing the cancel dialog.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation

import com.cyvalia.userinterface.ui.mapnavigation.UhiNavigationIntent

sealed interface MapNavigationIntent {
    data class OnUhiNavigationIntent(val intent: UhiNavigationIntent) : MapNavigationIntent
    data object UseNewDestination : MapNavigationIntent
    data object DismissCancelNavigationDialog : MapNavigationIntent
}
