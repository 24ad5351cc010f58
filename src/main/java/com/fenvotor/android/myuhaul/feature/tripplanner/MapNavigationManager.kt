/*
 * Keeps the state of an in-app turn-by-turn trip as read-only StateFlows: the Navigator from the
 * navigation SDK, the current Trip with its destination and extra points, and the chosen vehicle
 * and towable. Setup runs in a fixed order. It creates the notification channel and registers a
 * notification provider, requests a Navigator only if location permissions are already granted,
 * and starts copying nav info from UhiNavInfoReceivingService into a local flow. Each time the SDK
 * rebuilds the ongoing notification, the provider reads that copied nav info. Callers that get
 * permission later call locationPermissionsGranted to request the Navigator.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Log
import androidx.compose.ui.graphics.toArgb
import com.google.android.libraries.navigation.NavigationApi
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.NotificationContentProvider
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.Trip
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import com.fenvotor.android.myuhaul.core.component.password.fenvotorOrange
import com.fenvotor.android.myuhaul.core.data.extension.meterToMile
import com.fenvotor.android.myuhaul.core.data.extension.mileToFeet
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Towable
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Vehicle
import com.cyvalia.userinterface.ui.mapnavigation.UhiNavInfoReceivingService
import com.google.android.libraries.mapsplatform.turnbyturn.model.NavInfo
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * mainClass is the activity that notification taps open, and appContext must be the Application
 * instance because getApplication casts it.
 */
