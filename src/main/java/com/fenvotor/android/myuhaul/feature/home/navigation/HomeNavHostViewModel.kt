/*
 * Builds the home host's screen state by merging several independent flows into one
 * MutableStateFlow: feature flags, the profile, the account state and the pick-up order behind the
 * first current U-Move order. Each source is collected in its own coroutine in viewModelScope and,
 * through update, rewrites only its own fields of HomeScreenUiState, so the sources can emit in
 * any order without erasing each other's values. A separate combined flow yields the truck share
 * web URL from location, orders and auth state. All collection is tied to viewModelScope and ends
 * when the ViewModel is cleared.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

import android.util.Log
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.repository.FeatureItem
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao
import com.fenvotor.android.myuhaul.feature.truckshare.ext.shouldSkipToWeb
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val TAG = "HomeNavHostViewModel"

class HomeNavHostViewModel(
    private val featureManager: FeatureManager,
    private val localOrderRepo: LocalOrderRepo,
    private val uMoveDao: UMovePickUpOrderDao,
    private val authRepository: AuthRepository,
    private val locationRepo: UhiLocationRepo,
    private val profileRepo: UhiProfileRepo,
    private val buildConfig: BuildConfigService
) : ViewModel() {
    /**
     * Only this class writes the state; screens read it through the read-only view below.
     */
    private val _homeScreenStateFlow = MutableStateFlow(HomeScreenUiState())
    val homeScreenStateFlow = _homeScreenStateFlow.asStateFlow()

    /**
     * combine emits only after every source has emitted, and null locations are filtered out, so
     * no URL is computed until a non-null location has arrived; later repeats of the same location
     * are dropped.
     */
    val continueToWebUrl = stateInVM(
        combine(
            locationRepo.currentLocationFlow.distinctUntilChanged().filterNotNull(),
            localOrderRepo.currentUMoveOrders,
            authRepository.authState
        ) { location, orders, authState ->
            TruckShareViewModel.getTruckShareWebUrl(location, orders, authState, buildConfig.flavor)
        },
        null
    )

    /**
     * Chosen once at construction from isDebug, not recomputed afterwards.
     */
    val verifyEquipmentBaseUrl =
        if (buildConfig.isDebug) "posd.example".toUri() else "pos.example".toUri()

    /**
     * Every collector below starts as soon as the ViewModel is created; until each one emits, its
     * fields keep the defaults of HomeScreenUiState.
     */
    init {
        // Follows the pick-up order of the first current U-Move order
        localOrderRepo.currentUMoveOrders
            .map { orders ->
                orders?.firstOrNull()
            }.distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest { order ->
                uMoveDao.getUMovePickUpOrder(order.contractId)
                    .filterNotNull()
                    .distinctUntilChanged()
                    .onEach {
                        // flatMapLatest cancels the DAO subscription of the previous order
                        // whenever the first order changes; when the list becomes null or empty,
                        // filterNotNull drops that value, so the last subscription stays active
                        // and shouldSkipToWeb keeps its last value.
                        val shouldSkipToWeb = it.shouldSkipToWeb
                        Log.d(
                            "HomeNavHostViewModel",
                            "UMovePickUpOrderEntity: $it, shouldSkipToWeb: $shouldSkipToWeb"
                        )
                        // update applies the copy atomically, so concurrent writes from the other
                        // collectors are not lost.
                        _homeScreenStateFlow.update { value ->
                            value.copy(
                                shouldSkipToWeb = it.shouldSkipToWeb
                            )
                        }
                    }
            }.launchIn(viewModelScope)

        viewModelScope.launch {
            // Until this flag first emits, homeScreenType stays at its default, OrderRedesign.
            featureManager.isFeatureEnabled(FeatureItem.OrderCardResign).collect { enabled ->
                _homeScreenStateFlow.update { state ->
                    state.copy(
                        homeScreenType = if (enabled) {
                            HomeScreenUiState.HomeScreenType.OrderRedesign
                        } else {
                            HomeScreenUiState.HomeScreenType.Default
                        }
                    )
                }
            }
        }

        viewModelScope.launch {
            // hasCorporateAccount is true only for a non-null customer with a non-empty
            // corporateAccounts list; a null customer or an empty list both give false.
            profileRepo.profile.collect { customer ->
                _homeScreenStateFlow.update { state ->
                    val shouldShow = !customer?.corporateAccounts.isNullOrEmpty()
                    state.copy(hasCorporateAccount = shouldShow, currentCustomer = customer)
                }
            }
        }

        viewModelScope.launch {
            featureManager.isFeatureEnabled(FeatureItem.CorporateAccounts).collect { enabled ->
                _homeScreenStateFlow.update { state ->
                    state.copy(isCorporateAccountFeatureEnabled = enabled)
                }
            }
        }

        viewModelScope.launch {
            profileRepo.accountState.collect { state ->
                _homeScreenStateFlow.update { it.copy(accountState = state) }
            }
        }

        viewModelScope.launch {
            featureManager.isFeatureEnabled(FeatureItem.TruckShareNativePickUp).collect { enabled ->
                _homeScreenStateFlow.update {
                    it.copy(
                        isTruckShareNativePickUpFeatureEnabled = enabled,
                    )
                }
            }
        }

        viewModelScope.launch {
            featureManager.isFeatureEnabled(FeatureItem.RerouteWebOrders).collect { enabled ->
                _homeScreenStateFlow.update {
                    it.copy(isRerouteWebOrdersFeatureEnabled = enabled)
                }
            }
        }

    }
}
