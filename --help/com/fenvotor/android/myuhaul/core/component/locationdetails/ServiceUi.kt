package com.fenvotor.android.myuhaul.core.component.locationdetails

import android.net.Uri

import androidx.annotation.DrawableRes

import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import com.cyvalia.network.model.UhiEntityCode

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Display entry for one service. position is the sort key when the caller asks for sorting, and -1
 * places an entry ahead of index 0.
 */
data class ServiceUi(
    val locationServiceType: ServiceId?,
    @DrawableRes
    val iconResId: Int,
    val title: String,
    val subtext: String? = null,
    val position: Int = 0,
    val isSelfCheckout: Boolean = false

) {
    private fun getCurrentFormattedDate(): String {
        // Month first without zero padding, formatted from the device clock with the default
        // locale.
        val dateFormat = SimpleDateFormat("M/d/yyyy", Locale.getDefault())
        return dateFormat.format(Date())
    }

    fun getServiceUrl(
        baseUri: Uri,
        truckSaleBaseUri: Uri,
        entityCode: UhiEntityCode,
        zipcode: String,
        showRental: Boolean = false
    ): String? {
        // buildUpon gives a fresh builder, so baseUri itself keeps no appended segments.
        val uriBuilder = baseUri
            .buildUpon()

        // More, Unknown and a null type have no link, so the function returns null for them.
        val linkBuilder: Uri.Builder? =  when (this.locationServiceType) {
            ServiceId.More, ServiceId.Unknown, null -> null
            ServiceId.TRUCKS -> if (showRental) {
                uriBuilder.appendPath("Reservations")
                    .appendPath("RentNow")
                    .appendPath("IntownOrOneway")
            } else {
                    uriBuilder.appendPath("Locations")
                        .appendPath("Truck-Rentals")
                }
            ServiceId.TRAILERS -> uriBuilder.appendPath("Locations")
                .appendPath("Trailer-Rentals")
            ServiceId.SELF_STORAGES -> uriBuilder.appendPath("Locations")
                .appendPath("Self-Storage")
            ServiceId.HITCHES -> uriBuilder.appendPath("Locations")
                .appendPath("Trailer-Hitches")
            ServiceId.PROPANE -> uriBuilder.appendPath("Locations")
                .appendPath("Propane")
            // Truck sales start from truckSaleBaseUri and send the entity code as the sid query
            // value, not as a path segment.
            ServiceId.TRUCK_SALES -> truckSaleBaseUri.buildUpon()
                .appendPath("Locations")
                .appendPath("Results")
                .appendQueryParameter("postal", zipcode)
                .appendQueryParameter("sid", entityCode.displayCode)
            ServiceId.U_BOX_CONTAINERS -> uriBuilder.appendPath("Locations")
                .appendPath("UBox-Containers")
            ServiceId.MOVING_SUPPLIES, ServiceId.MOVING_SUPPLIES_RETAIL -> uriBuilder.appendPath(
                "Locations"
            )
                .appendPath("Supplies")
            // dateNeeded is always today's date on the device.
            ServiceId.PLASTIC_MOVING_BOXES -> uriBuilder.appendPath("Plastic-Moving-Boxes")
                .appendPath("Rates")
                .appendQueryParameter("dateNeeded", getCurrentFormattedDate())
                .appendQueryParameter("from", zipcode)
            ServiceId.BOX_RETURNS -> uriBuilder.appendPath("Articles")
                .appendPath("About")
                .appendPath("U-Haul-Guarantees-1672")
        }
        // These services don't take the entity code as a trailing path segment
        linkBuilder?.let { builder ->
            if (this.locationServiceType == ServiceId.TRUCK_SALES ||
                this.locationServiceType == ServiceId.PLASTIC_MOVING_BOXES ||
                this.locationServiceType == ServiceId.BOX_RETURNS
            ) {
                builder
            } else {
                // For example, propane becomes base/Locations/Propane/<displayCode>.
                builder.appendPath(entityCode.displayCode)
            }
        }?.build()
            .let { uri ->
                return uri?.toString()
            }
    }
}
