/*
 * Adapts a HomeNavigator into a one-argument function that passes the given Action.Url to
 * onNavigateToWebFlow.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

import com.fenvotor.android.myuhaul.core.network.embedded.Action

private class NavigateToWebFlowAction(
    private val navigator: HomeNavigator
) : (Action.Url) -> Unit {
    override fun invoke(url: Action.Url) = navigator.onNavigateToWebFlow(url)
}
