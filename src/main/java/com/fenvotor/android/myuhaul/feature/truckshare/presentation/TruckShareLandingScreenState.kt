/*
 * Models the three truck share check-in landing screens as a sealed hierarchy. Each subclass
 * builds its action path from the companion's shared path constants. HasActiveOrder puts the base
 * URL in front of its path, NearByLocation adds an entity code to a relative path, and NoLocation
 * returns a fixed path. The two fallback variants also carry default resource ids for their text,
 * image and button.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import com.fenvotor.android.myuhaul.feature.truckshare.R
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO

internal sealed class TruckShareLandingScreenState {
    /**
     * The view model reads this from the current state when it reports a button tap, so the path
     * always matches the latest state.
     */
    abstract val actionUrlPath: String

    companion object {
        private const val CHECK_IN_URL = "Orders/OrderDetails/"
        private const val NEARBY_LOCATION_URL = "Reservations/RentNow/IntownOrOneway/"
        private const val NO_LOCATION_URL = "Trucks"
    }

    data class HasActiveOrder(
        val baseUrl: String,
        val uMoveOrderDetailDTO: UMoveOrderDetailDTO?,
    ) : TruckShareLandingScreenState() {
        /**
         * No separator is added, so baseUrl must end with a slash. For example, "x/" gives
         * "x/Orders/OrderDetails/".
         */
        override val actionUrlPath: String
            get() = "$baseUrl$CHECK_IN_URL"
    }

    /**
     * With entityCode "123", actionUrlPath becomes "Reservations/RentNow/IntownOrOneway/123".
     */
    data class NearByLocation(
        val baseUrl: String,
        private val entityCode: String,
        val title: Int = R.string.truck_share_checkin_landing_title_nearby,
        val body: Int = R.string.truck_share_checkin_landing_body_nearby,
        val description: Int = R.string.truck_share_checkin_landing_description_nearby,
        val imageResId: Int = R.drawable.landing_near_by_location,
        val buttonText: Int = R.string.truck_share_checkin_landing_button_nearby,
    ) : TruckShareLandingScreenState() {
        // Relative path only; the base URL is not prepended here.
        override val actionUrlPath: String
            get() = "$NEARBY_LOCATION_URL$entityCode"
    }

    /**
     * baseUrl comes after the defaulted parameters and has no default of its own, so callers pass
     * it by name.
     */
    data class NoLocation(
        val title: Int = R.string.truck_share_checkin_landing_title_no_location,
        val body: Int =
            R.string.truck_share_checkin_landing_body_no_location,
        val description: Int =
            R.string.truck_share_checkin_landing_description_no_location,
        val imageResId: Int = R.drawable.landing_no_location,
        val buttonText: Int =
            R.string.truck_share_checkin_landing_button_no_location,
        val baseUrl: String,
    ) : TruckShareLandingScreenState() {
        override val actionUrlPath: String
            get() = NO_LOCATION_URL
    }
}
