/*
 * Supplies the current position, nearby company locations and place lookups, using the fused
 * location client, a location finder service and a Room DAO. The position flow prefers a manually
 * set override location; otherwise it follows device updates while location permission is granted.
 * Each device fix updates a speed-based minimum distance, which re-creates the location request
 * and is passed to each nearby search. A collector started in init turns every new position into a
 * nearby search with retries and stores the result in a state flow. That flow is combined with
 * current orders to pick the most relevant location. Lookups by entity number read the DAO first
 * and fall back to the service when the entry is missing or expired.
 */
package com.fenvotor.android.myuhaul.core.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.text.format.DateFormat
import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.mobileapi.locationfinder.LocationFinderService
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.di.IOScope
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.google.service.placeslookup.GooglePlacesLookUpService
import com.cyvalia.network.model.UhiEntityCode
import com.fenvotor.android.myuhaul.core.data.extension.toEntity
import com.fenvotor.android.myuhaul.core.data.extension.toMeters
import com.fenvotor.android.myuhaul.core.data.extension.toMph
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.fenvotor.android.myuhaul.core.data.repository.permissions.getLocationPermissionStatus
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.core.room.location.LocationDao
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.libraries.places.api.model.Place
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Checks whether location services (GPS and/or Network) are enabled on the device.
 *
 * Returns `true` if either GPS or Network provider is enabled, `false` otherwise.
 * This does not guarantee a recent or accurate location fix - only that location
 * services are not turned off in the system settings.
 */
