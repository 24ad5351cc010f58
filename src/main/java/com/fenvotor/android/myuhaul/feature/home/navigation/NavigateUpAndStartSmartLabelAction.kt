/*
 * Holds a HomeNavigator and a Context so that one suspend call first navigates up and then starts
 * the smart label flow with that Context.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

import android.content.Context

import com.fenvotor.android.myuhaul.core.navigation.startSmartLabel

import kotlinx.coroutines.CoroutineScope

private class NavigateUpAndStartSmartLabelAction(
    private val homeNavigator: HomeNavigator,
    private val context: Context,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        homeNavigator.onNavigateUp()
        startSmartLabel(
            context = context,
        )
    }
}
