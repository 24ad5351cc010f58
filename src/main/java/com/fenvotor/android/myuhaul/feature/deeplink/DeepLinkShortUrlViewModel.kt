/*
 * Resolves a short-link id by sending a GET through a client built on the injected engine, then
 * keeps the final request's URL in a state flow that starts null and that the screen observes.
 */
package com.fenvotor.android.myuhaul.feature.deeplink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.request
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class DeepLinkShortUrlViewModel @Inject constructor(
    engine: HttpClientEngine
) : ViewModel() {
    private val client = HttpClient(engine)
    private val _deepLinkUrl = MutableStateFlow<String?>(null)
    val deepLinkUrl = _deepLinkUrl

    // Follows the short link and publishes the URL of the final request; a failed request
    // publishes nothing.
    suspend fun resolveDeepLink(id: String): Job = viewModelScope.launch {
        try {
            val response = client.request("https://www.shortlinks.example/s/$id") {
                method = HttpMethod.Get
            }

            // The response's request is the last one sent, so after followed redirects this is the
            // target, not the short link.
            _deepLinkUrl.value = response.request.url.toString()
        } catch (ex: Exception) {
            _deepLinkUrl.value = null
        }
    }
}
