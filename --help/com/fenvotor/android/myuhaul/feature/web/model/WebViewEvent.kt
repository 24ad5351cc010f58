package com.fenvotor.android.myuhaul.feature.web.model

/**
 * Sealed: a when expression over these events must handle every subclass or have an else branch.
 */
sealed class WebViewEvent {
    data class NavigateToUrl(val url: String, val newInstance: Boolean = false) : WebViewEvent()
    data class NavigateToFeature(val route: String) : WebViewEvent()
    data class OpenNewWindow(val url: String) : WebViewEvent()
    data class ShowDialog(val message: String) : WebViewEvent()
    data class ShowSnackBar(
        val message: String,
        val resId: Int = 0,
    ) : WebViewEvent()
}
