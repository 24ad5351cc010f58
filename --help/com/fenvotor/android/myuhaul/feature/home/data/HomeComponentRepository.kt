package com.fenvotor.android.myuhaul.feature.home.data

import kotlinx.collections.immutable.ImmutableList
import com.fenvotor.android.myuhaul.feature.home.data.model.HomeItem
import com.fenvotor.android.myuhaul.feature.home.data.model.LocationServiceFindingState
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import kotlinx.coroutines.flow.Flow

/**
 * Home screen data: bundled layout items, services at the nearest location, and a truck-share
 * order due soon.
 */
interface HomeComponentRepository {
    suspend fun loadHomeFromJson(): ImmutableList<HomeItem>
    val availableServices: Flow<LocationServiceFindingState>
    val activeTruckShareOrder: Flow<UMoveOrderDetailDTO?>
}
