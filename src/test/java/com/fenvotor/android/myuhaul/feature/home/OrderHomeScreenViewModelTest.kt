/*
 * Drives the order home view model end to end. Each test gets a signed-in customer, the model and
 * the location repository from signedInOrderHome, then polls the model's uiStateFlow through
 * LoginWiring.await, which idles the main looper between checks. BackendStandIn is started inside
 * that helper and stopped after every test. Because of that, the refresh test can cut the
 * connection partway through by stopping it early. Navigation is observed by overriding single
 * HomeNavigator methods on a preview navigator and recording their arguments.
 */
package com.fenvotor.android.myuhaul.feature.home

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.cyvalia.mobileapi.featuretoggle.FeatureToggleServiceImpl
import com.cyvalia.mobileapi.locationfinder.LocationFinderServiceImpl
import com.cyvalia.mobileapi.order.NativeOrderServiceImpl
import com.cyvalia.mobileapi.order.repo.NativeOrderRepoImpl
import com.cyvalia.mobileapi.umove.UMoveServiceImpl
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.di.NetworkModule
import com.cyvalia.network.google.GoogleConfig
import com.cyvalia.network.google.service.placeslookup.GooglePlacesLookUpServiceImpl
import com.cyvalia.network.providers.UserProvider
import com.cyvalia.network.EnterpriseConfig
import com.cyvalia.network.repo.EnterpriseAuthRepo
import com.cyvalia.network.service.dealer.EnterpriseDealerServiceImpl
import com.cyvalia.network.service.movinghelper.MovingHelperServiceImpl
import com.cyvalia.network.service.offlinepos.OfflinePosServiceImpl
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberServiceImpl
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepoImpl
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepoImpl
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase
import com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManagerImpl
import com.fenvotor.android.myuhaul.di.MobileApiModule
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.android.myuhaul.feature.home.presentation.order.OrderHomeIntent
import com.fenvotor.android.myuhaul.feature.home.presentation.order.OrderHomeScreenViewModel
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.feature.home.navigation.PreviewHomeNavigator
import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import com.cyvalia.network.model.UhiEntityCode
import com.fenvotor.android.myuhaul.feature.login.LoginWiring
import com.fenvotor.backend.BackendStandIn
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The order home of a signed-in customer, wired as the app does against the backend stand-in.
 * A card for each active or upcoming order (not the past one); signing out empties the cards.
 * At the move's pick-up store the on-site drawer offers the store's services: propane (in store) opens the
 * refill request for that store, trucks open the store's rent page in the tab.
 */
@RunWith(RobolectricTestRunner::class)
class OrderHomeScreenViewModelTest {
    /**
     * Stops the BackendStandIn that signedInOrderHome started, so each test begins with a fresh
     * start.
     */
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun signedInCustomerSeesCardsOfCurrentOrders() {
        // The location repository is not needed in this test.
        val (w, model, _) = signedInOrderHome()
        // Both conditions are required, so the count below is never read while a load is still
        // running.
        w.await { model.uiStateFlow.value.orderCardUiState.orders.isNotEmpty() && !model.uiStateFlow.value.isRefreshing }
        assertEquals(4, model.uiStateFlow.value.orderCardUiState.orders.size) // the dispatched and two reserved rentals, the storage reservation
        // The signed-in customer's guid, as a string, must equal GUID, the value used to sign in.
        assertEquals(GUID, model.uiStateFlow.value.loggedInCustomer?.customer?.customerGuid.toString())

        // logout suspends, so it runs on the wiring's IO scope; await then idles the main looper
        // until the model has cleared both the customer and the cards.
        w.scope.launch { w.authRepository.logout() }
        w.await { model.uiStateFlow.value.loggedInCustomer == null && model.uiStateFlow.value.orderCardUiState.orders.isEmpty() }
    }

    @Test
    fun failedRefreshKeepsTheCardsShown() {
        val (w, model, _) = signedInOrderHome()
        // Waiting for exactly four cards fixes the baseline that the failed refresh must keep.
        w.await { model.uiStateFlow.value.orderCardUiState.orders.size == 4 && !model.uiStateFlow.value.isRefreshing }

        BackendStandIn.stop() // the phone loses its connection: the pull-to-refresh fetch fails
        // Any navigation the refresh makes goes to a plain preview navigator and is not checked.
        model.onIntent(OrderHomeIntent.OnRefresh, PreviewHomeNavigator())
        // The test first waits for refreshing to start, so the wait below cannot pass on the idle
        // state from before the intent.
        w.await { model.uiStateFlow.value.isRefreshing }
        // idleFor advances the main looper's clock by five seconds on each pass, so delayed retry
        // tasks run without waiting in real time.
        w.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); !model.uiStateFlow.value.isRefreshing } // the client's retries wait
        // The failed fetch must leave the earlier four cards in place rather than emptying them.
        assertEquals(4, model.uiStateFlow.value.orderCardUiState.orders.size)
    }

    @Test
    fun onSiteDrawerOpensTheStoresServices() {
        val (w, model, locations) = signedInOrderHome()
        locations.refresh(33.4790, -112.0735) // standing at the Phoenix store the move starts from
        // Polls until the location refresh has produced an on-site state; the !! below relies on
        // it.
        w.await { model.uiStateFlow.value.onSiteUiState != null }
        val onSite = model.uiStateFlow.value.onSiteUiState!!
        // The pick-up store's entity code; the propane check further down expects the same code.
        assertEquals("000701", onSite.entityCode)
        val propane = mutableListOf<UhiEntityCode>()
        val inTab = mutableListOf<String>()
        // Only propane requests and in-tab opens are recorded; all other calls fall through to
        // PreviewHomeNavigator.
        val navigator = object : HomeNavigator by PreviewHomeNavigator() {
            override fun onNavigateToRequestPropane(entityCode: UhiEntityCode) { propane += entityCode }
            override fun onNavToInTabUrl(url: String, title: String?) { inTab += url }
        }
        // single throws unless exactly one in-store service is propane, so a missing or duplicated
        // entry fails here.
        model.onIntent(OrderHomeIntent.OnServiceClick(onSite.inStoreServices.single { it.locationServiceType == ServiceId.PROPANE }), navigator)
        // Trucks come from the on-site list, not the in-store list used for propane.
        model.onIntent(OrderHomeIntent.OnServiceClick(onSite.onSiteServices.single { it.locationServiceType == ServiceId.TRUCKS }), navigator)
        // These checks run without awaiting, so the test expects both intents to navigate before
        // onIntent returns.
        assertEquals(listOf(UhiEntityCode("000701")), propane)
        assertEquals(true, inTab.single().contains("Reservations/RentNow/IntownOrOneway"))
    }

}
