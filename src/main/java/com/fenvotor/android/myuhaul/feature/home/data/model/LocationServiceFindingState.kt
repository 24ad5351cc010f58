package com.fenvotor.android.myuhaul.feature.home.data.model

import kotlinx.collections.immutable.ImmutableList
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity

/**
 * Represents the state of location service fetching operation.
 */
sealed interface LocationServiceFindingState {
    /** Initial state before any location search has been performed */
    data object Init : LocationServiceFindingState

    /** Loading state while fetching location service data */
    data object Loading : LocationServiceFindingState

    /** State when location service data could not be found */
    data object NotFound : LocationServiceFindingState

    /**
     * Success state containing the loaded location service data.
     */
    data class Success(
        val location: LocationEntity,
        val services: ImmutableList<DashboardLocationService>
    ) : LocationServiceFindingState
}
