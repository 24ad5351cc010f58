/*
 * Hosts a navigation map fragment inside Compose and turns navigator and map events into
 * UhiNavigationIntent callbacks. Arrival, remaining time or distance and route-change listeners
 * are created once per non-null navigator and kept in remembered states. A lifecycle observer
 * re-adds the stored listeners on resume and removes them on pause, stop or disposal, and disposal
 * is reported through OnDisposedChange. The fragment's update step applies theme colors, places an
 * end-trip button, and stores the GoogleMap once it is ready, which emits OnGoogleMap.
 */
package com.cyvalia.userinterface.ui.mapnavigation

import android.location.Location
import android.os.RemoteException

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.libraries.navigation.CustomControlPosition
import com.google.android.libraries.navigation.NavigationApi
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.Navigator.ArrivalListener
import com.google.android.libraries.navigation.Navigator.RemainingTimeOrDistanceChangedListener
import com.google.android.libraries.navigation.Navigator.RouteChangedListener
import com.google.android.libraries.navigation.RoadSnappedLocationProvider
import com.google.android.libraries.navigation.StylingOptions
import com.google.android.libraries.navigation.SupportNavigationFragment
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.common.databinding.MapNavigationFragmentBinding
import com.cyvalia.userinterface.util.findActivity

/**
 * Distance threshold in meters, used both at first registration and on each re-registration in
 * ON_RESUME, so the two registrations stay the same.
 */
private const val DISTANCE_CHANGE_DIFF_METERS = 100

/**
 * Time threshold in seconds; the SDK call takes time before distance, so the argument order
 * matters.
 */
private const val TIME_CHANGE_DIFF_SEC = 60

/**
 * Map and navigation screen: primaryColor styles the fragment and the end-trip button background,
 * secondaryColor tints the button icon, and tertiaryColor is the fragment's secondary theme color.
 * With a null navigator no listeners are created and lifecycle handling does nothing. With
 * enableSimulateDriving, every time or distance update also sends the map's own location.
 */
@Composable
fun UhiMapNavigationComponent(
    modifier: Modifier = Modifier,
    primaryColor: Color = MaterialTheme.colorScheme.primary,
    secondaryColor: Color = MaterialTheme.colorScheme.onPrimary,
    tertiaryColor: Color = MaterialTheme.colorScheme.secondary,
    navigator: Navigator?,
    enableSimulateDriving: Boolean = false,
    onIntent: (UhiNavigationIntent) -> Unit
) {
    val context = LocalContext.current
    // Throws if the context does not resolve to an Activity; the application object is needed for
    // the road-snapped location provider.
    val activity = context.findActivity() ?: throw Throwable("Missing Activity")
    val owner = LocalLifecycleOwner.current
    val provider = NavigationApi.getRoadSnappedLocationProvider(activity.application)
    val googleMapState = remember {
        mutableStateOf<GoogleMap?>(null)
    }

    // Keyed on the stored map, so it runs once with null on first composition and again each time
    // a new map is stored.
    LaunchedEffect(key1 = googleMapState.value, block = {
        onIntent.invoke(
            UhiNavigationIntent.OnGoogleMap(
                googleMapState.value
            )
        )
    })
    // The effect at 112 sets this to false when it starts and its onDispose sets it to true; each
    // change is reported as OnDisposedChange.
    val hasDisposed = remember { mutableStateOf(false) }
    LaunchedEffect(key1 = hasDisposed.value, block = {
        onIntent.invoke(
            UhiNavigationIntent.OnDisposedChange(
                hasDisposed.value
            )
        )
    })
    // Each listener state holds the exact instance registered with the navigator, so the same
    // object can be removed on pause and re-added on resume.
    val arrivalListenerState = remember {
        mutableStateOf<ArrivalListener?>(null)
    }
    val locationListenerState = remember {
        mutableStateOf<RoadSnappedLocationProvider.LocationListener?>(null)
    }
    val remainingTimeOrDistanceListenerState = remember {
        mutableStateOf<RemainingTimeOrDistanceChangedListener?>(null)
    }
    val routeChangedListenerState = remember {
        mutableStateOf<RouteChangedListener?>(null)
    }
    // Rebuilt when the navigator changes so removal targets that navigator; listener states are
    // read when the lambda runs, not when it is created.
    val cleanUp = remember(navigator) {
        {
            removeNavigatorListeners(
                navigator,
                arrivalListenerState,
                remainingTimeOrDistanceListenerState,
                routeChangedListenerState
            )
        }
    }

    // Restarted when the lifecycle owner or navigator changes; disposing the previous run removes
    // listeners through the cleanUp it captured.
    DisposableEffect(key1 = owner, key2 = navigator, effect = {
        hasDisposed.value = false
        observeLifecycleForNavigation(
            lifecycleOwner = owner,
            navigator = navigator,
            arrivalListenerState = arrivalListenerState,
            locationListenerState = locationListenerState,
            provider = provider,
            remainingTimeOrDistanceListenerState = remainingTimeOrDistanceListenerState,
            routeChangedListenerState = routeChangedListenerState,
            hasDisposed = hasDisposed,
            cleanUp = cleanUp
        )
    })
    // Unit key means this runs once, and its onDispose reports disposal directly when the whole
    // component leaves composition.
    DisposableEffect(key1 = Unit, effect = {
        onDispose {
            onIntent.invoke(UhiNavigationIntent.OnDisposedChange(true))
        }
    })

    UhiRequestMapPermission(content = {
        LaunchedEffect(key1 = Unit) {
            // Fires once, when this content first enters composition.
            onIntent.invoke(UhiNavigationIntent.OnLocationPermissionGranted)
        }
        val view = ComposeView(context)
        view.setContent {
            // The button lives in a classic View so the fragment can host it as a custom control.
            tripEndBar(onIntent, primaryColor, secondaryColor)
        }
        Box(
            modifier = modifier
        ) {
            // update runs after inflation and again whenever a value it reads changes, reapplying
            // colors and the custom control.
            AndroidViewBinding(
                factory = MapNavigationFragmentBinding::inflate,
                modifier = Modifier.fillMaxSize(),
                update = {
                    updateNavigationFragment(
                        primaryColor.toArgb(),
                        tertiaryColor.toArgb(),
                        view,
                        googleMapState,
                        onIntent
                    )
                }
            )
        }
    })

    // Each get* call registers its listener at once and returns it for storage; the time/distance
    // listener is routed through handleNavigationIntent so simulated-driving locations can be
    // added. Forwarding of navigation info is started after all three listeners are set.
    LaunchedEffect(key1 = navigator, block = {
        if (navigator == null) return@LaunchedEffect
        arrivalListenerState.value = getArrivalListener(
            navigator,
            onIntent
        )
        remainingTimeOrDistanceListenerState.value = getRemainingTimeOrDistanceChangedListener(
            navigator,
            { actionIntent ->
                handleNavigationIntent(
                    onIntent,
                    enableSimulateDriving,
                    googleMapState,
                    actionIntent
                )
            }
        )
        routeChangedListenerState.value = getRouteChangedListener(
            navigator,
            onIntent
        )

        UhiNavInfoReceivingService.startNavForwarding(context, navigator)
    })
}

