package com.fenvotor.android.myuhaul.feature.web.screen

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OrderWebViewScreenViewModel : ViewModel() {
    private val _orderWebViewStack = MutableStateFlow<List<OrderWebViewState>>(emptyList())
    val orderWebViewStack: StateFlow<List<OrderWebViewState>> = _orderWebViewStack.asStateFlow()

    private val _initialUri = MutableStateFlow<Uri>(Uri.parse(""))
    val initialUri: StateFlow<Uri> = _initialUri.asStateFlow()

    private val _isNavBack = MutableStateFlow<Boolean>(false)
    val isNavBack: StateFlow<Boolean> = _isNavBack.asStateFlow()

    private var isInitialized = false

    /**
     * The first entry is the root page and is never popped, so going back needs at least two
     * entries.
     */
    fun canGoBack(): Boolean = _orderWebViewStack.value.size > 1

    fun pop() {
        if (canGoBack()) {
            _orderWebViewStack.value = _orderWebViewStack.value.dropLast(1)
            _isNavBack.value = true
        }
    }

    fun pushUrl(uri: Uri) {
        _orderWebViewStack.update { it + OrderWebViewState(uri) }
        _isNavBack.value = false
    }

    /**
     * Before initialization the stack is empty, so this does nothing; otherwise it collapses the
     * stack to the root page.
     */
    fun resetToHome() {
        if (canGoBack()) {
            _orderWebViewStack.value = listOf(OrderWebViewState(initialUri.value))
        }
    }

    fun setInitialUrlIfNeeded(localizedBaseUrl: Uri) {
        if (isInitialized.not()) {
            // The empty segment adds a trailing slash, so a base path /en becomes
            // /en/Orders/Rental/.
            val uriBuilder = localizedBaseUrl.buildUpon()
                .appendPath("Orders")
                .appendPath("Rental")
                .appendPath("")
                .build()
            _initialUri.value = uriBuilder
            _orderWebViewStack.value = listOf(OrderWebViewState(uriBuilder))
            isInitialized = true
        }
    }
}
