/*
 * Backs a web view screen: it turns feature flags, cart reload signals and address-navigation
 * results into StateFlows the screen collects, and offers handlers the screen calls as pages load
 * or as the page posts hybrid messages. Most handlers take callbacks such as loadUrl or
 * navigateToLogin instead of touching the WebView, so the screen keeps control of navigation. An
 * address redirect geocodes text, searches nearby locations and publishes either an entity code or
 * a map point, which the screen clears through clearAddressOverrideState after use. Logout ends by
 * relaunching the app and exiting the process.
 */
package com.fenvotor.android.myuhaul.feature.web.screen

import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import com.fenvotor.android.myuhaul.core.data.RepwestBaseUrl
import com.fenvotor.android.myuhaul.core.data.repository.FeatureItem
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.CustomerCookieManager
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager
import com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepo
import com.cyvalia.mobileapi.locationfinder.LocationFinderService
import com.cyvalia.mobileapi.movinghelp.MovingHelpService
import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.userinterface.hybrid.request.message.model.HybridCustomMessage
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

public class UhiComposeWebViewViewModel(
    private val localizedBaseUrlUseCase: GetUhiLocalizedBaseUrlUseCase,
    private val locationService: LocationFinderService,
    private val buildConfig: BuildConfigService,
    private val featureManager: FeatureManager,
    private val airshipManager: AirshipManager,
    private val customerCookieManager: CustomerCookieManager,
    private val context: Context,
    public val mapNavigationManager: MapNavigationManager,
    public val localOrderRepo: LocalOrderRepo,
    private val logger: Logger,
    private val cartRepo: ShoppingCartRepo,
    private val movingHelpService: MovingHelpService,
    private val uhiLocationRepo: UhiLocationRepo,
    private val snowplowManager: SnowplowManager,
    private val authRepository: AuthRepository,
    public val json: Json,
    @RepwestBaseUrl private val repwestBaseUrl: String,
    private val sharedPref: IEncryptedSharedPreferences,
) : ViewModel() {

    /**
     * Resolved once at construction and kept for the view model's lifetime.
     */
    public val localizedBaseUrl: Uri = localizedBaseUrlUseCase.invoke()
    public val repwestBaseUri = Uri.Builder().scheme("https")
        .authority(repwestBaseUrl)
        .build()

    /**
     * Holds the InAppNavigation flag, false until init collects its first value.
     */
    private val mutableBingPermissionState: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    public val bingPermissionState: StateFlow<Boolean> = mutableBingPermissionState.asStateFlow()

    /**
     * Holds a location display code found by redirectToAddress; null means nothing is pending for
     * the screen.
     */
    private val mutableShouldNavToSingleEntity: MutableStateFlow<String?> =
        MutableStateFlow(value = null)
    public val shouldNavToSingleEntity: StateFlow<String?> =
        mutableShouldNavToSingleEntity.asStateFlow()

    /**
     * Fallback map destination set by redirectToAddress when no location code was found.
     */
    private val mutableNavigationTarget: MutableStateFlow<TripPoint?> =
        MutableStateFlow(value = null)
    public val navigationTarget: StateFlow<TripPoint?> = mutableNavigationTarget.asStateFlow()

    /**
     * A flag that controls if in-app checkout flows should be re-routed to within the app.
     */
    private val mutableReRouteWebOrders: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    public val rerouteWebOrders: StateFlow<Boolean> = mutableReRouteWebOrders.asStateFlow()

    /**
     * Controls which order card UI should be shown
     */
    public val showOrderRedesign: StateFlow<Boolean> = featureManager.isFeatureEnabled(
        featureItem = FeatureItem.OrderCardResign,
    ).stateInVM(initialValue = false)

    /**
     * A flag to resolve when URLs need to be reloaded
     */
    public val shouldReloadPage: StateFlow<Boolean> = cartRepo.shouldReloadPage

    public val isLocationEnabled: StateFlow<Boolean?> = uhiLocationRepo.locationEnabledFlow

    /**
     * Tracks the running address lookup so redirectToAddress can ignore repeat calls while one is
     * in flight.
     */
    private var addressRedirectJob: Job? = null

    init {
        viewModelScope.launch {
            // Copies each InAppNavigation flag value into mutableBingPermissionState while
            // viewModelScope lives.
            featureManager.isFeatureEnabled(
                featureItem = FeatureItem.InAppNavigation,
            ).collect { isBingPermissionEnabled ->
                mutableBingPermissionState.value = isBingPermissionEnabled
            }
            featureManager.isFeatureEnabled(
                featureItem = FeatureItem.RerouteWebOrders,
            ).collect { shouldReRouteWebOrders ->
                mutableReRouteWebOrders.value = shouldReRouteWebOrders
            }
        }
    }

    public fun trackWebViewEvents(webView: WebView) {
        snowplowManager.trackWebViewEvents(webView = webView)
    }

    public val belritraApiKey: String
        get() = buildConfig.belritraProductKey

    /**
     * Geocodes free text to at most one Address on the IO dispatcher, giving null when nothing
     * matches or the lookup fails.
     */
    private suspend fun fetchAddress(addressInString: String): Address? {
        return withContext(context = Dispatchers.IO) {
            val geocoder = Geocoder(context)
            // API 33 and later use the listener form; older versions use the blocking call, which
            // is why the whole block runs on IO.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // Bridges the listener to suspension: an error resumes with null, a result with
                // the first address or null for an empty list.
                val address = suspendCoroutine { continuation ->
                    val listener = object : Geocoder.GeocodeListener {
                        override fun onError(errorMessage: String?) {
                            continuation.resume(value = null)
                        }

                        override fun onGeocode(addresses: MutableList<Address>) {
                            continuation.resume(value = addresses.firstOrNull())
                        }
                    }
                    geocoder.getFromLocationName(addressInString, 1, listener)
                }
                address
            } else {
                val local = try {
                    geocoder.getFromLocationName(addressInString, 1)
                } catch (e: IOException) {
                    null
                }
                local?.firstOrNull()
            }
        }
    }

    /**
     * Relaunches the launcher activity in a fresh task, then ends the process; if the package has
     * no launch intent nothing happens.
     */
    private fun restartApp(current: Context) {
        val packageManager = current.packageManager
        packageManager.getLaunchIntentForPackage(current.packageName)?.apply {
            // CLEAR_TASK drops the existing back stack, and NEW_TASK is required because the
            // passed context may not be an Activity.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }?.also { intent ->
            current.startActivity(intent)
            // Exit is posted to the main looper rather than run inline, so it happens only after
            // startActivity has returned and the current main-thread work is done.
            Handler(Looper.getMainLooper()).post { Runtime.getRuntime().exit(0) }
        }
    }

    fun updateOrders() {
        viewModelScope.launch {
            localOrderRepo.updateOrders()
        }
    }

    /**
     * Reset the address override state.
     */
    public fun clearAddressOverrideState() {
        // StateFlow replays its last value to new collectors, so both targets must be nulled after
        // use or the screen would act on the same address again.
        mutableShouldNavToSingleEntity.value = null
        mutableNavigationTarget.value = null
    }

    /**
     * Loads returnUrl from the message's JSON body only when it is present and the customer cookie
     * is valid; otherwise the login flow opens.
     */
    fun handleSignInMessage(
        message: HybridCustomMessage,
        loadUrl: (String) -> Unit,
        navigateToLogin: () -> Unit,
    ) {
        val url =
            message.body?.jsonObject?.get("returnUrl")?.jsonPrimitive?.content

        if (url != null && customerCookieManager.hasValidCookie()) {
            loadUrl(url)
        } else {
            navigateToLogin()
        }
    }

    public fun isDashboardUrl(url: String?): Boolean {
        // A null URL counts as not a dashboard; the match is a case-sensitive substring test.
        return url?.contains("/Orders/Rental") ?: false
    }

    /**
     * Returns false for a null URI, true when a tokenized URL will be loaded in the background,
     * and null when the URL is not one this method handles.
     */
    public fun handleMovingHelpSitehopUrl(
        originalUri: Uri?,
        loadNewUrl: (String) -> Unit,
    ): Boolean? {
        if (originalUri == null) return false

        // Host comparison ignores case, and the path must be exactly one of the two passthrough
        // paths.
        val isTargetUrl = originalUri.host.equals (other= "www.assist-portal.example", ignoreCase= true) &&
            (originalUri.path.equals (other= "/reviewandtip", ignoreCase= true) ||
                originalUri.path.equals (other= "/UboxSearchSiteHopPassthrough", ignoreCase= true))

        // URLs already carrying sitehopToken fall through to null, so loading the rewritten URL
        // does not trigger another token fetch.
        return if (isTargetUrl && !originalUri.queryParameterNames.contains("sitehopToken")) {
            viewModelScope.launch {
                when (val result = movingHelpService.getSitehopToken()) {
                    is Success -> {
                        val token = result.value
                        val newUrlWithToken = originalUri
                            .buildUpon()
                            .appendQueryParameter("sitehopToken", token)
                            .build()
                            .toString ()
                        loadNewUrl(newUrlWithToken)
                    }
                    is Failure -> {
                        // On failure the error is logged and loadNewUrl is not called.
                        logger.error(
                            tag = TAG,
                            message = "Failed to get Moving Help Sitehop token",
                            throwable = result.error.exception,
                        )
                    }
                }
            }
            true
        } else {
            null
        }
    }

    public fun trackUrlLoadedEvent(url: String, previousUrl: String?) {
        // Cart count reloads for every loaded URL; the last-visited count updates only for URLs
        // containing the cart path, matched case-sensitively.
        reloadCartCount()

        if (url.contains(SHOPPING_CART_PATH_URL)) {
            updateLastVisitedCartCount()
        }

        airshipManager.trackUrlLoadedEvent(
            url = url,
            previousUrl = previousUrl,
        )
    }

    public fun updateLastVisitedCartCount() {
        cartRepo.updateLastVisitedCartCount()
    }

    public fun reloadCartCount() {
        cartRepo.reloadCartCount()
    }

    /**
     * Geocodes the text, looks for a nearby location whose first address line appears in it, and
     * publishes that location's display code or else a map point at the geocoded coordinates.
     */
    public fun redirectToAddress(addressInString: String) {
        // Calls made while a lookup is still running are dropped, not queued.
        if (addressRedirectJob?.isActive == true) return

        addressRedirectJob = viewModelScope.launch {
            // If geocoding yields nothing the job ends without touching either flow.
            val addressObj = fetchAddress(addressInString = addressInString) ?: return@launch
            val latitude = addressObj.latitude
            val longitude = addressObj.longitude

            when (val locationResult = locationService.searchNearbyLocations(
                latitude,
                longitude,
                1,
                emptyList (),
            )
            ) {
                is Success -> {
                    // Case-sensitive substring test of addressLine1 inside the input: "123 Main
                    // St, Springfield" matches "123 Main St" but not "123 MAIN ST" or "123 Main
                    // Street".
                    val singleEntityCode = locationResult.value.firstOrNull { location ->
                        addressInString.contains(
                            other = location.address.addressLine1,
                            ignoreCase= false,
                        )
                    }?.entityCode?.displayCode

                    // The code is null when no location matched, and that null takes the same
                    // fallback as a failed search.
                    Success(singleEntityCode)
                }
                is Failure -> {
                    logger.error(
                        tag = TAG,
                        message = "Failed to search nearby location with locationService",
                        throwable = locationResult.error.exception,
                    )
                    Failure(error = null)
                }
            }.getOrNull()?.let { entityId ->
                mutableShouldNavToSingleEntity.value = entityId
            } ?: run {
                // Reached when the search failed or gave no code, so one completed lookup sets
                // only one of the two flows; title and address are both the raw input text.
                mutableNavigationTarget.value = TripPoint(
                    latitude = latitude,
                    longitude = longitude,
                    title = addressInString,
                    address = addressInString,
                )
            }
        }
    }

    public fun isVerifyEquipmentURL(lastLoadedUrl: String?): Boolean {
        // Case-insensitive substring test; a null URL gives false.
        return lastLoadedUrl?.contains(other = "/CustomerConfirm/", ignoreCase = true) ?: false
    }

    public fun logout() {
        viewModelScope.launch {
            // The restart waits for logout to finish, since the process exit would cut off any
            // work still running.
            authRepository.logout()
            restartApp(context)
        }
    }

    public fun setNoCacheOrderSharedPref() {
        // Writes true under the public key so other code can read it; nothing here clears it.
        sharedPref.setBoolean(SHARED_PREF_NO_CACHE_ORDER, true)
    }

    public companion object {
        private const val TAG = "UhiComposeWebViewViewModel"
        private const val SHOPPING_CART_PATH_URL = "/Orders/CartB"
        public const val SHARED_PREF_NO_CACHE_ORDER: String = "shared_pref_no_cache_order"
    }
}
