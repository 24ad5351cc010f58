/*
 * Resolves a short deep link by id, taken from the saved navigation route, into a full URL. On
 * creation it sends one GET on an IO coroutine and publishes the URL of the request behind the
 * final response. isLoading stays true until that attempt ends, whether it succeeded or not.
 */
package com.fenvotor.android.myuhaul.deeplink.screens

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.get
import io.ktor.client.statement.request

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.fenvotor.android.myuhaul.navigation.RootRoutes

class ShortDeeplinkRedirectViewModel(engine: HttpClientEngine, savedStateHandle: SavedStateHandle) :
    ViewModel() {

    /**
     * Built from the injected engine and owned by this ViewModel, and onCleared closes it.
     */
    private val client = HttpClient(engine, HttpClientConfig())

    private val navArgs: RootRoutes.DeeplinkRoutes.ShortDeeplinkRedirect =
        savedStateHandle.toRoute<RootRoutes.DeeplinkRoutes.ShortDeeplinkRedirect>()

    private val _deepLinkUrl = MutableStateFlow<String?>(null)
    val deepLinkUrl: StateFlow<String?> = _deepLinkUrl.asStateFlow()

    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    init {
        resolveDeepLink()
    }

    private fun resolveDeepLink() = viewModelScope.launch(Dispatchers.IO) {
        try {
            _deepLinkUrl.update {
                val response = client.get("https://www.shortlinks.example/s/${navArgs.id}")
                // The URL of the request that produced the final response
                response.request.url.toString()
            }
        } catch (ex: Exception) {
            // Null with isLoading false means resolution failed, as distinct from null while still
            // loading.
            _deepLinkUrl.update { null }
        } finally {
            // Runs after the URL is settled, so a collector that sees false reads the final value.
            _isLoading.update { false }
        }
    }

    override fun onCleared() {
        client.close()
        super.onCleared()
    }
}