/**
 * Sends OnArrival with whether the stop was final; at an intermediate stop it moves on and
 * restarts guidance, so multi-stop routes continue without user action.
 */
internal fun getArrivalListener(
    navigator: Navigator,
    onIntent: (UhiNavigationIntent) -> Unit
): ArrivalListener {
    val arrivalListener = ArrivalListener { arrivalEvent ->
        onIntent.invoke(UhiNavigationIntent.OnArrival(arrivalEvent.isFinalDestination))
        if (!arrivalEvent.isFinalDestination) {
            navigator.continueToNextDestination()
            // Guidance is started after continueToNextDestination, so it resumes toward the next
            // stop.
            navigator.startGuidance()
        }
    }
    navigator.addArrivalListener(arrivalListener)
    return arrivalListener
}

internal fun getRemainingTimeOrDistanceChangedListener(
    navigator: Navigator,
    onIntent: (UhiNavigationIntent) -> Unit
):
        RemainingTimeOrDistanceChangedListener {
    // Reads the navigator's current time and distance list on each callback instead of using event
    // data.
    val remainingTimeOrDistanceChangedListener = RemainingTimeOrDistanceChangedListener {
        val timeAndDistanceList = navigator.timeAndDistanceList
        onIntent.invoke(UhiNavigationIntent.TimeOrDistanceChanged(timeAndDistanceList))
    }
    navigator.addRemainingTimeOrDistanceChangedListener(
        TIME_CHANGE_DIFF_SEC,
        DISTANCE_CHANGE_DIFF_METERS,
        remainingTimeOrDistanceChangedListener
    )
    return remainingTimeOrDistanceChangedListener
}

internal fun getRouteChangedListener(
    navigator: Navigator,
    onIntent: (UhiNavigationIntent) -> Unit
): RouteChangedListener {
    // Route changes carry no payload; receivers must query the navigator themselves.
    val routeChangedListener = RouteChangedListener {
        onIntent.invoke(UhiNavigationIntent.RouteChange)
    }
    navigator.addRouteChangedListener(routeChangedListener)
    return routeChangedListener
}

/**
 * The incoming intent is always forwarded first. Only when simulated driving is on and a map is
 * stored does it also send LocationChanged with a copy of the map's current location.
 */
