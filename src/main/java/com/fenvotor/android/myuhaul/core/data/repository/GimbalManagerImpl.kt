/*
 * Starts and stops a location-event adapter according to the location permission flow.
 * startGimbalAdapter runs for each true emission and stopGimbalAdapter for each false one, except
 * in the "dev" flavor, where nothing is observed. Starting stores the API key and started flag in
 * the adapter's preferences, starts GimbalSdk and registers the adapter's channel listener with
 * PlaceEventRegistry. It then turns on custom entry and exit tracking and attaches one
 * CompanionListener that forwards custom region visits to AirshipManager. Shared state lives in
 * the AnonymizationField singleton (isStarted, preferences, listeners) and in
 * airshipAdapterListener, and stopping relies on the handler that starting put into the registry's
 * handlers map.
 */
package com.fenvotor.android.myuhaul.core.data.repository

import adapter.AirshipCallback
import adapter.AnonymizationField
import adapter.CompanionListener
import container.SdkContainer
import customregion.CustomRegionEvent
import region.RegionEvent
import sdk.BeaconEventHandler
import sdk.BeaconEventManager
import sdk.BeaconSightingListener
import sdk.CommunicationHandler
import sdk.CommunicationRegistry
import sdk.GimbalSdk
import sdk.NotificationListener
import sdk.PlaceEventHandler
import sdk.PlaceEventListener
import sdk.PlaceEventRegistry
import services.ServiceLocator
import android.app.Application
import android.app.Notification
import android.content.Context
import android.location.Location
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.ralrelix.android.BeaconSighting
import com.ralrelix.android.Communication
import com.ralrelix.android.Visit
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.fenvotor.android.myuhaul.core.data.repository.permissions.getLocationPermissionStatus
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.cyvalia.network.di.ApplicationScope
import com.urbanairship.UAirship
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GimbalManagerImpl(
    @ApplicationScope externalScope: CoroutineScope,
    val context: Context,
    val buildConfigService: BuildConfigService,
    uhiPermissionRepo: UhiPermissionRepo,
    val airshipManager: AirshipManager
) : GimbalManager {

    /**
     * Collection runs in the injected application scope for as long as that scope lives. Every
     * emission, including a repeat of the same value, calls start or stop again, so both methods
     * check app.isStarted before doing real work.
     */
    init {
        if (buildConfigService.flavor != "dev") {
            externalScope.launch {
                uhiPermissionRepo.getLocationPermissionStatus().collect {
                    if (it) {
                        startGimbalAdapter()
                    } else {
                        stopGimbalAdapter()
                    }
                }
            }
        }
    }

    /**
     * Holds the one CompanionListener added to the adapter's listeners. Non-null means it is
     * already attached. stopGimbalAdapter neither removes nor resets it, so a later start does not
     * add a second one.
     */
    private var airshipAdapterListener: CompanionListener? = null

    private fun addAirshipAdapterListener() {
        if (airshipAdapterListener != null) {
            return
        }
        val app = AnonymizationField.getInstance(context)
        val listener = object : CompanionListener() {
            override fun onCustomRegionEntry(event: CustomRegionEvent, visit: Visit) {
                // Entry events carry the visit id, place id and place name but no dwell time. Only
                // the exit handler below adds timeInMs.
                airshipManager.trackGimbalCustomEvent(
                    gimbalEventName = GIMBAL_CUSTOM_ENTRY_EVENT,
                    visitId = visit.getVisitID(),
                    placeId = visit.getPlace().getIdentifier(),
                    placeName = visit.getPlace().getName(),
                    gimbalBoundaryEvent = GimbalManager.GimbalBoundaryEvent.ENTER
                )
            }

            override fun onCustomRegionExit(event: CustomRegionEvent, visit: Visit) {
                airshipManager.trackGimbalCustomEvent(
                    gimbalEventName = GIMBAL_CUSTOM_EXIT_EVENT,
                    visitId = visit.getVisitID(),
                    placeId = visit.getPlace().getIdentifier(),
                    placeName = visit.getPlace().getName(),
                    gimbalBoundaryEvent = GimbalManager.GimbalBoundaryEvent.EXIT,
                    timeInMs = visit.getDwellTimeInMillis()
                )
            }

            override fun onRegionEntered(event: RegionEvent, visit: Visit) {
                // Gimbal_TODO: what do we need here?
            }

            override fun onRegionExited(event: RegionEvent, visit: Visit) {
                // Gimbal_TODO: what do we need here?
            }
        }
        // The add and the field assignment happen under the lock on the listeners collection, so
        // other code that takes the same lock while walking that collection never sees a half-done
        // add.
        synchronized(app.listeners) {
            app.listeners.add(listener)
            airshipAdapterListener = listener
        }
    }

    /**
     * Wires a fresh BeaconEventManager to the container's beacon registry and wraps the listener
     * in a BeaconEventHandler. The handler is then appended to the registry's handler list.
     */
    private fun addBeaconEventListener() {
        val beaconListener: BeaconSightingListener = object : BeaconSightingListener() {
            override fun onBeaconSighting(sighting: BeaconSighting?) {
                // Gimbal_TODO: what do we need here?
            }
        }
        val beaconEventManager = BeaconEventManager()
        val handlersByListener = WeakHashMap<BeaconSightingListener, BeaconEventHandler>()
        val beaconRegistry = SdkContainer.getInstance().beaconRegistry
        beaconEventManager.beaconRegistry = beaconRegistry
        val beaconEventHandler = BeaconEventHandler(beaconEventManager, beaconListener)
        handlersByListener.put(beaconListener, beaconEventHandler)
        // The registry only keeps weak references to its handlers
        synchronized(beaconRegistry) {
            beaconRegistry.handlerRefs.add(WeakReference(beaconEventHandler))
            // onListenersChanged is called inside the same lock, right after the add, so the
            // registry reacts to a list that already holds the new handler.
            beaconRegistry.onListenersChanged()
        }
    }

    /**
     * Registration has two steps: the handler is stored in the registry's map keyed by its
     * listener, and then it is passed to the communication manager's listener registry.
     */
    private fun addCommunicationListener() {
        val communicationRegistry = CommunicationRegistry.getInstance()
        val notificationListener: NotificationListener = object : NotificationListener() {
            override fun onNotificationClicked(communications: List<Communication>?) {
                // Gimbal_TODO: what do we need here?
            }

            override fun prepareCommunicationForDisplay(
                communication: Communication?,
                visit: Visit?,
                notificationId: Int
            ): Notification.Builder {
                // Gimbal_TODO: what do we need here?
                return super.prepareCommunicationForDisplay(communication, visit, notificationId)
            }

            override fun presentNotificationForCommunications(
                communications: Collection<Communication>?,
                visit: Visit?
            ): Collection<Communication> {
                // Gimbal_TODO: what do we need here?
                return super.presentNotificationForCommunications(communications, visit)
            }
        }
        val communicationHandler = CommunicationHandler(notificationListener)
        communicationRegistry.handlers.put(notificationListener, communicationHandler)
        communicationRegistry.communicationManager.listenerRegistry.c(communicationHandler)
    }

    /**
     * Uses the same two-step registration that startGimbalAdapter applies to the channel listener.
     * The handler is keyed by its listener in the registry's handlers map and runs on the
     * registry's executor.
     */
    private fun addPlaceEventListener() {
        val placeEventRegistry = PlaceEventRegistry.getInstance()
        val placeEventListener: PlaceEventListener = object : PlaceEventListener() {
            override fun locationDetected(location: Location?) {
                // Gimbal_TODO: what do we need here?
            }

            override fun onBeaconSighting(sighting: BeaconSighting?, visits: MutableList<Visit>?) {
                // Gimbal_TODO: what do we need here?
            }

            override fun onVisitEnd(visit: Visit?) {
                // Gimbal_TODO: what do we need here?
            }

            override fun onVisitStart(visit: Visit?) {
                // Gimbal_TODO: what do we need here?
            }

            override fun onVisitStartWithDelay(visit: Visit?, delayTimeInSeconds: Int) {
                // Gimbal_TODO: what do we need here?
            }
        }
        val placeEventHandler = PlaceEventHandler(placeEventListener, placeEventRegistry.executor)
        placeEventRegistry.handlers.put(placeEventListener, placeEventHandler)
        placeEventRegistry.locationServices.b.c(placeEventHandler)
    }

    /**
     * Each call writes all three flags as true through separate edit().apply() calls. Repeating it
     * on every start leaves the same values.
     */
    private fun enableTracking() {
        val app = AnonymizationField.getInstance(context)
        app.preferences.edit().putBoolean("com.ralrelix.track_custom_entry", true).apply()
        app.preferences.edit().putBoolean("com.ralrelix.track_custom_exit", true).apply()
        app.preferences.edit().putBoolean("com.ralrelix.track_region_event", true).apply()
    }

    private fun startGimbal() {
        GimbalSdk.start()
    }

    private fun stopGimbal() {
        GimbalSdk.stop()
    }

    /**
     * The branches are checked in order. Blank key: only a warning. Already started with a
     * different stored key: the new key is saved and handed to the SDK without a restart. Already
     * started with the same key: only a warning. Airship not ready: only a warning, and isStarted
     * stays false. Otherwise: a full start.
     */
    @VisibleForTesting
    internal fun startGimbalAdapter() {
        AnonymizationField.getInstance(context).let { app ->
            val apiKey = buildConfigService.gimbalAppApiKey
            val context = app.appContext
            val prefs = app.preferences

            // trim() makes a whitespace-only key count as empty. The untrimmed key is what gets
            // stored and passed on in the other branches.
            if (apiKey.trim().isEmpty()) {
                Log.w("GimbalAdapter", "Cannot start Gimbal with empty API key")
            } else {
                val enteredKey = prefs.getString("com.urbanairship.gimbal.api_key", null)
                // The stored key is the one written by an earlier start attempt. Only the first 8
                // characters of each key reach the log, and a missing stored key is shown as
                // "<null>".
                if (app.isStarted && apiKey != enteredKey) {
                    Log.w(
                        "GimbalAdapter",
                        "Detected API key change '${if (enteredKey == null) "<null>" else enteredKey.substring(0, 8) + "..."}'" +
                            " -> '${apiKey.substring(0, 8)}...'"
                    )
                    // The key is persisted and set on the SDK, but GimbalSdk is not stopped and
                    // started again here.
                    prefs.edit().putString("com.urbanairship.gimbal.api_key", apiKey).apply()
                    GimbalSdk.setApiKey(context.applicationContext as Application, apiKey)
                    Log.w("GimbalAdapter", "Gimbal will use new API key upon next app start")
                } else if (app.isStarted) {
                    Log.w(
                        "GimbalAdapter",
                        "Calling start when adapter is already started has no effect"
                    )
                } else if (!AnonymizationField.isAirshipReady()) {
                    // check that airship is taking off or flying before we do anything
                    Log.w("GimbalAdapter", "Unable to start adapter when Airship is not taking off or flying")
                } else {
                    try {
                        // Ensure this is saved even if Gimbal start fails
                        prefs.edit().putBoolean("com.urbanairship.gimbal.is_started", true).apply()
                        prefs.edit().putString("com.urbanairship.gimbal.api_key", apiKey).apply()
                        GimbalSdk.setApiKey(context.applicationContext as Application, apiKey)

                        GimbalSdk.start()
                        // isStarted follows the SDK's own report. So it can be false even when
                        // start threw nothing, while the is_started preference written above stays
                        // true.
                        app.isStarted = GimbalSdk.isStarted()

                        // The handler stored under channelListener is the exact object
                        // stopGimbalAdapter later looks up to unregister.
                        val placeEventRegistry = PlaceEventRegistry.getInstance()
                        val channelListener = app.channelListener
                        val placeEventHandler = PlaceEventHandler(channelListener, placeEventRegistry.executor)
                        placeEventRegistry.handlers.put(channelListener, placeEventHandler)
                        placeEventRegistry.locationServices.b.c(placeEventHandler)

                        // stopGimbalAdapter makes the matching call with 0 in place of 1.
                        UAirship.j(AirshipCallback(app, 1))
                        Log.i("GimbalAdapter", "Gimbal Adapter started. Gimbal.isStarted: ${GimbalSdk.isStarted()}, Gimbal application instance identifier: ${ServiceLocator.getInstance().core.applicationInstance.applicationInstanceIdentifier}")
                    } catch (e: Exception) {
                        // Any exception from the preferences, the SDK or the registration lands
                        // here. Only isStarted is reset. The preference writes and any
                        // registration already done stay in place.
                        app.isStarted = false
                        Log.e("GimbalAdapter", "Failed to start Gimbal.", e)
                    }
                }
            }
        }
        // These two calls run on every start call, whichever branch above was taken, including an
        // empty key or an already started adapter. Only the first call appends a CompanionListener.
        enableTracking()
        addAirshipAdapterListener()
    }

    @VisibleForTesting
    internal fun stopGimbalAdapter() {
        // When isStarted is false the method returns before touching preferences, the SDK or the
        // registry.
        val app = AnonymizationField.getInstance(context)
        if (!app.isStarted) {
            return
        }
        try {
            // Order: the preference is cleared, the SDK is stopped and isStarted is set false, and
            // only then is the channel handler unregistered.
            app.preferences.edit().putBoolean("com.urbanairship.gimbal.is_started", false).apply()

            GimbalSdk.stop()
            app.isStarted = false

            val placeEventRegistry = PlaceEventRegistry.getInstance()
            val channelListener = app.channelListener
            // The handler is read from the map before removal because that same object is needed
            // to unregister it from location services.
            val placeEventHandler = placeEventRegistry.handlers.get(channelListener)
            placeEventRegistry.locationServices.b.i(placeEventHandler)
            placeEventRegistry.handlers.remove(channelListener)

            // Only the Airship callback depends on readiness. The SDK stop and the handler
            // unregistration above happen either way.
            if (AnonymizationField.isAirshipReady()) {
                UAirship.j(AirshipCallback(app, 0))
            } else {
                Log.w("GimbalAdapter", "Airship not taking off or flying - unable to remove channel listener")
            }
            Log.i("GimbalAdapter", "Adapter stopped")
        } catch (e: Exception) {
            // The failure is only logged. If GimbalSdk.stop throws, isStarted is still true, so
            // the next false emission runs the whole stop again.
            Log.w("GimbalAdapter", "Caught exception stopping Gimbal", e)
        }
    }

    /**
     * Event names passed to trackGimbalCustomEvent for custom region entry and exit.
     */
    companion object {
        const val GIMBAL_CUSTOM_ENTRY_EVENT = "gimbal_custom_entry_event"
        const val GIMBAL_CUSTOM_EXIT_EVENT = "gimbal_custom_exit_event"
    }
}
