/*
 * Callback contract through which the screen reports a selected tab.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices

interface UiAction {
    val onTabSelected: (UiState.TabItem) -> Unit
}
