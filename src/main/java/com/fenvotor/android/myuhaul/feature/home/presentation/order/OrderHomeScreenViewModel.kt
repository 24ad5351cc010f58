/*
 * Drives the order home screen by keeping one OrderHomeScreenUiState in a MutableStateFlow.
 * Long-lived collectors started in init feed it: inbox count, auth together with nearby location,
 * profile, permissions, embedded messages, tracker progress and feature toggles. User intents
 * arrive through onIntent. Sign-in changes call refresh, which loads order cards and resets the
 * embedded message slots in parallel, then clears the refreshing flag. A nearby location entity
 * becomes the on-site store card through updateOnSite, and service clicks later read its entity
 * code, zip code and service lists; every tracked event goes to both AirshipManager and
 * SnowplowManager.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.api.ApiResult.Failure

import android.Manifest
import android.content.Context
import android.location.Location
import android.net.Uri
import android.text.format.DateFormat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.locationdetails.getStoreService
import com.fenvotor.android.myuhaul.core.data.TruckSaleBaseUrl
import com.fenvotor.android.myuhaul.core.data.extension.getOperationHoursAsString
import com.fenvotor.android.myuhaul.core.data.extension.toDayName
import com.fenvotor.android.myuhaul.core.data.repository.FeatureItem
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.fenvotor.android.myuhaul.core.data.repository.permissions.getBackgroundLocationPermissionStatus
import com.fenvotor.android.myuhaul.core.data.repository.permissions.getLocationPermissionStatus
import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.core.network.location.model.DailyHoursOfOperationDTO
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManager
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.feature.home.presentation.order.onsite.OnSiteUiState
import com.fenvotor.android.myuhaul.feature.home.presentation.order.ordercard.OrderCardIntent
import com.fenvotor.android.myuhaul.feature.home.presentation.order.ordercard.OrderCardUiState
import com.cyvalia.mobileapi.common.model.Action
import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import com.cyvalia.mobileapi.order.NativeOrderService
import com.cyvalia.mobileapi.order.model.UhiCard
import com.cyvalia.mobileapi.umove.UMoveService
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.fenvotor.utility.log.Logger

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dependencies come in through the constructor. uMoveService, logger, _uiStateFlow and refresh are
 * internal rather than private, so other code in this module that receives this instance can use
 * them.
 */