private fun handleNavigationIntent(
    onIntent: (UhiNavigationIntent) -> Unit,
    enableSimulateDriving: Boolean,
    googleMapState: MutableState<GoogleMap?>,
    intent: UhiNavigationIntent
) {
    onIntent.invoke(intent)
    val mapValue = googleMapState.value
    if (enableSimulateDriving && mapValue != null) {
        // runCatching turns any exception, including the rethrown RemoteException, into null, so
        // no LocationChanged is sent in that case.
        val location = runCatching {
            try {
                Location(mapValue.myLocation)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }.getOrNull()
        location?.let {
            onIntent.invoke(UhiNavigationIntent.LocationChanged(location))
        }
    }
}

/**
 * States are not cleared here, so ON_RESUME can re-add the same instances; a null navigator makes
 * this a no-op.
 */
private fun removeNavigatorListeners(
    navigator: Navigator?,
    arrivalListenerState: MutableState<ArrivalListener?>,
    remainingTimeOrDistanceListenerState: MutableState<RemainingTimeOrDistanceChangedListener?>,
    routeChangedListenerState: MutableState<RouteChangedListener?>
) {
    navigator?.run {
        arrivalListenerState.value?.let(::removeArrivalListener)
        remainingTimeOrDistanceListenerState.value?.let(::removeRemainingTimeOrDistanceChangedListener)
        routeChangedListenerState.value?.let(::removeRouteChangedListener)
    }
}

/**
 * Registers the listener-managing observer and returns the disposal that undoes it.
 */
private fun DisposableEffectScope.observeLifecycleForNavigation(
    lifecycleOwner: LifecycleOwner,
    navigator: Navigator?,
    arrivalListenerState: MutableState<ArrivalListener?>,
    locationListenerState: MutableState<RoadSnappedLocationProvider.LocationListener?>,
    provider: RoadSnappedLocationProvider?,
    remainingTimeOrDistanceListenerState: MutableState<RemainingTimeOrDistanceChangedListener?>,
    routeChangedListenerState: MutableState<RouteChangedListener?>,
    hasDisposed: MutableState<Boolean>,
    cleanUp: () -> Unit
): DisposableEffectResult {
    val lifecycleObserver = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
        when (event) {
            // On resume, each stored listener is registered again; null states are skipped, as at
            // first start before the LaunchedEffect has created them.
            Lifecycle.Event.ON_RESUME -> {
                navigator?.run {
                    arrivalListenerState.value?.let(::addArrivalListener)
                    locationListenerState.value?.let { listener ->
                        provider?.addLocationListener(listener)
                    }
                    remainingTimeOrDistanceListenerState.value?.let { listener ->
                        addRemainingTimeOrDistanceChangedListener(
                            TIME_CHANGE_DIFF_SEC,
                            DISTANCE_CHANGE_DIFF_METERS,
                            listener
                        )
                    }
                    routeChangedListenerState.value?.let(::addRouteChangedListener)
                }
            }

            // Pause and stop both detach listeners, so no events arrive while the screen is not in
            // the foreground.
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_STOP -> {
                cleanUp()
            }

            else -> {
            }
        }
    }
    // addObserver also delivers catch-up events up to the current state, so an already resumed
    // owner triggers ON_RESUME right away.
    lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    // Sets the flag first, then removes listeners, then stops observing, so no lifecycle event
    // re-adds listeners after disposal.
    return onDispose {
        hasDisposed.value = true
        cleanUp()
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}

/**
 * Round floating button that sends OnTripEnd when tapped.
 */
@Composable
private fun tripEndBar(
    onIntent: (UhiNavigationIntent) -> Unit,
    backgroundColor: Color,
    contentColor: Color
) {
    FloatingActionButton(
        onClick = {
            onIntent.invoke(UhiNavigationIntent.OnTripEnd)
        },
        modifier = Modifier.padding(16.dp),
        shape = CircleShape,
        containerColor = backgroundColor,
    ) {
        endTripLabel(contentColor)
    }
}

@Composable
private fun endTripLabel(color: Color) {
    Icon(
        imageVector = Icons.Filled.Clear,
        contentDescription = stringResource(R.string.end_trip),
        tint = color
    )
}

/**
 * Configures the SupportNavigationFragment held in the binding's container. The same colors are
 * used for day and night modes, so the theme does not change with night mode.
 */
private fun MapNavigationFragmentBinding.updateNavigationFragment(
    primaryColor: Int,
    secondaryColor: Int,
    view: ComposeView,
    googleMapState: MutableState<GoogleMap?>,
    onIntent: (UhiNavigationIntent) -> Unit
) {
    fragmentContainer.getFragment<SupportNavigationFragment>()
        .apply {
            setStylingOptions(
                StylingOptions()
                    .primaryDayModeThemeColor(primaryColor)
                    .secondaryDayModeThemeColor(secondaryColor)
                    .primaryNightModeThemeColor(primaryColor)
                    .secondaryNightModeThemeColor(secondaryColor)
            )
            // Places the end-trip ComposeView at the bottom-end position.
            setCustomControl(view, CustomControlPosition.BOTTOM_END_BELOW)
            // When the map is ready the compass is turned on, then the map is stored, which
            // triggers the OnGoogleMap effect.
            getMapAsync {
                // Switches on a map setting through the SDK's settings delegate
                val settings = it.uiSettings
                try {
                    settings.isCompassEnabled = true
                } catch (e: RemoteException) {
                    // Wraps the checked RemoteException in an unchecked exception so it can escape
                    // the callback.
                    throw RuntimeRemoteException(e)
                }
                googleMapState.value = it
            }
            // Forwards each night-mode change from the fragment as a NightModeChange intent.
            addOnNightModeChangedListener {
                onIntent.invoke(UhiNavigationIntent.NightModeChange(it.inNightMode()))
            }
        }
}
