/*
 * Models each service card shown for a location as a sealed subtype that fixes its icon and string
 * resource and builds its navigation route from its constructor arguments. The card renders
 * iconResId and the text from getTitle, and navigation follows route. getTitle is a plain string
 * lookup by default. The three equipment subtypes override it to pass equipmentName as a format
 * argument. Because each subtype is a data class, equals and hashCode consider only its own
 * constructor values, which also determine the route. A fixed sample list in the companion
 * supplies instances without real data.
 */
package com.fenvotor.android.myuhaul.feature.home.data.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.fenvotor.android.myuhaul.feature.home.R
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes
import kotlinx.collections.immutable.persistentListOf

/**
 * Represents the different services available at a facility.
 * Each type contains the necessary data for rendering the service card
 * and is associated with a navigation route.
 */
@Immutable
sealed class DashboardLocationService(
    @DrawableRes val iconResId: Int,
    @StringRes val title: Int,
    val route: HomeRoutes.LocationRoutes,
) {

    /**
     * Looks up the resource with no format arguments, so a title string that expects a placeholder
     * must come from a subtype that overrides this.
     */
    open fun getTitle(context: Context): String = context.getString(title)

    /**
     * Represents the "Self Checkout" service.
     */
    @Immutable
    data class SelfCheckout(
        private val entityCode: String,
        private val entityTitle: String,
        private val entityAddress: String
    ) : DashboardLocationService(
        iconResId = R.drawable.ic_self_checkout,
        title = com.fenvotor.android.myuhaul.core.component.R.string.self_checkout,
        route = HomeRoutes.LocationRoutes.SelfCheckout(entityCode, entityTitle, entityAddress)
    )

    /**
     * Represents the "Rent Now" service.
     */
    @Immutable
    data class RentNow(
        val entityCode: String
    ) : DashboardLocationService(
        iconResId = R.drawable.ic_rent_now,
        title = com.fenvotor.android.myuhaul.core.component.R.string.rent_now,
        route = HomeRoutes.LocationRoutes.Rent(entityCode)
    )

    /**
     * Represents the "Online Storage Move In" service.
     */
    @Immutable
    data class OnlineStorageMoveIn(
        private val entityCode: String
    ) : DashboardLocationService(
        iconResId = R.drawable.ic_online_storage_move_in,
        title = com.fenvotor.android.myuhaul.core.component.R.string.online_storage_move_in,
        route = HomeRoutes.LocationRoutes.MoveIn(entityCode)
    )

    /**
     * Represents the "Pickup My Equipment" service.
     */
    @Immutable
    data class PickupMyEquipment(
        private val equipmentName: String,
        private val contractId: String
    ) : DashboardLocationService(
        iconResId = R.drawable.ic_pickup_my_equipment,
        title = com.fenvotor.android.myuhaul.core.component.R.string.pickup_my_equipment,
        route = HomeRoutes.LocationRoutes.SelfPickUp(contractId)
    ) {
        // Passes equipmentName as the format argument to the title string. For the sample
        // PickupMyEquipment("Truck", "") this is getString(pickup_my_equipment, "Truck"). The
        // route uses only contractId, so the name affects only the label.
        override fun getTitle(context: Context): String {
            return context.getString(title, equipmentName)
        }
    }


    /**
     * Represents the "Verify Equipment" service.
     */
    @Immutable
    data class VerifyEquipment(
        private val customerGuid: String,
        private val equipmentTrimId: String,
        private val equipmentName: String,
        private val contractId: String,
        private val language: String
    ) : DashboardLocationService(
        iconResId = R.drawable.ic_pickup_my_equipment,
        title = com.fenvotor.android.myuhaul.core.component.R.string.verify_my_equipment,
        route = HomeRoutes.LocationRoutes.VerifyEquipment(customerGuid, equipmentTrimId, contractId, language)
    ) {
        /**
         * This subtype reuses the pickup icon but has its own string. Its route carries
         * customerGuid, equipmentTrimId, contractId and language, while equipmentName is used only
         * here to format the title.
         */
        override fun getTitle(context: Context): String {
            return context.getString(title, equipmentName)
        }
    }

    /**
     * Represents the "Return My Equipment" service.
     */
    @Immutable
    data class ReturnMyEquipment(
        private val equipmentName: String,
        private val contractId: String
    ) : DashboardLocationService(
        iconResId = R.drawable.ic_return_my_equipment,
        title = com.fenvotor.android.myuhaul.core.component.R.string.return_my_equipment,
        route = HomeRoutes.LocationRoutes.Return(contractId)
    ) {
        /**
         * This follows the same pattern as PickupMyEquipment: the name fills the title's format
         * argument, and the Return route is keyed by contractId alone.
         */
        override fun getTitle(context: Context): String {
            return context.getString(title, equipmentName)
        }
    }

    /**
     * Represents the "Request Propane" service.
     */
    @Immutable
    data class RequestPropane(
        private val entityCode: String
    ) : DashboardLocationService(
        iconResId = R.drawable.ic_request_propane,
        title = com.fenvotor.android.myuhaul.core.component.R.string.request_propane,
        route = HomeRoutes.LocationRoutes.RequestPropane(entityCode)
    )

    companion object {
        internal val previewList = persistentListOf(
            PickupMyEquipment("Truck", ""),
            ReturnMyEquipment("Truck", ""),
            OnlineStorageMoveIn(""),
            RentNow(""),
            SelfCheckout("", "", ""),
            RequestPropane(""),
        )
    }
}
