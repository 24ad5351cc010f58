package com.cyvalia.network.repo

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.cyvalia.network.broadcastreceiver.UhiGeofenceBroadcastReceiver
import com.cyvalia.network.di.EnterpriseDataStore
import com.cyvalia.network.di.IOScope
import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.service.notification.NotificationService
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Repository for managing geofence operations and related notification scheduling for enterprise users.
 *
 * This repository handles the setup of Android Geofences based on business locations, retrieves
 * scheduled notification IDs from the API, and processes geofence transition events (Entered/Exited).
 *
 * @property ioScope The coroutine scope used for background I/O operations.
 * @property dataStore The preferences data store for caching geofence-related IDs and states.
 * @property notificationService The service used to communicate with the UHI notification backend.
 * @property context The context, used for accessing the Geofencing API.
 * @property logger The logger used for tracking repository events.
 */
class EnterpriseGeofenceRepo(
    @IOScope internal val ioScope: CoroutineScope,
    @EnterpriseDataStore private val dataStore: DataStore<Preferences>,
    private val notificationService: NotificationService,
    private val context: Context,
    private val logger: Logger,
) {
    /**
     * Lazily initializes the [GeofencingClient].
     */
    private val geofencingClient: GeofencingClient by lazy {
        LocationServices.getGeofencingClient(context)
    }

    /**
     * The same PendingIntent instance is used to add and to remove geofences, so removeGeofences
     * matches what addGeofences registered.
     */
    private val geofencesPendingIntent: PendingIntent by lazy {
        UhiGeofenceBroadcastReceiver.getPendingIntent(context)
    }

    // StateFlow to hold the current session ID for the enterprise user.
    private val _sessionIdFlowState: MutableStateFlow<String?> = MutableStateFlow(value = null)

    // StateFlow to track location permission status.
    private val _hasLocationPermissionFlow: MutableStateFlow<Boolean> = MutableStateFlow(value = false)


    // Reference to the active setupGeofences coroutine job.
    internal var geofenceJob: Job? = null

    /**
     * Launches a new geofence setup job whenever the session ID or the location permission changes.
     */
    init {
        // Both StateFlows start with a value, so combine emits (null, false) at once and the first
        // setup only clears fences and caches. Each later distinct pair cancels the previous job
        // and launches a new one; geofenceJob keeps only the latest.
        ioScope.launch {
            // Combine session ID and location permission states; trigger whenever either changes.
            _sessionIdFlowState.combine(
                flow = _hasLocationPermissionFlow
            ) { a, b -> a to b }
                .distinctUntilChanged()
                .collect { (sessionId: String?, hasPermission: Boolean) ->
                    geofenceJob?.cancel()
                    geofenceJob = ioScope.launch {
                        setupGeofences(
                            sessionId = sessionId,
                            hasLocationPermission = hasPermission
                        )
                    }
                }
        }
    }

    /**
     * Keys and tags used to persist scheduled notification IDs in DataStore.
     */
    private companion object {
        const val TAG = "EnterpriseGeofenceRepo"

        val CACHE_SCHEDULED_NOTIFICATION_IDS = stringSetPreferencesKey(name = "cacheScheduledNotificationIdsTag")

        /**
         * Used as a prefix, followed by the entity display code, to build one key per geofence.
         */
        const val CACHE_NOTIFICATION_ENTITY_IDS_TAG = "cacheNotificationEntityIdsTag"
    }

    /**
     * Clears the cached scheduled notification IDs from the DataStore.
     */
    private suspend fun clearCaches() {
        dataStore.edit {
            it[CACHE_SCHEDULED_NOTIFICATION_IDS] = emptySet()
        }
    }

    /**
     * Removes all active geofences for the app.
     */
    private suspend fun clearGeofences() {
        geofencingClient.removeGeofences(
            geofencesPendingIntent
        ).await()
    }

    /**
     * Retrieves geofences for enterprise notifications based on the provided session ID.
     * Syncs with the remote API and returns a list of Android Geofence objects.
     *
     * @param sessionId The user's session identifier.
     * @return A list of [Geofence] objects for notification-based triggers.
     */
    private suspend fun getNotificationGeofences(
        sessionId: String
    ): List<Geofence> {
        // Sends the IDs stored by the previous sync so the backend can compare them with its
        // current schedule.
        val cachedNotificationEntityIds = (dataStore
            .data
            .first()[CACHE_SCHEDULED_NOTIFICATION_IDS] ?: emptySet())
            .toList()

        val api = notificationService.scheduler(
            sessionId = sessionId,
            scheduledNotificationIds = cachedNotificationEntityIds
        )
        val data = api.getOrNull()
        val scheduledNotificationIds = data?.scheduledNotificationIds
        // A null response or a null ID list leaves the previous cache in place instead of wiping
        // it.
        if (scheduledNotificationIds != null) {
            dataStore.edit { preferences: MutablePreferences ->
                preferences[CACHE_SCHEDULED_NOTIFICATION_IDS] = scheduledNotificationIds.toSet()
            }
        }
        // The entity display code becomes the geofence request ID; the transition handlers rebuild
        // the UhiEntityCode from requestId.
        return data
            ?.geofences
            ?.map { uhiGeofence ->
                UhiGeofenceBroadcastReceiver.buildGeofence(
                    requestId = uhiGeofence.entityCode.displayCode,
                    latitude = uhiGeofence.coordinates.latitude,
                    longitude = uhiGeofence.coordinates.longitude
                )
            }.orEmpty()
    }

    /**
     * Updates the active geofences based on the current session and permission status.
     * If the session or permission is missing, all geofences are cleared.
     *
     * @param sessionId The current session ID, or null.
     * @param hasLocationPermission Boolean indicating if location permission is granted.
     */
    @SuppressLint("MissingPermission")
    internal suspend fun setupGeofences(sessionId: String?, hasLocationPermission: Boolean) {
        // Existing fences are removed before any check, so a sign-out, a permission loss or a new
        // session never leaves fences from the previous state registered.
        clearGeofences()
        // A blank session ID is treated the same as a null one.
        if (sessionId.isNullOrBlank() || !hasLocationPermission) {
            // Only the scheduled-ID set is cleared; per-entity sets written by onTransitionEnter
            // stay in the DataStore.
            clearCaches()
            return
        }
        val geofences = getNotificationGeofences(sessionId = sessionId)
        // With no geofences, nothing is registered, and the clear above still stands.
        if (geofences.isEmpty()) return
        val request = UhiGeofenceBroadcastReceiver.getGeofencingRequest(geofenceList = geofences)
        // The failure listener only logs; await still throws on a failed task, so the error also
        // ends the launched job.
        geofencingClient.addGeofences(
            request,
            geofencesPendingIntent
        ).addOnFailureListener { exception ->
            logger.error(TAG, LogMessage.Error(throwable = exception))
        }.await()
    }

    /**
     * Updates state to reflect that location permission has been denied.
     */
    fun onLocationPermissionDenied() {
        _hasLocationPermissionFlow.update { false }
    }

    /**
     * Updates state to reflect that location permission has been granted.
     */
    fun onLocationPermissionGranted() {
        _hasLocationPermissionFlow.update { true }
    }

    /**
     * Triggered when a geofence transition (ENTER) occurs.
     * Notifies the backend and caches the scheduled notification IDs returned.
     *
     * @param geofences The list of Android Geofence objects that were entered.
     */
    internal fun onTransitionEnter(geofences: List<Geofence>) {
        ioScope.launch {
            // Transitions that arrive while no session is set are dropped.
            val sessionId = _sessionIdFlowState.value ?: return@launch
            geofences.forEach { geofence ->
                val uhiEntityCode = UhiEntityCode(value = geofence.requestId)
                val api = notificationService.geofenceEntered(
                    sessionId = sessionId,
                    latitude = geofence.latitude,
                    longitude = geofence.longitude,
                    uhiEntityCode = uhiEntityCode
                )
                val data = api.getOrNull()
                // A null response stores nothing, so a later exit for this entity sends an empty
                // or older list.
                if (data != null) {
                    // One key per entity: display code "A1" gives the key
                    // "cacheNotificationEntityIdsTagA1".
                    val key = stringSetPreferencesKey(name = "$CACHE_NOTIFICATION_ENTITY_IDS_TAG${uhiEntityCode.displayCode}")
                    dataStore.edit { preferences ->
                        preferences[key] = data.scheduledNotificationIds.toSet()
                    }
                }
            }
        }
    }

    /**
     * Triggered when a geofence transition (EXIT) occurs.
     * Notifies the backend and clears the cached scheduled notification IDs for the exited geofence.
     *
     * @param geofences The list of Android Geofence objects that were exited.
     */
    internal fun onTransitionExit(geofences: List<Geofence>) {
        ioScope.launch {
            val sessionId = _sessionIdFlowState.value ?: return@launch
            geofences.forEach { geofence ->
                val uhiEntityCode = UhiEntityCode(value = geofence.requestId)
                val key = stringSetPreferencesKey(name = "$CACHE_NOTIFICATION_ENTITY_IDS_TAG${uhiEntityCode.displayCode}")
                // The IDs stored at entry are sent back so the backend can match them to this
                // exit.
                val cacheNotificationids = (dataStore.data.first()[key] ?: emptySet()).toList()
                val api = notificationService.geofenceExited(
                    sessionId = sessionId,
                    latitude = geofence.latitude,
                    longitude = geofence.longitude,
                    uhiEntityCode = uhiEntityCode,
                    scheduledNotificationIds = cacheNotificationids
                )
                val data = api.getOrNull()
                // The entity cache is emptied only after a non-null response; a failed call keeps
                // the IDs.
                if (data != null) {
                    dataStore.edit { preferences ->
                        preferences[key] = emptySet()
                    }
                }
            }
        }
    }

    /**
     * Re-evaluates and refreshes geofences based on the current session and permission state.
     */
    fun refreshGeoFences() {
        val sessionId = _sessionIdFlowState.value
        val hasPermission = _hasLocationPermissionFlow.value
        // The state is read before the check, so a skipped refresh drops this snapshot, and the
        // running job keeps the values it started with.
        val job = geofenceJob
        // Only launch a new job if the current one is finished or doesn't exist.
        if (job?.isActive == true) return
        geofenceJob = ioScope.launch {
            setupGeofences(
                sessionId = sessionId,
                hasLocationPermission = hasPermission
            )
        }
    }

    /**
     * Sets the current session ID and triggers a refresh of geofences.
     *
     * @param sessionId The current session ID.
     */
    fun setSessionId(sessionId: String?) {
        // The value is not set directly, so the init collector picks up the change and starts a
        // new setup. If the value is unchanged, no setup runs.
        _sessionIdFlowState.update { sessionId }
    }
}
