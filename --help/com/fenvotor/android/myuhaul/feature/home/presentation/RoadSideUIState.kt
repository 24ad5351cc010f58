package com.fenvotor.android.myuhaul.feature.home.presentation

import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO

/**
 * By default there is no active contract and the roadside button is hidden.
 */
data class RoadSideUIState (
    val activeContract: UMoveOrderDetailDTO? = null,
    val roadSideFabState: RoadSideFabState = RoadSideFabState.Hide
) {
    val roadsideUrl: String = ""
}
