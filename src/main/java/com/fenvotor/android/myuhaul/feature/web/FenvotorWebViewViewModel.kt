/*
 * Backs a web view screen: it classifies URLs by host and path, decides whether the cart and a
 * top-bar message show, and sends one-off navigation events to the screen. shouldOverrideUrl is
 * the main entry point. It recomputes cart visibility through setShowCart, which combines the
 * root-domain and dashboard checks, and it emits an OpenNewWindow event when
 * openLinksInNewInstance is set. currentURL must be kept current by the caller, because
 * shouldOverrideUrl and setUiScrollState both compare against it. Network state is copied from
 * NetworkManager for as long as the view model lives.
 */
package com.fenvotor.android.myuhaul.feature.web

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.Profile
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManager
import com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkState
import com.fenvotor.android.myuhaul.feature.web.model.WebViewEvent
import com.fenvotor.android.myuhaul.local.CustomerManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FenvotorWebViewViewModel @Inject constructor(
    customerManager: CustomerManager,
    profileRepo: UhiProfileRepo,
    networkManager: NetworkManager
) : ViewModel() {
    /**
     * Has no replay, so an event emitted while nothing collects is lost.
     */
    private val _eventFlow = MutableSharedFlow<WebViewEvent>()
    var eventFlow = _eventFlow.asSharedFlow()
    val profile: StateFlow<Profile?> = stateInVM(profileRepo.profileG1, null)
    val isCookieSet = customerManager.isCookieSet

    @Inject
    lateinit var buildConfig: BuildConfigService

    var currentURL: String? = null

    var openLinksInNewInstance = false
    var isLoading by mutableStateOf(false)

    private val _showCart = MutableStateFlow(false)
    var showCart = _showCart

    //To show hide top bar message.
    private val _isShowTopBarMessage = MutableStateFlow(false)
    var isShowTopBarMessage = _isShowTopBarMessage.asStateFlow()

    // Network
    private val _networkState = MutableStateFlow<NetworkState>(NetworkState.Unknown)
    val networkState: StateFlow<NetworkState> = _networkState.asStateFlow()

    init {
        viewModelScope.launch {
            // Collection stops only when viewModelScope is cancelled at clear.
            networkManager.networkState.collect { state ->
                _networkState.value = state
            }
        }
    }

    // Check if the current URL is the orders rental dashboard URL
    fun isDashboardUrl(url: String?): Boolean {
        return url?.contains("/Orders/Rental/") ?: false
    }

    // Are we still on some sort of an internal web page
    fun isInternalDomain(url: String): Boolean {
        // Match against the host only, never against the path or query.
        val host = Uri.parse(url).host?.lowercase().orEmpty()
        val rootHost = Uri.parse("https://www.movingco.example/Orders/Rental/".replace("www.", "")).host.orEmpty()
        return rootHost ==
                Uri.parse(url.replace("www.", "")).host
                || isHostOrSubdomain(host, "pos.$rootHost")
                || isHostOrSubdomain(host, "posd.$rootHost")
                || Regex("(^|\\.)truckshared\\.[a-z]+$").matches(host) || isHostOrSubdomain(host, "truckshare.$rootHost")
    }

    private fun isHostOrSubdomain(host: String, domain: String): Boolean {
        // The leading dot means "a.pos.movingco.example" matches but "xpos.movingco.example" does
        // not.
        return host == domain || host.endsWith(".$domain")
    }

    /**
     * Add Cart if this is a web URL.
     *
     * CONSIDERATION: Need to check if this really is the root domain or some sub-domain
     */
    fun isFenvotorRootDomain(url: String?): Boolean {

        url?.let {
            try {
                // A relative URL has no host, so !! throws, the catch logs it, and the method
                // returns false.
                var host = URI(it).host!!
                if (host.startsWith("www.")) {
                    host = host.substring(4)
                }

                if (host.startsWith("es.") || host.startsWith("fr.")) {
                    host = host.substring(3)
                }
                return host.startsWith("movingco")
            } catch (ex: Exception) {
                Log.e("FenvotorWebViewViewModel", "Error checking URI ${ex.message}")
            }
        }
        return false
    }

    fun navigateToUrl(url: String) {
        viewModelScope.launch {
            // Launching lets non-suspending callers emit.
            _eventFlow.emit(WebViewEvent.NavigateToUrl(url))
        }
    }

    /**
     * Cart displays on the root domain but not the orders dashboard.
     */
    fun setShowCart(url: String?) {
        _showCart.value = isFenvotorRootDomain(url) && !isDashboardUrl(url)
    }

    /**
     * Opens links in a new window when [openLinksInNewInstance] is set.
     */
    fun shouldOverrideUrl(url: String?): Boolean {
        url?.let {
            if (it.replace("?loaded=True", "") == currentURL) return false
            Log.d("FenvotorWebViewViewModel", "shouldOverrideUrl > $url")
            setShowCart(it)
            if (openLinksInNewInstance) {
                viewModelScope.launch {
                    _eventFlow.emit(WebViewEvent.OpenNewWindow(it))
                }
                // True tells the caller's web view not to load the URL, because the new window
                // handles it.
                return true
            }
        }
        return false
    }

    fun setUiScrollState(scrollX1: Int) {
        if (isDashboardUrl(currentURL)) {
            // On the dashboard the message shows only at scroll 0; elsewhere its state is left
            // unchanged.
            _isShowTopBarMessage.value = scrollX1 == 0
        }
    }

    /**
     * With no argument this hides the message.
     */
    fun setTopBarMessageVisibility(show: Boolean = false) {
        _isShowTopBarMessage.value = show
    }
}
