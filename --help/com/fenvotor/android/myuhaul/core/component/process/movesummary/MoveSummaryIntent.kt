package com.fenvotor.android.myuhaul.core.component.process.movesummary

/**
 * Actions MoveSummaryScreen passes to onIntent. The objects carry no data; the classes carry the
 * line item, product, notification, flag or URL that the action applies to.
 */
public sealed interface MoveSummaryIntent {
    public data object OnStartRental : MoveSummaryIntent
    public data object OnChangeLocation : MoveSummaryIntent
    public data class OnRemoveLineItem(val lineItem: MoveSummaryUiState.LineItem) : MoveSummaryIntent
    public data class OnIncreaseQuantity(val lineItem: MoveSummaryUiState.LineItem) : MoveSummaryIntent
    public data class OnNotificationChange(val isEnabled: Boolean) : MoveSummaryIntent
    public data class OnNotificationSelected(val notification: MoveSummaryUiState.Notification) : MoveSummaryIntent
    public data object OnShowAddEditBottomSheet : MoveSummaryIntent
    public data object OnHideAddEditBottomSheet : MoveSummaryIntent
    public data class OnAdditionalProductClick(val additionalProduct: MoveSummaryUiState.AdditionalProduct) : MoveSummaryIntent
    public data class OnOpenUrl(val url: String) : MoveSummaryIntent
}