@SuppressLint("ServiceCast")
private fun Context.isLocationEnabled(): Boolean {
    // Either provider being on is enough for true. This reads system settings only and says
    // nothing about permission.
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

internal class UhiLocationRepoImpl(
    @IOScope private val ioScope: CoroutineScope,
    private val permissionRepo: UhiPermissionRepo,
    private val locationService: LocationFinderService,
    private val locationClient: FusedLocationProviderClient,
    private val localOrderRepo: LocalOrderRepo,
    private val locationDao: LocationDao,
    private val context: Context,
    internal val logger: Logger,
    private val placesLookUpService: GooglePlacesLookUpService,
    private val json: Json,
) : UhiLocationRepo {
    /**
     * Null means no override is set.
     */
    private val _overrideLocationFlow = MutableStateFlow<LocationEntity?>(null)
    override val overrideLocationFlow: Flow<LocationEntity?> = _overrideLocationFlow.asStateFlow()

    /**
     * flatMapLatest cancels the previous inner flow whenever the override or the permission
     * changes. Setting an override or losing permission therefore closes any device listener that
     * createLocationFlow registered.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val currentLocationFlow: Flow<Location?> =
        combine(
            overrideLocationFlow,
            permissionRepo.getLocationPermissionStatus(),
            ::Pair
        )
            .flatMapLatest { (overrideLocation, permissionStatus) ->
                logger.debug(TAG, "Override Location: $overrideLocation, Permission: $permissionStatus")
                when {
                    // An override wins even without permission. It yields one synthetic Location
                    // with provider "override" and only latitude and longitude set.
                    overrideLocation != null -> flowOf(
                        Location("override").apply {
                            latitude = overrideLocation.latitude
                            longitude = overrideLocation.longitude
                        }
                    )
                    // Because currentMinDistance is a StateFlow, only a change of band restarts
                    // the listener. For example, speeding up from 30 to 50 mph moves the value
                    // from 1.0 to 2.0 and re-registers the request.
                    permissionStatus -> currentMinDistance
                        .flatMapLatest { minDistance -> createLocationFlow(minDistance) }
                    else -> flowOf(null)
                }
            }
            .conflate()

    /**
     * Shared by the init collector and refresh(latitude, longitude); whichever writes last wins.
     */
    private val _nearbyFenvotorLocations = MutableStateFlow<List<LocationEntity>>(emptyList())
    public override val nearbyFenvotorLocations: Flow<List<LocationEntity>> =
        _nearbyFenvotorLocations.asStateFlow()

    override val currentNearbyLocationEntity: Flow<LocationEntity?> =
        combine(
            nearbyFenvotorLocations,
            localOrderRepo.currentUMoveOrders,
        ) { nearbyLocations, currentOrders ->
            currentOrders
                ?.firstNotNullOfOrNull { order ->
                    nearbyLocations.firstOrNull {
                        // Orders are scanned in list order, and the first order with a nearby
                        // match on its from, to or preferred pickup code decides the result. If no
                        // order matches or the order list is null, the result is the first nearby
                        // location, or null when the list is empty.
                        it.entityCode == order.fromEntityCode ||
                            it.entityCode == order.toEntityCode ||
                            it.entityCode == order.preferredPickupEntityCode
                    }
                }
                ?: nearbyLocations.firstOrNull()
        }.conflate()

    public override val autoCompletePredictionFlow =
        placesLookUpService.autoCompletePredictionFlow

    /**
     * Reads false until checkForLocationEnabled is first called.
     */
    private val _locationEnabledFlow = MutableStateFlow(false)
    public override val locationEnabledFlow: StateFlow<Boolean> =
        _locationEnabledFlow.asStateFlow()

    /**
     * Speed 0.0 falls in the lowest band, so the starting distance is 0.25 miles.
     */
    private val _currentMinDistance = MutableStateFlow(getMinDistanceInMiles(0.0))
    private val currentMinDistance: StateFlow<Double> = _currentMinDistance.asStateFlow()

    /**
     * This must stay below the property declarations it reads, _nearbyFenvotorLocations and the flows
     * it collects. Moved above them, the launched collector could see them uninitialized.
     */
    init {
        logger.debug(TAG, "Start listening for nearby locations from $this")
        listenForNearbyFenvotorLocations()
    }

    @SuppressLint("MissingPermission")
    private fun createLocationFlow(minDistance: Double): Flow<Location?> {
        if (minDistance == INVALID_DISTANCE) {
            logger.debug(TAG, "Invalid distance")
            return flowOf(null)
        }

        return callbackFlow {
            logger.debug(TAG, "Creating location listener")
            // The request asks for a fix every MIN_TIME_INTERVALS_IN_HOURS hours, at most every
            // FASTEST_TIME_INTERVALS_IN_MS ms, and only after moving the current minimum distance
            // converted to meters.
            val locationRequest =
                LocationRequest.Builder(TimeUnit.HOURS.toMillis(MIN_TIME_INTERVALS_IN_HOURS))
                    .setMinUpdateIntervalMillis(FASTEST_TIME_INTERVALS_IN_MS)
                    .setMinUpdateDistanceMeters(minDistance.toMeters().toFloat())
                    .build()
            val locationListener =
                object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        logger.debug(TAG, "onLocationResult: ${locationResult.locations.size}")
                        locationResult.lastLocation?.let { location ->
                            logger.debug(TAG, "Latest Location: $location")
                            // Writing the new band here feeds back into currentLocationFlow, which
                            // cancels this callbackFlow and registers a new request if the band
                            // changed.
                            _currentMinDistance.value =
                                getMinDistanceInMiles(location.speed.toDouble().toMph())
                            // Because of conflate below, a slow collector receives only the newest
                            // fix.
                            trySend(location)
                        }
                    }
                }

            // Callbacks are delivered on the main thread's looper.
            locationClient.requestLocationUpdates(locationRequest, locationListener, Looper.getMainLooper())

            // Runs when the collector is cancelled, for example when flatMapLatest switches, so
            // each registered listener is removed.
            awaitClose {
                logger.debug(TAG, "Removing location updates")
                locationClient.removeLocationUpdates(locationListener)
            }
        }.conflate()
    }

    /**
     * Worked examples: 65 mph gives 3.0, 50 gives 2.0, 10 gives 1.0 and 9.9 gives 0.25. Bounds are
     * inclusive at 60, 45 and 10.
     */
    private fun getMinDistanceInMiles(speedMph: Double): Double =
        when {
            speedMph >= 60 -> 3.0
            speedMph >= 45 -> 2.0
            speedMph >= 10 -> 1.0
            else -> 0.25
        }

    private fun listenForNearbyFenvotorLocations() =
        ioScope.launch {
            // Each Location is reduced to a coordinate pair. flatMapLatest then cancels an
            // unfinished search, including its retry delays, when a newer position arrives.
            currentLocationFlow
                .filterNotNull()
                .mapLatest { location -> location.latitude to location.longitude }
                .conflate()
                .flatMapLatest { (latitude, longitude) ->
                    searchNearbyLocations(latitude, longitude).catch {
                        // An error that gets past the retries is logged here and ends only this search.
                        // A later location triggers a new search.
                        logger.error(TAG, "Error in nearby location", it)
                    }
                }.conflate()
                .collect { locations ->
                    logger.debug(TAG, "Fenvotor locations: $locations")
                    // The whole list is replaced. A search whose errors outlast the retries emits
                    // nothing and leaves the previous list in place.
                    _nearbyFenvotorLocations.update { locations }
                }
        }

    private fun searchNearbyLocations(latitude: Double, longitude: Double): Flow<List<LocationEntity>> =
        flow<List<LocationEntity>> {
            logger.debug(TAG, "Searching: $latitude, $longitude")
            // onFailure rethrows the service error so that retryWhen sees it. The distance
            // argument is the current band truncated to Int with a floor of 1, so 0.25 becomes 0
            // and then 1, and 3.0 stays 3.
            val locations =
                locationService.searchNearbyLocations(
                    latitude,
                    longitude,
                    max(1, _currentMinDistance.value.toInt()),
                    emptyList()
                )
                    .onFailure { throw it.exception }
                    .getOrElse { emptyList() }

            logger.debug(TAG, "Found locations: ${locations.size}")

            // Null entries are dropped, and entities are built using the device's 24-hour clock
            // setting.
            emit(locations.filterNotNull().map { it.toEntity(json, DateFormat.is24HourFormat(context)) })
        }.retryWhen { cause, attempt ->
            logger.debug(TAG, "Retrying: $attempt")
            logger.debug(TAG, "Cause: $cause")
            // Quadratic backoff between retries
            val nextAttempt = attempt + 1
            // The delay runs before the decision. Attempt 0 waits 1 s and retries, attempt 1 waits
            // 4 s and retries, and attempt 2 waits 9 s and then returns false, so the error
            // propagates after two retries.
            delay(nextAttempt * nextAttempt * 1000)
            attempt < MAX_RETRIES
        }

    override fun checkForLocationEnabled() {
        _locationEnabledFlow.update { context.isLocationEnabled() }
    }

    public override fun fetchAutoComplete(searchQuery: String, location: Location?) {
        logger.debug(TAG, "fetchAutoComplete with searchQuery = $searchQuery")
        ioScope.launch {
            placesLookUpService.fetchAutoComplete(searchQuery, location)
        }
    }

    public override suspend fun fetchPlaceDetails(placeId: String): Place? {
        return placesLookUpService.fetchPlaceDetails(placeId)
    }

    override suspend fun searchLocationByEntityNumber(
        entityCode: UhiEntityCode,
        is24HourFormat: Boolean,
    ): ApiResult<LocationEntity, UhiApiError> {
        // Check database first
        val localEntity = locationDao.getLocationByEntityNumber(entityCode.toString())
        // A cached entity is returned only while it is not expired by its own isExpired rule;
        // otherwise the service is asked.
        if (localEntity != null && !localEntity.isExpired()) {
            return ApiResult.Success(localEntity)
        }

        // Fetch from API if not in database or expired
        val result = locationService.searchLocationByEntityNumber(entityCode)

        // Log error if API call failed
        result.onFailure { error ->
            logger.error(TAG, "Failed to get location with locationService", error.exception)
        }

        // Save to database if API call succeeded
        result.onSuccess { locationDTO ->
            locationDao.upsert(locationDTO.toEntity(json, is24HourFormat))
        }

        // Return the API response, converted to an entity on success
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.value.toEntity(json, is24HourFormat))
            is ApiResult.Failure -> result
        }
    }

    public override fun refresh() {
        logger.debug(TAG, "Manual refresh")
        ioScope.launch {
            // first() takes a single value. With an override it is immediate; with permission it
            // waits for a device fix; without permission it gets null and nothing is refreshed.
            currentLocationFlow.first()?.let { location ->
                refresh(location.latitude, location.longitude)
            }
        }
    }

    public override fun refresh(latitude: Double, longitude: Double) {
        logger.debug(TAG, "Manual refresh with $latitude, $longitude")
        ioScope.launch {
            // Searches these coordinates once and writes the result straight to the shared list,
            // outside the collector started in init.
            searchNearbyLocations(latitude, longitude).first()?.let { locations ->
                _nearbyFenvotorLocations.update { locations }
            }
        }
    }

    public override fun updateOverrideLocation(location: LocationEntity?) {
        // The new override also reaches the init collector through currentLocationFlow. refresh()
        // then searches again from the first position the flow yields.
        _overrideLocationFlow.update { location }
        refresh()
    }

    private companion object {
        const val TAG = "UhiLocationRepoImpl"
        const val FASTEST_TIME_INTERVALS_IN_MS = 10000L
        /**
         * Number of retries after the first failure, with the backoff in searchNearbyLocations.
         */
        const val MAX_RETRIES = 2
        /**
         * A distance equal to this makes createLocationFlow emit null instead of registering a
         * listener.
         */
        const val INVALID_DISTANCE = -1.0
        const val MIN_TIME_INTERVALS_IN_HOURS = 1L
    }
}
