/*
 * Hosts the app's Compose root and passes the injected managers and activity view models to
 * RootNavHost. The nav controller and RootNavigator are created inside setContent and stored in
 * fields, so later intents handled in onNewIntent can reach them. The launch intent's trip-planner
 * extras are handled once, after the first composition, and only when there is no saved state. A
 * lifecycle observer and a collector of the fresh-start flow refresh cookies when the app starts
 * fresh.
 */
package com.fenvotor.android.myuhaul

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.network.repo.EnterpriseAuthRepo
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.data.repository.AppFreshStartRepo
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.TwilioManager
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.data.repository.permissions.rememberMultipleUhiPermissionState
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.di.geofence.old.GeofenceManagerOld
import com.fenvotor.android.myuhaul.di.geofence.old.StorageGeofenceRepo
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager
import com.fenvotor.android.myuhaul.feature.update.presentaions.UpdateAlertDialog
import com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel
import com.fenvotor.android.myuhaul.local.CustomerManager
import com.fenvotor.android.myuhaul.navigation.RootNavHost
import com.fenvotor.android.myuhaul.navigation.RootNavHostViewModel
import com.fenvotor.android.myuhaul.navigation.RootNavigator
import com.fenvotor.android.myuhaul.navigation.RootNavigatorImpl
import com.fenvotor.android.myuhaul.technicaldifficulties.TechnicalDifficultiesScreen
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * The launcher activity: hosts RootNavHost. Deep-link intents (ACTION_VIEW with a URI) open their
 * route through the nav controller; the trip-planner notification's extras open or end navigation.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Entry points into the singleton component, for fetching these managers through EntryPoints
     * rather than field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AirshipManagerEntryPoint {
        fun getAirshipManager(): AirshipManager
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CustomerManagerEntryPoint {
        fun getCustomerManager(): CustomerManager
    }

    /**
     * Hilt_MainActivity injects these when the context becomes available, so they are already set
     * when super.onCreate returns and can be read in onCreate.
     */
    @Inject lateinit var mapNavigationManager: MapNavigationManager
    @Inject lateinit var uhiLocationRepo: UhiLocationRepo
    @Inject lateinit var appFreshStartRepo: AppFreshStartRepo
    @Inject lateinit var logger: Logger
    @Inject lateinit var airshipManager: AirshipManager
    @Inject lateinit var snowplowManager: SnowplowManager
    @Inject lateinit var enterpriseAuthRepo: EnterpriseAuthRepo
    @Inject lateinit var featureManager: FeatureManager
    @Inject lateinit var organizerSettingRepo: OrganizerSettingRepo
    @Inject lateinit var storageGeofenceRepo: StorageGeofenceRepo
    @Inject lateinit var geofenceManagerOld: GeofenceManagerOld
    @Inject lateinit var twilioManager: TwilioManager

    /**
     * Activity-scoped through Hilt's default factory; these same instances are passed down to
     * RootNavHost.
     */
    private val orderWebViewScreenViewModel: OrderWebViewScreenViewModel by viewModels()
    private val rootNavHostViewModel: RootNavHostViewModel by viewModels()

    /**
     * Null until the first composition of setContent. The safe calls in onNewIntent and
     * handleTripPlannerExtras skip navigation while they are still null.
     */
    private var navController: NavHostController? = null
    private var rootNavigator: RootNavigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(LifecycleObserver(appFreshStartRepo, organizerSettingRepo))
        // A fresh start (ON_CREATE since the last stop) refreshes the signed-in user's session and web cookies.
        lifecycleScope.launch {
            // The filter drops false emissions, so only true ones trigger a refresh. The
            // collection lasts as long as lifecycleScope, which ends when the activity is
            // destroyed.
            appFreshStartRepo.appFreshStart.filter { it }.collect { rootNavHostViewModel.authRepository.refreshCookies() }
        }
        setContent {
            val navController = rememberNavController()
            // Keyed on navController, so a new navigator is built only when the controller
            // changes, not on every recomposition.
            val rootNavigator = remember(navController) {
                RootNavigatorImpl(navController, rootNavHostViewModel.authRepository)
            }
            // Assigned during composition so onNewIntent can reach the current controller and
            // navigator.
            this.navController = navController
            this.rootNavigator = rootNavigator
            rememberMultipleUhiPermissionState() // records the supported permissions' grant state for the repositories
            AppTheme {
                RootNavHost(
                    logger = logger,
                    airshipManager = airshipManager,
                    snowplowManager = snowplowManager,
                    orderWebViewScreenViewModel = orderWebViewScreenViewModel,
                    rootNavHostViewModel = rootNavHostViewModel,
                    navController = navController,
                    rootNavigator = rootNavigator,
                )
                TechnicalDifficultiesScreen()
                UpdateAlertDialog(this)
            }
            // Runs once after the first composition, when rootNavigator is already set. The null
            // check keeps a recreated activity from repeating the stop and open actions of its
            // original launch intent.
            LaunchedEffect(Unit) { if (savedInstanceState == null) handleTripPlannerExtras(intent) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes getIntent return this intent from now on, rather than the one the activity was
        // started with.
        setIntent(intent)
        // Navigates only if the intent carries a matching deep link; otherwise handleDeepLink
        // returns false and nothing changes.
        navController?.handleDeepLink(intent)
        handleTripPlannerExtras(intent)
    }

    /**
     * The trip-navigation notification aims at this activity: "end" stops the running navigation,
     * both actions open the trip planner.
     */
    private fun handleTripPlannerExtras(intent: Intent?) {
        // Returns unless the flag is true; a null intent or a missing extra counts as false. Past
        // this check, intent is smart-cast to non-null.
        if (intent?.getBooleanExtra(MapNavigationManager.NAVIGATE_TO_TRIP_PLANNER, false) != true) return
        // Read with a default of false, so only an explicit end request stops navigation.
        if (intent.getBooleanExtra(MapNavigationManager.END_NAVIGATION, false)) {
            mapNavigationManager.stopNavigation()
        }
        // If this is still null, the trip planner is not opened, but the stop above has already
        // run.
        rootNavigator?.onNavToUhiFeature(UhiFeature.TripPlanner)
    }
}
