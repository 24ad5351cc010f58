/*
 * No-op UiAction for previews, where selecting a tab does nothing.
 */
@file:JvmName("UiStateKt")

package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices

val previewIoAction: UiAction = object : UiAction {
    override val onTabSelected: (UiState.TabItem) -> Unit = {}
}