class OrderHomeScreenViewModel(
    private val airshipManager: AirshipManager,
    private val snowplowManager: SnowplowManager,
    private val localOrderRepo: LocalOrderRepo,
    internal val uMoveService: UMoveService,
    private val localizedBaseUrlUseCase: GetUhiLocalizedBaseUrlUseCase,
    private val permissionRepo: UhiPermissionRepo,
    private val uhiLocationRepo: UhiLocationRepo,
    private val uhiProfileRepo: UhiProfileRepo,
    private val networkManager: NetworkManager,
    private val nativeOrderService: NativeOrderService,
    private val authRepository: AuthRepository,
    internal val logger: Logger,
    private val context: Context,
    @TruckSaleBaseUrl private val truckSaleBaseUrl: String,
    private val sharedPref: IEncryptedSharedPreferences,
    private val featureManager: FeatureManager,
) : ViewModel() {

    /**
     * Every write goes through update, which applies each copy atomically, so the many concurrent
     * collectors merge their own fields instead of overwriting one another's changes.
     */
    internal val _uiStateFlow = MutableStateFlow(OrderHomeScreenUiState())
    /**
     * Read-only view of the same state, exposed to the UI.
     */
    val uiStateFlow = _uiStateFlow.asStateFlow()

    /**
     * Each listener launches its own coroutine in viewModelScope and returns at once, so the order
     * of these calls does not make one listener wait for another.
     */
    init {
        viewModelScope.launch {
            // Any positive count shows the badge; zero hides it, while the raw count is still
            // stored.
            airshipManager.inboxCountFlow.collect { result ->
                _uiStateFlow.update { it.copy(showInboxCount = result > 0, inboxCount = result) }
            }
        }

        listenForAuth()
        listenForCustomer()
        listenForLocation()
        listenForEmbedded()
        listenForTrackerProgress()
        listenForFeatureToggles()
    }

    /**
     * Rebuilds the customer, the order cards and the on-site card whenever sign-in state or
     * location data changes.
     */
    private fun listenForAuth() {
        viewModelScope.launch {
            // Because all three flows are combined, a change in auth state, nearby entity or
            // current location each re-runs the branch below; distinctUntilChanged drops only
            // exact repeats of the whole triple. The location value only acts as a trigger and is
            // discarded in collect.
            combine(
                authRepository.authState,
                uhiLocationRepo.currentNearbyLocationEntity,
                uhiLocationRepo.currentLocationFlow
            ) { authState, locationEntity, location ->
                Triple(authState, locationEntity, location)
            }.distinctUntilChanged()
                .collect { (authState, locationEntity, _) ->
                    when (authState) {
                        is AuthState.LoggedIn -> {
                            // The customer is stored first, so later reads of the state see the
                            // signed-in user.
                            _uiStateFlow.update {
                                it.copy(loggedInCustomer = authState)
                            }

                            // Forced refresh with no entity code and no coordinates. refresh
                            // launches its own coroutine and returns at once, so the on-site card
                            // below is built before the orders arrive.
                            refresh(
                                forceRefresh = true,
                                uhiEntityCode = UhiEntityCode(null),
                                location = null,
                                loggedInCustomer = authState
                            )

                            // A null nearby entity makes updateOnSite return null, and the
                            // previous onSiteUiState is then kept rather than cleared.
                            _uiStateFlow.value.updateOnSite(locationEntity)?.let {
                                _uiStateFlow.update { state -> state.copy(onSiteUiState = it) }
                            }
                        }

                        else -> {
                            // Any state other than LoggedIn clears the customer, hides the
                            // find-location prompt and drops the on-site card.
                            _uiStateFlow.update {
                                it.copy(
                                    loggedInCustomer = null,
                                    showFindLocation = false,
                                    onSiteUiState = null
                                )
                            }
                            // No customer is passed, so fetchOrders takes its blank-guid path and
                            // empties the order cards without calling the service.
                            refresh(true, UhiEntityCode(null), null)

                        }
                    }
                }
        }
    }

    /**
     * Mirrors every profile emission into customerDTO, null included.
     */
    private fun listenForCustomer() {
        viewModelScope.launch {
            uhiProfileRepo.profile.collect { profile ->
                _uiStateFlow.update {
                    it.copy(
                        customerDTO = profile,
                    )
                }
            }
        }
    }

    private fun listenForEmbedded() {
        // The three slot ids are read once, when this method runs. Later changes to the slots do
        // not change which ids are listened for.
        val current = _uiStateFlow.value
        viewModelScope.launch {
            airshipManager.listenForEmbeddedViewFlow(
                ids = listOf(
                    current.embedded1.embeddedId,
                    current.embedded2.embeddedId,
                    current.embedded3.embeddedId,
                )
            ).collect { embeddedViews ->
                logger.debug(TAG, "listenForEmbedded(): $embeddedViews")

                // Views are matched to slots by index, and a short list fills the missing slots
                // with the default message for that location. For example, a one-item list sets
                // slot 1 from that item and resets slots 2 and 3 to their defaults.
                val embedded1 = embeddedViews.getOrNull(0)
                    ?: fenvotorEmbeddedMessage(location = LocationType.Embedded1)
                val embedded2 = embeddedViews.getOrNull(1)
                    ?: fenvotorEmbeddedMessage(location = LocationType.Embedded2)
                val embedded3 = embeddedViews.getOrNull(2)
                    ?: fenvotorEmbeddedMessage(location = LocationType.Embedded3)

                _uiStateFlow.update {
                    it.copy(
                        embedded1 = embedded1,
                        embedded2 = embedded2,
                        embedded3 = embedded3
                    )
                }
            }
        }
    }

    /**
     * Keeps showEmbeddedFlows in step with two feature toggles. The combined flow emits again
     * whenever either toggle changes.
     */
    private fun listenForFeatureToggles() {
        viewModelScope.launch {
            combine(
                featureManager.isFeatureEnabled(FeatureItem.HomeEmbeddedPriorityNotification),
                featureManager.isFeatureEnabled(FeatureItem.HomeJustForYou)
            ) { isEnabledEmbedded, isEnabledJustForYou ->
                isEnabledEmbedded to isEnabledJustForYou
            }.collect { (isEnabledEmbedded, isEnabledJustForYou) ->
                if (isEnabledEmbedded) {
                    // A one-item containsAll is a plain membership test. Checking it before plus
                    // keeps the item from being added twice when the toggles emit again.
                    if (!_uiStateFlow.value.showEmbeddedFlows.containsAll(
                            listOf(
                                FeatureItem.HomeEmbeddedPriorityNotification
                            )
                        )
                    ) {
                        _uiStateFlow.update {
                            it.copy(showEmbeddedFlows = it.showEmbeddedFlows.plus(FeatureItem.HomeEmbeddedPriorityNotification))
                        }
                    }
                } else {
                    // The item is removed only when present, so an off toggle that emits again
                    // leaves the state untouched.
                    if (_uiStateFlow.value.showEmbeddedFlows.containsAll(listOf(FeatureItem.HomeEmbeddedPriorityNotification))) {
                        _uiStateFlow.update {
                            it.copy(showEmbeddedFlows = it.showEmbeddedFlows
                                .minus(FeatureItem.HomeEmbeddedPriorityNotification)
                            )
                        }
                    }
                    // Runs on every emission while the embedded toggle is off, even when the item
                    // was already absent.
                    airshipManager.clearEmbeddedMessages()
                }

                // Just-for-you follows the same add and remove rules, but turning it off clears no
                // messages.
                if (isEnabledJustForYou) {
                    if (!_uiStateFlow.value.showEmbeddedFlows.containsAll(listOf(FeatureItem.HomeJustForYou))) {
                        _uiStateFlow.update {
                            it.copy(showEmbeddedFlows = it.showEmbeddedFlows.plus(FeatureItem.HomeJustForYou))
                        }
                    }
                } else {
                    if (_uiStateFlow.value.showEmbeddedFlows.containsAll(listOf(FeatureItem.HomeJustForYou))) {
                        _uiStateFlow.update {
                            it.copy(showEmbeddedFlows = it.showEmbeddedFlows.minus(
                                FeatureItem.HomeJustForYou
                            ))
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts three independent collectors, and each one writes a single state field.
     */
    private fun listenForLocation() {
        //Listen for orders that need location service
        viewModelScope.launch {
            localOrderRepo.ordersWhichNeedLocationService().map {
                // Null and empty lists both count as having no location-aware orders.
                !it.isNullOrEmpty()
            }.collect { shouldListenForLocation ->
                _uiStateFlow.update { it.copy(hasLocationAwareOrders = shouldListenForLocation) }
            }
        }

        //Listen for location permission status
        viewModelScope.launch {
            // The foreground permission status is copied into the state unchanged on each
            // emission.
            permissionRepo.getLocationPermissionStatus().collect { permissionStatus ->
                _uiStateFlow.update {
                    it.copy(
                        hasLocationPermission = permissionStatus,
                    )
                }
            }
        }

        //Listen for background location permission status
        viewModelScope.launch {
            // The background permission status is stored separately from the foreground one.
            permissionRepo.getBackgroundLocationPermissionStatus()
                .collect { backgroundPermissionStatus ->
                    _uiStateFlow.update {
                        it.copy(
                            hasBackgroundLocationPermissions = backgroundPermissionStatus
                        )
                    }
                }
        }
    }

    /**
     * Only non-null order lists from currentUMoveOrders reach the tracker flow, and collection
     * lasts until viewModelScope is cancelled.
     */
    private fun listenForTrackerProgress() {
        viewModelScope.launch {
            // The first order with a roadside progress answer feeds the tracker row.
            TrackerProgressFlow(localOrderRepo.currentUMoveOrders.filterNotNull(), this@OrderHomeScreenViewModel)
                .collect(TrackerProgressCollector(this@OrderHomeScreenViewModel))
        }
    }

    /**
     * Loads order cards for one customer and stores them with an ordersChanged flag. Failures
     * leave the current cards in place.
     */
    private suspend fun fetchOrders(
        forceRefresh: Boolean = false,
        uhiEntityCode: UhiEntityCode,
        location: Location?,
        customerGuid: String?
    ) {
        // Signed-out and guest paths end here with an empty card list and no network call.
        if (customerGuid.isNullOrBlank()) {
            _uiStateFlow.update {
                it.copy(
                    orderCardUiState = OrderCardUiState(listOf()),
                )
            }
            return
        }

        // Coordinates are sent as strings, or as null when there is no location. A forced refresh
        // sets preferCache to false, so the service is asked to skip any cached answer.
        val apiResponse: ApiResult<List<UhiCard>, UhiApiError> = nativeOrderService.getOrderCards(
            customerId = customerGuid,
            entityCode = uhiEntityCode,
            lat = location?.latitude?.toString(),
            lng = location?.longitude?.toString(),
            preferCache = !forceRefresh
        )

        // A failure is logged and the current cards are kept.
        if (apiResponse is Failure<UhiApiError>) {
            logger.error(
                TAG,
                "fetchOrders failure",
                apiResponse.error.exception
            )
            // isRefreshing is not touched here; refresh clears it once both of its branches
            // finish.
            return
        }

        // A success that carries no data is treated as no orders.
        val uhiCards = apiResponse.getOrNull() ?: emptyList()

        _uiStateFlow.update {
            // List equality against the cards already shown. Loading the same list twice gives
            // false, and any added, removed or differing card gives true.
            val ordersChanged = uhiCards != it.orderCardUiState.orders
            // Load events are sent on every successful fetch, whether or not the list changed.
            airshipManager.trackOrderCardLoadedEvent(uhiCards)
            snowplowManager.trackOrderCardLoadedEvent(uhiCards)
            it.copy(
                orderCardUiState = OrderCardUiState(
                    orders = uhiCards,
                ),
                ordersChanged = ordersChanged
            )
        }
    }

    /**
     * Formats the current date as month/day/four-digit year, without zero padding, in the device's
     * default locale.
     */
    private fun getCurrentFormattedDate(): String {
        return SimpleDateFormat("M/d/yyyy", Locale.getDefault()).format(Date())
    }

    /**
     * Reloads order cards and resets the embedded message slots concurrently, bracketing both with
     * isRefreshing. Only the order branch uses the entity code, location and customer.
     */
    internal fun refresh(
        forceRefresh: Boolean = false,
        uhiEntityCode: UhiEntityCode,
        location: Location?,
        loggedInCustomer: AuthState.LoggedIn? = null
    ) {
        // Set synchronously, before the coroutine starts, so the UI shows refreshing as soon as
        // this returns.
        _uiStateFlow.update { it.copy(isRefreshing = true) }

        viewModelScope.launch {
            listOf(
                async {
                    // The guid comes from the signed-in customer; forceRefresh is passed through
                    // only on this path.
                    if (loggedInCustomer?.customer?.customerGuid != null) {
                        fetchOrders(
                            forceRefresh,
                            uhiEntityCode,
                            location,
                            customerGuid = loggedInCustomer.customer.customerGuid.toString()
                        )
                    } else {
                        // Without a guid, forceRefresh falls back to its default, and fetchOrders
                        // returns early anyway.
                        fetchOrders(
                            uhiEntityCode = uhiEntityCode,
                            location = location,
                            customerGuid = null
                        )
                    }
                },
                async {
                    logger.debug(TAG, "refresh embedded messages with forceRefresh: $forceRefresh")

                    // All three slots go back to their default messages before
                    // reDisplayCurrentMessages is called. Of the code shown, only the
                    // listenForEmbedded collector writes received messages into them.
                    _uiStateFlow.update {
                        it.copy(
                            embedded1 = fenvotorEmbeddedMessage(location = LocationType.Embedded1),
                            embedded2 = fenvotorEmbeddedMessage(location = LocationType.Embedded2),
                            embedded3 = fenvotorEmbeddedMessage(location = LocationType.Embedded3),
                        )
                    }

                    airshipManager.reDisplayCurrentMessages()
                }
            ).awaitAll()

            // Reached only after both async branches have completed.
            _uiStateFlow.update { it.copy(isRefreshing = false) }
        }

    }

    /**
     * Launches a coroutine because reading the current location suspends.
     */
    private fun refreshOrderCards() {
        viewModelScope.launch {
            val latestState = _uiStateFlow.value

            // Uses the on-site card's entity code, or null when there is no card, plus the first
            // value of the location flow and the stored customer. With no stored customer, the
            // cards are emptied.
            refresh(
                forceRefresh = true,
                uhiEntityCode = UhiEntityCode(latestState.onSiteUiState?.entityCode),
                location = uhiLocationRepo.currentLocationFlow.first(),
                loggedInCustomer = latestState.loggedInCustomer
            )
        }
    }

    /**
     * Sends the same button tap to both analytics managers.
     */
    private fun trackButtonTappedEvent(
        buttonName: String,
        screen: String,
        destination: String?
    ) {
        airshipManager.trackButtonTappedEvent(buttonName, screen, destination)
        snowplowManager.trackButtonTappedEvent(
            buttonName,
            screen,
            destination
        )
    }

    /**
     * Card button taps are sent with the tapped card to both managers.
     */
    private fun trackOrderCardButtonTappedEvent(
        buttonName: String,
        uhiOrderCard: UhiCard
    ) {
        airshipManager.trackOrderCardButtonTappedEvent(
            buttonName,
            uhiOrderCard
        )
        snowplowManager.trackOrderCardButtonTappedEvent(
            buttonName,
            uhiOrderCard
        )
    }

    /**
     * Builds the on-site store card from a nearby location entity, or returns null when there is
     * none. It reads only the entity, the context and the current date.
     */
    private fun OrderHomeScreenUiState.updateOnSite(locationEntity: LocationEntity?): OnSiteUiState? {

        locationEntity ?: return null

        // The device's 24-hour setting decides how every opening-hours string below is formatted.
        val is24HourFormat = DateFormat.is24HourFormat(context)

        val today = LocalDate.now()

        val servicesNotOpen24 = listOf(
            ServiceId.PROPANE,
        )

        // Nine service types. Removing propane leaves eight for on-site, while in-store gets all
        // nine.
        val serviceTypes = listOf(
                ServiceId.TRUCKS,
                ServiceId.TRAILERS,
                ServiceId.SELF_STORAGES,
                ServiceId.PROPANE,
                ServiceId.U_BOX_CONTAINERS,
                ServiceId.HITCHES,
                ServiceId.MOVING_SUPPLIES,
                ServiceId.PLASTIC_MOVING_BOXES,
                ServiceId.BOX_RETURNS,
            )
        // Services open around the clock are offered on site; all of them in store.
        val website = locationEntity.getStoreService(
            context = context,
            onSiteServiceIds = serviceTypes.minus(servicesNotOpen24.toSet()),
            inStoreServiceIds = serviceTypes,
        )

        // Name, rating, address and zip are copied from the entity unchanged. The zip is later
        // passed to getServiceUrl.
        val entityCode = locationEntity.entityCode.displayCode
        val storeName = locationEntity.name
        val rating = locationEntity.rating
        val address = locationEntity.formattedAddress
        val zipCode = locationEntity.postalCode
        // When there are no hours for today the text is empty, through orEmpty. Otherwise each of
        // the three store statuses picks its own string.
        val todayOpenStatusDesc = locationEntity.storeHoursOfOperation?.today?.let { dailyHours ->
            when (dailyHours.storeStatus) {
                DailyHoursOfOperationDTO.StoreStatus.Closed -> context.getString(R.string.closed_today)
                DailyHoursOfOperationDTO.StoreStatus.Open -> context.getString(
                    R.string.open_today_from,
                    dailyHours.getOperationHoursAsString(is24HourFormat)
                )
                DailyHoursOfOperationDTO.StoreStatus.Open24hrs -> context.getString(R.string.open_24_hrs)
            }
        }.orEmpty()

        // One row per day, in the order orderedStoreHoursOfOperation gives. isActiveDay compares
        // java.time's day number (Monday 1 to Sunday 7) with day, so the days must use that
        // numbering for today to be marked; on a Wednesday, for example, only the entry with day 3
        // is active.
        val storeHours = locationEntity.orderedStoreHoursOfOperation.map { dailyHours ->

            val isActiveDay = today.dayOfWeek.value == dailyHours.day

            val dayName = dailyHours.day.toDayName()

            // Days without operating hours are shown as closed
            val hours = dailyHours.getOperationHoursAsString(is24HourFormat).ifBlank {
                context.getString(R.string.closed)
            }

            OnSiteUiState.TimesOpen(
                isActiveDay,
                dayName,
                hours
            )
        }

        val onSiteServiceList = website.onSiteServices
        val inStoreServiceList = website.inStoreServices
        return OnSiteUiState(
            entityCode = entityCode,
            storeName = storeName,
            rating = rating,
            address = address,
            zipCode = zipCode,
            currentHourText = todayOpenStatusDesc,
            listOfTimesOpen = storeHours,
            onSiteServices = onSiteServiceList,
            inStoreServices = inStoreServiceList
        )
    }

    /**
     * One-shot flag. When it is set, the cards are refreshed without cache, and the flag is then
     * cleared so later calls do nothing.
     */
    fun checkNoCacheOrderSharedPrefAndRefresh() {
        if (sharedPref.getBoolean("shared_pref_no_cache_order")) {
            refreshOrderCards()
            // Cleared right after refreshOrderCards launches, before the refresh has finished.
            sharedPref.setBoolean("shared_pref_no_cache_order", false)
        }
    }

    /**
     * Fine location is always requested. The phone permission is added only when the network
     * manager says it is needed.
     */
    fun getListOfPermissions(): List<String> {
        val permissions = arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION)

        if (networkManager.requiresPhonePermission) {
            permissions.add(networkManager.phonePermission)
        }

        return permissions
    }

    /**
     * Single entry point for screen events. Navigation goes through the HomeNavigator passed with
     * each call, so this class keeps no navigator.
     */
    fun onIntent(intent: OrderHomeIntent, homeNavigator: HomeNavigator) {
        when (intent) {
            OrderHomeIntent.ShowMessageCenter -> {
                // The Airship message center call is made before navigating to the inbox.
                airshipManager.showMessageCenter()
                homeNavigator.onNavToInbox()
            }

            is OrderHomeIntent.OnTrackButtonClick -> {
                trackButtonTappedEvent(
                    buttonName = intent.name,
                    screen = intent.screen,
                    destination = intent.destination
                )
            }

            is OrderHomeIntent.OnOrderCardIntent -> {
                onOrderCardIntent(
                    intent.orderCardIntent,
                    homeNavigator,
                )
            }

            // The final empty segment adds a trailing slash, giving
            // base/RoadSideAssistance/Status/.
            OrderHomeIntent.OnProgressTrackerClick -> {
                localizedBaseUrlUseCase.invoke().buildUpon()
                    .appendPath("RoadSideAssistance")
                    .appendPath("Status")
                    .appendPath("")
                    .build()
                    .toString()
                    .let {
                        homeNavigator.onNavToInTabUrl(it)
                    }
            }

            // Flips showAllStoreHours. Without an on-site card, nothing changes.
            OrderHomeIntent.OnToggleShowAllStoreHours -> {
                _uiStateFlow.update {
                    it.copy(
                        onSiteUiState = it.onSiteUiState?.let { onSiteUiState ->
                            onSiteUiState.copy(
                                showAllStoreHours = onSiteUiState.showAllStoreHours.not(),
                            )
                        },
                    )
                }
            }

            is OrderHomeIntent.OnServiceClick -> {
                // Service clicks act only while an on-site card exists; otherwise they are
                // ignored.
                val onSiteUiState = _uiStateFlow.value.onSiteUiState

                if (onSiteUiState != null) {
                    val entityCodeString = onSiteUiState.entityCode
                    val uhiEntityCode = UhiEntityCode(entityCodeString)

                    // Self checkout is checked first and returns at once, taking the store name,
                    // the address and the raw entity code string.
                    if(intent.service.isSelfCheckout) {
                        homeNavigator.onNavToSelfCheckout(
                            title = onSiteUiState.storeName,
                            address = onSiteUiState.address,
                            entity = entityCodeString
                        )
                        return
                    }

                    //Shortcut to Request Propane when it is offered in store
                    if (intent.service.locationServiceType == ServiceId.PROPANE) {
                        // The propane shortcut applies only when this exact service is in the
                        // in-store list. Otherwise the click falls through to the URL path below.
                        _uiStateFlow.value.onSiteUiState?.inStoreServices?.let { list ->
                            if(list.contains(intent.service)) {
                                homeNavigator.onNavigateToRequestPropane(uhiEntityCode)
                                return
                            }
                        }
                    }

                    // getServiceUrl gets the localized base URL, the truck sale base URL, the
                    // entity code and the zip. A null result means no navigation.
                    val url = intent.service.getServiceUrl(
                        localizedBaseUrlUseCase.invoke(),
                        Uri.parse(truckSaleBaseUrl),
                        uhiEntityCode,
                        onSiteUiState.zipCode,
                        true
                    )?.also {
                        logger.info(TAG, "Navigating to $it")
                    }

                    if (url != null) {
                        homeNavigator.onNavToInTabUrl(url)
                    }
                }
            }

            // Pull-to-refresh uses the same path as the shared preference flag, forcing a reload
            // with the current card's entity code and location.
            OrderHomeIntent.OnRefresh -> {
                refreshOrderCards()
            }

            // Sets ordersChanged to true. In the code shown, fetchOrders is the only other writer
            // of this flag.
            OrderHomeIntent.OnHasShownOnSite -> {
                _uiStateFlow.update {
                    it.copy(
                        ordersChanged = true
                    )
                }
            }
        }
    }

    /**
     * Handles order card events: action taps become navigation plus tracking, and the view, limit
     * and overflow events are only tracked.
     */
    private fun onOrderCardIntent(
        orderCardIntent: OrderCardIntent,
        homeNavigator: HomeNavigator
    ) {
        when (orderCardIntent) {
            is OrderCardIntent.OnActionClick -> {
                when (val uhiAction = orderCardIntent.uhiAction) {
                    is Action.NativeFeature -> {
                        // The order API's action is converted into the app's embedded Action type,
                        // and the feature string is parsed by UhiFeature.fromString.
                        val action =
                            com.fenvotor.android.myuhaul.core.network.embedded.Action.NativeFeature(
                                UhiFeature.fromString(
                                    uhiAction.feature
                                )
                            )
                        homeNavigator.onNavigateToNativeFeature(action)
                    }

                    is Action.Url -> {
                        val action = com.fenvotor.android.myuhaul.core.network.embedded.Action.Url(
                            uhiAction.url
                        )
                        // URL actions are wrapped the same way, while deep links below pass the
                        // raw url string.
                        homeNavigator.onNavigateToUrl(action)
                    }

                    is Action.DeepLink -> {
                        homeNavigator.onNavigateToDeepLink(uhiAction.url)
                    }
                }

                // Sent after navigation, whichever action type was tapped.
                trackOrderCardButtonTappedEvent(
                    buttonName = orderCardIntent.buttonName,
                    uhiOrderCard = orderCardIntent.uhiCard
                )
            }

            is OrderCardIntent.OnViewed -> {
                // Card views, limit views and overflows are each sent to both analytics managers.
                airshipManager.trackOrderCardViewEvent(orderCardIntent.uhiCard)
                snowplowManager.trackOrderCardViewEvent(orderCardIntent.uhiCard)
            }

            OrderCardIntent.OnViewOrdersClick -> {
                // Only navigates; nothing is tracked.
                homeNavigator.onNavToOrders()
            }

            OrderCardIntent.OnLimitReachedViewed -> {
                airshipManager.trackOrderCardReachedLimitViewEvent()
                snowplowManager.trackOrderCardReachedLimitViewEvent()
            }

            is OrderCardIntent.OnLogOverflow -> {
                airshipManager.trackOrderCardOverflow(orderCardIntent.uhiCard)
                snowplowManager.trackOrderCardOverflow(orderCardIntent.uhiCard)
            }
        }
    }

    /**
     * Holds the log tag used by every logger call in this class.
     */
    private companion object {
        const val TAG = "OrderHomeScreenViewModel"
    }
}