class MapNavigationManager(
    private val appContext: Context,
    private val mainClass: Class<out Activity>,
    private val coroutineScope: CoroutineScope,
    private val uhiLocationRepo: UhiLocationRepo
) {

    private val _navigatorState = MutableStateFlow<Navigator?>(null)
    val navigatorState = _navigatorState.asStateFlow()

    private val _tripPointsState = MutableStateFlow<Trip?>(null)
    val tripPointsState = _tripPointsState.asStateFlow()

    private val _vehicleState = MutableStateFlow<Vehicle?>(null)
    val vehicleState = _vehicleState.asStateFlow()

    private val _towableState = MutableStateFlow<Towable?>(null)
    val towableState = _towableState.asStateFlow()

    /**
     * FOREGROUND_SERVICE_LOCATION exists only from API 34, so older devices check fine location
     * alone.
     */
    private val permissionsToCheck: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
    } else {
        listOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Returns at the first permission not granted, so a Navigator is requested only when every
     * listed permission is held.
     */
    private fun checkLocationPermission() {
        permissionsToCheck.forEach {
            val grantResult = getApplication().checkSelfPermission(it)
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return
            }
        }

        configureNavigatorState()
    }

    private fun configureNavigatorState() {
        // A Navigator is requested only while none is stored, so later permission callbacks do not
        // replace an existing one.
        if (_navigatorState.value == null) {
            NavigationApi.getNavigator(
                getApplication(),
                object : NavigationApi.NavigatorListener {
                    // On error the failure is only logged and navigatorState stays null.
                    override fun onError(@NavigationApi.ErrorCode errorCode: Int) {
                        Log.e("MapNavigationManager", "NavigatorListener Error Code $errorCode")
                    }

                    override fun onNavigatorReady(navigator: Navigator) {
                        _navigatorState.update {
                            navigator
                        }
                    }
                }
            )
        }
    }

    /**
     * Throws ClassCastException if appContext is not the Application itself.
     */
    private fun getApplication(): Application = appContext as Application

    /**
     * The first point becomes the destination of a new Trip. Later points are added to
     * additionalPoints through an ordered set, so a point equal to one already there is not added
     * twice: with [A, B], adding A leaves [A, B].
     */
    fun addTripPoint(tripPoint: TripPoint) {
        _tripPointsState.update { oldTrip ->
            oldTrip?.copy(additionalPoints = oldTrip.additionalPoints.toMutableSet().apply {
                add(tripPoint)
            }.toList()) ?: Trip(destination = tripPoint)
        }
    }

    /**
     * Promotes the first additional point to destination and drops the rest: destination D with
     * [P, Q] becomes destination P with []. With no trip or no extra points, the trip becomes
     * null.
     */
    fun swapDestination() {
        _navigatorState.value?.clearDestinations()
        _tripPointsState.update { oldTrip ->
            oldTrip?.additionalPoints?.firstOrNull()?.let { newStart ->
                oldTrip.copy(
                    destination = newStart,
                    additionalPoints = emptyList()
                )
            }
        }
    }

    fun cancelTrip() {
        _tripPointsState.update { null }
    }

    fun selectVehicleForTrip(vehicle: Vehicle?) {
        _vehicleState.update {
            vehicle
        }
    }

    fun selectTowableForTrip(towable: Towable?) {
        _towableState.update {
            towable
        }
    }

    /**
     * Does nothing while no trip exists.
     */
    fun setRouteToken(routeToken: String) {
        _tripPointsState.update { currentTrip ->
            currentTrip?.copy(routeToken = routeToken)
        }
    }

    /**
     * Removes only the first equal entry from additionalPoints, and the destination itself cannot
     * be removed here.
     */
    fun removeTripPoint(tripPoint: TripPoint) {
        _tripPointsState.update { oldTrip ->
            oldTrip?.copy(additionalPoints = oldTrip.additionalPoints.toMutableList().apply {
                remove(tripPoint)
            })
        }
    }

    fun locationPermissionsGranted() {
        configureNavigatorState()
    }

    fun stopNavigation() {
        // Both values are read before the trip is cleared, because the SDK teardown below depends
        // on the trip that existed.
        val trip = _tripPointsState.value
        val navigator = _navigatorState.value
        _tripPointsState.update {
            null
        }
        // The trip is always cleared, but guidance, forwarding and the notification are torn down
        // only when a navigator is also present.
        if(trip != null && navigator != null) {
            navigator.stopGuidance()
            navigator.clearDestinations()
            UhiNavInfoReceivingService.stopNavForwarding(navigator)
            appContext.getSystemService(NotificationManager::class.java).cancel(NOTIFICATION_ID)
        }
    }

    /**
     * Keeps at most one decimal, so 1.26 miles shows as "1.3".
     */
    private val mileFormatter = DecimalFormat("#.#")

    /**
     * Built lazily on first use. The two PendingIntents use different request codes because
     * Android matches PendingIntents without comparing extras, so sharing a code would make the
     * end-trip intent reuse this one.
     */
    private val goToTripPlannerPendingIntend by lazy {
        val intent = Intent(appContext, mainClass).apply {
            putExtra(MapNavigationManager.NAVIGATE_TO_TRIP_PLANNER, true)
        }
        PendingIntent.getActivity(
            appContext, MapNavigationManager.GO_TO_TRIP_ACTION_INTENT_ID, intent, PendingIntent.FLAG_IMMUTABLE
        )
    }

    private val endTripPlannerPendingIntend by lazy {
        val intent = Intent(appContext, mainClass).apply {
            putExtra(MapNavigationManager.NAVIGATE_TO_TRIP_PLANNER, true)
            putExtra(MapNavigationManager.END_NAVIGATION, true)
        }
        PendingIntent.getActivity(
            appContext, MapNavigationManager.END_TRIP_ACTION_INTENT_ID, intent, PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Called by the SDK's foreground service manager whenever it needs the navigation
     * notification. It reads channelId and the latest nav info at call time.
     */
    private val notificationProvider = NotificationContentProvider {
        val notificationBuilder = Notification.Builder(appContext, channelId)

        notificationBuilder.apply {
            setColorized(true)
            setBadgeIconType(Notification.BADGE_ICON_LARGE)
            val drawable = R.drawable.baseline_assistant_navigation_24
            setSmallIcon(drawable)
            setColor(fenvotorOrange.toArgb())
            setStyle(Notification.BigTextStyle())
            setOngoing(true)
            // With no nav info, the else branch shows a dismissible arrival notice that times out
            // after 120 seconds.
            val notificationContent = currentNavInfoFlow.value
            if (notificationContent != null) {
                val currentInstruction = notificationContent.currentStep
                // A missing step distance is also treated as arrival, returning the same arrival
                // notification early.
                val distanceInMeters = notificationContent.distanceToCurrentStepMeters ?: return@NotificationContentProvider setOngoing(
                    false
                )
                    .setAutoCancel(true)
                    .setTimeoutAfter(120.seconds.inWholeMilliseconds)
                    .setContentTitle(appContext.getString(R.string.you_have_arrived_at_your_destination))
                    .setContentIntent(goToTripPlannerPendingIntend)
                    .build()
                val miles = distanceInMeters.toDouble().meterToMile()
                // At 0.2 miles or more the distance shows in miles, for example "0.3 mi". Below
                // that it is converted to feet and truncated to a whole number.
                val distance = if (miles >= 0.2) {
                    "${mileFormatter.format(miles)} mi"
                } else {
                    "${miles.mileToFeet().toInt()} ft"
                }
                setContentTitle(distance)
                setContentText(currentInstruction.fullInstructionText)
                setLargeIcon(currentInstruction.maneuverBitmap)
                setContentIntent(goToTripPlannerPendingIntend)

                // The action opens the main activity with both extras set, so it can route to the
                // trip planner and end guidance.
                addAction(
                    Notification.Action.Builder(
                        Icon.createWithResource(appContext, drawable),
                        appContext.getString(
                            R.string.end_navigation
                        ),
                        endTripPlannerPendingIntend
                    ).build()
                )
            } else {
                setOngoing(false)
                setAutoCancel(true)
                setTimeoutAfter(120.seconds.inWholeMilliseconds)
                setContentTitle(appContext.getString(R.string.you_have_arrived_at_your_destination))
                setContentIntent(goToTripPlannerPendingIntend)
            }
        }.build()
    }

    private var channelId: String = ""

    private val currentNavInfoFlow = MutableStateFlow<NavInfo?>(null)

    init {
        initNotifications()
        checkLocationPermission()
        // Runs for as long as coroutineScope lives, mirroring every nav info update so the
        // provider can read the latest value synchronously.
        coroutineScope.launch {
            UhiNavInfoReceivingService.navInfoStateFlow.collect { navInfo ->
                currentNavInfoFlow.update {
                    navInfo
                }
            }
        }
    }

    private fun initNotifications() {
        // Clears any previously registered manager so the provider below can be registered again.
        NavigationApi.clearForegroundServiceManager()
        val notificationChannel =
            NotificationChannel(
                MapNavigationManager.NOTIFICATION_CHANNEL,
                appContext.getString(R.string.navigation_channel_desc),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                // The channel has no sound or lights and a single zero-length vibration pattern.
                // Android keeps a channel's settings after its first creation, so changes here do
                // not reach existing installs.
                vibrationPattern = longArrayOf(0)
                enableVibration(true)
                enableLights(false)
                setSound(null, null)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        val notificationManager = appContext.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(notificationChannel)
        // channelId is assigned here rather than at declaration. The init block sits below the
        // channelId declaration, and moving it above would let that initializer reset the id to
        // empty.
        channelId = notificationChannel.id
        NavigationApi.initForegroundServiceManagerProvider(
            getApplication(),
            NOTIFICATION_ID,
            notificationProvider
        )
    }

    fun isCurrentlyNavigating(): Boolean {
        val navigator = _navigatorState.value
        // Reports false while no Navigator has been delivered.
        return navigator?.isGuidanceRunning ?: false
    }

    companion object {
        private const val NOTIFICATION_CHANNEL = "in_app_navigation"
        private const val NOTIFICATION_ID = 84454345
        private const val GO_TO_TRIP_ACTION_INTENT_ID = 545412
        private const val END_TRIP_ACTION_INTENT_ID = 545413

        /**
         * These extra keys are public so the launched activity can read them from its intent.
         */
        const val NAVIGATE_TO_TRIP_PLANNER = "navigateToTripPlanner"
        const val END_NAVIGATION = "endNavigation"
        private const val TAG = "MapNavigationManager"
    }
}
