package com.cyvalia.fenvotor.utility.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * A service class that manages location-related operations for Android devices using the Fused Location Provider.
 *
 * This service provides methods to check location permissions, retrieve the last known location,
 * request current location data, and start/stop continuous location updates.
 *
 * @property context The application context used for checking permissions and accessing location services.
 */
@SuppressLint("MissingPermission")
class AndroidLocationService(private val context: Context) {

    /**
     * CoroutineScope with a SupervisorJob and IO dispatcher, used for
     * managing coroutines related to location operations.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Lazy-initialized FusedLocationProviderClient instance.
     *
     * This client is used to receive location updates from the Fused Location Provider.
     * It is initialized only when first accessed to avoid unnecessary resource allocation.
     */
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(context) }

    /**
     * Each handle lets a fetch see whether its own kind of request is still running, so repeated
     * calls do not start a second one.
     */
    private var currentLocationJob: Job? = null
    private var lastKnownLocationJob: Job? = null
    private var locationUpdatesJob: Job? = null
    /**
     * Represents the current state of the location service.
     *
     * This sealed interface defines all possible states of the location service,
     * from initialization to providing location data or reporting errors.
     */
    sealed interface State {
        /** Initial state when the service starts */
        object Init : State

        /**
         * State when location permission is not granted
         * @see checkLocationPermission
         */
        object MissingLocationPermission : State

        /**
         * State containing the current location data
         *
         * @property location The [Location] object containing geographical coordinates and other location data
         */
        data class HasLocation(val location: Location) : State

        /**
         * State when an error occurs during location operations
         *
         * @property exception The [Exception] that caused the error during location retrieval
         */
        data class HasError(val exception: Exception) : State
    }

    /**
     * StateFlow keeps only the latest state and skips a value equal to the current one; collectors
     * see Init until the first check or result.
     */
    private val _locationState = MutableStateFlow<State>(State.Init)
    val locationState = _locationState.asStateFlow()

    /**
     * Checks if the required location permission (ACCESS_FINE_LOCATION) is granted.
     * Updates the location state to [State.MissingLocationPermission] if permission is not granted.
     *
     * @return Boolean indicating whether the location permission is granted.
     * @see State.MissingLocationPermission
     */
    private val hasLocationPermission: Boolean
        get() = with(context) {
            // Checked on every access because the user can grant or revoke the permission while
            // the app runs.
            val hasPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            // This getter changes state as a side effect, and only ever toward
            // MissingLocationPermission; after a later grant the state stays there until a
            // location or error replaces it.
            if (!hasPermission) {
                _locationState.update { State.MissingLocationPermission }
            }
            hasPermission
        }

    /**
     * Runs the check at construction so a missing permission is reported at once instead of
     * leaving the state at Init.
     */
    init {
        checkLocationPermission()
    }

    /**
     * Cancels all ongoing location-related jobs and operations.
     * This includes:
     * - Last known location job
     * - Location updates job
     * - Stops any active location updates
     */
    fun cancelAllJobs() {
        // Cancelling the updates collector closes the callback flow, whose awaitClose removes the
        // location callback from the provider.
        currentLocationJob?.cancel()
        lastKnownLocationJob?.cancel()
        locationUpdatesJob?.cancel()
        stopLocationUpdates()
    }

    /**
     * Checks if the required location permission (ACCESS_FINE_LOCATION) is granted.
     * Updates the location state to [State.MissingLocationPermission] if permission is not granted.
     *
     * @return Boolean indicating whether the location permission is granted.
     * @see State.MissingLocationPermission
     */
    fun checkLocationPermission(): Boolean = hasLocationPermission

    /**
     * Fetches the last known location from the fused location provider.
     * This method will update the location state with either:
     * - [State.HasLocation] containing the location if available
     * - [State.HasError] if an error occurs
     */
    fun fetchLastKnownLocation() {
        if (hasLocationPermission) {
            // While a fetch is in flight, further calls are ignored and the state is set by the
            // running job.
            if (lastKnownLocationJob == null || lastKnownLocationJob?.isCompleted == true) {
                lastKnownLocationJob = ioScope.launch {
                    try {
                        // lastLocation can resolve to null when no fix is cached; the non-null
                        // assertion then throws, and the catch reports it as HasError.
                        val location = fusedLocationClient.lastLocation.await()
                        _locationState.update { State.HasLocation(location!!) }
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        _locationState.update { State.HasError(e) }
                    }
                }
            }
        }
    }

    /**
     * Fetches the current location using high accuracy priority.
     * This method will update the location state with either:
     * - [State.HasLocation] containing the location if available
     * - [State.HasError] if an error occurs
     */
    fun fetchCurrentLocation() {
        if (hasLocationPermission) {
            if (currentLocationJob == null || currentLocationJob?.isCompleted == true) {
                // A fresh token source is made for each request.
                val cancellationToken = CancellationTokenSource()
                currentLocationJob = ioScope.launch {
                    try {
                        val location = fusedLocationClient.getCurrentLocation(
                            PRIORITY_HIGH_ACCURACY,
                            cancellationToken.token
                        ).await()
                        // getCurrentLocation can also yield null, which ends up as HasError
                        // through the same catch.
                        _locationState.update { State.HasLocation(location!!) }
                    } catch (e: Exception) {
                        if (e is CancellationException) {
                            cancellationToken.cancel()
                            throw e
                        }
                        _locationState.update { State.HasError(e) }
                    }
                }
            }
        }
    }

    /**
     * Starts receiving location updates based on the provided request parameters.
     * Updates are delivered through the location state flow.
     *
     * @param locationRequest The request parameters for location updates
     *
     * Note: Continuous location updates can significantly impact battery life.
     * Consider the update frequency carefully in your locationRequest.
     */
    fun startLocationUpdates(locationRequest: LocationRequest) {
        // Without permission this returns silently; the state was already set by the permission
        // check.
        if (hasLocationPermission.not()) return

        // Cancelling the previous collector first keeps a single callback registered, so a new
        // request replaces the old one.
        locationUpdatesJob?.cancel()
        locationUpdatesJob = ioScope.launch {
            creationLocationFlow(locationRequest)
                .catch { e ->
                    if (e is Exception) {
                        _locationState.update { State.HasError(e) }
                    } else {
                        throw e
                    }
                }
                .buffer(10)
                .collect { location ->
                    _locationState.update { State.HasLocation(location) }
                }
        }
    }

    /**
     * Stops receiving location updates and cancels the associated coroutine.
     */
    fun stopLocationUpdates() {
        locationUpdatesJob?.cancel()
    }

    /**
     * Creates a Flow of location updates based on the provided location request.
     *
     * @param locationRequest The request parameters for location updates
     * @return Flow<Location> A flow of location updates
     */
    private fun creationLocationFlow(locationRequest: LocationRequest) = callbackFlow {
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result without a last location is skipped; trySend never suspends the
                // main-thread callback and drops the fix if the channel is full.
                locationResult.lastLocation?.let { location ->
                    trySend(location)
                }
            }
        }

        // Callbacks run on the main looper, not the IO dispatcher of the collector.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )

        // Keeps the flow open until the collector is cancelled, then unregisters the callback;
        // callbackFlow throws if this is left out.
        awaitClose { fusedLocationClient.removeLocationUpdates(locationCallback) }
    }.distinctUntilChanged()
}
