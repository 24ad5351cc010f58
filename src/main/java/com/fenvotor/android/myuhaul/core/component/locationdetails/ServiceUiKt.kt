/*
 * Turns a location's service ids into the two button lists of a StoreService, one in-store and one
 * on-site. The caller's onSiteServiceIds and inStoreServiceIds decide which services go into each
 * list, and a service's index in those lists becomes its position; a service in neither list is
 * dropped. Locations with isFenvotorOwned set also get a self-checkout entry at the front of the
 * in-store list. Each list is sorted by position only when its sort flag is true; otherwise it
 * keeps the order in which entries were built.
 */
package com.fenvotor.android.myuhaul.core.component.locationdetails

import android.content.Context

import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.cyvalia.mobileapi.locationfinder.model.ServiceId

/**
 * The context only supplies strings. With both id lists empty, the result holds at most the
 * self-checkout entry.
 */
fun LocationEntity.getStoreService(
    context: Context,
    onSiteServiceIds: List<ServiceId> = emptyList(),
    inStoreServiceIds: List<ServiceId> = emptyList(),
    sortOnsite: Boolean = false,
    sortInStore: Boolean = false
): StoreService {
    val onSiteServices = mutableListOf<ServiceUi>()
    val inStoreServices = mutableListOf<ServiceUi>()

    // The self-checkout entry has no service type and position -1. Every other position is an
    // index from 0 up, so sorting always keeps this entry first.
    if (isFenvotorOwned) {
        inStoreServices.add(
            ServiceUi(
                null,
                iconResId = R.drawable.ic_self_checkout,
                title = context.getString(R.string.self_checkout),
                subtext = context.getString(R.string.in_store),
                position = -1,
                isSelfCheckout = true
            )
        )

    }

    // The set form drops duplicate ids, so each service is handled once. toMutableSet keeps
    // first-seen order, and that order is what the unsorted lists show.
    val mergedServiceIdList = availableServices.toMutableSet().run {
        this.addAll(nativeOnlyServiceIds)
        this
    }

    // Step 0, take the service id list, and format it for the UI
    mergedServiceIdList.forEach { serviceId ->
            val serviceUi = when (serviceId) {
                // Propane's position 1 never survives, because an entry is stored only through a
                // copy that sets its position from an id list.
                ServiceId.PROPANE -> {
                    ServiceUi(
                        locationServiceType = serviceId,
                        iconResId = R.drawable.location_finder_propane_icon,
                        title = context.getString(R.string.propane),
                        subtext = context.getString(R.string.tanks_refills),
                        position = 1
                    )
                }

                ServiceId.TRUCKS -> {
                    ServiceUi(
                        locationServiceType = serviceId,
                        iconResId = R.drawable.location_finder_trucks_icon,
                        title = context.getString(R.string.truck),
                    )
                }

                ServiceId.TRAILERS -> {
                    ServiceUi(
                        locationServiceType = serviceId,
                        iconResId = R.drawable.location_finder_trailers_icon,
                        title = context.getString(R.string.towing_trailer),
                    )
                }

                ServiceId.SELF_STORAGES -> {
                    ServiceUi(
                        locationServiceType = serviceId,
                        iconResId = R.drawable.location_finder_self_storage_icon,
                        title = context.getString(R.string.storage),
                    )
                }

                ServiceId.HITCHES -> {
                    ServiceUi(
                        locationServiceType = serviceId,
                        iconResId = R.drawable.location_finder_hitches_icon,
                        title = context.getString(R.string.hitches),
                    )
                }

                ServiceId.U_BOX_CONTAINERS -> {
                    ServiceUi(
                        locationServiceType = serviceId,
                        iconResId = R.drawable.location_finder_ubox_icon,
                        title = context.getString(R.string.u_box),
                    )
                }

                ServiceId.PLASTIC_MOVING_BOXES -> {
                    ServiceUi(
                        locationServiceType = serviceId,
                        iconResId = R.drawable.location_finder_plastic_boxes_icon,
                        title = context.getString(R.string.plastic_boxes),
                    )
                }

                ServiceId.BOX_RETURNS -> {
                    ServiceUi(
                        locationServiceType = serviceId,
                        iconResId = R.drawable.location_finder_box_returns_icon,
                        title = context.getString(R.string.box_returns),
                    )
                }

                ServiceId.TRUCK_SALES -> {
                    ServiceUi(
                        locationServiceType = ServiceId.TRUCK_SALES,
                        iconResId = R.drawable.location_finder_truck_sales_icon,
                        title = context.getString(R.string.truck_sales),
                    )
                }

                // Unknown and More have no button; they map to null, which the let below skips.
                ServiceId.Unknown -> {
                    null
                }

                ServiceId.More -> {
                    null
                }

                ServiceId.MOVING_SUPPLIES,
                ServiceId.MOVING_SUPPLIES_RETAIL -> {
                    ServiceUi(
                        locationServiceType = serviceId,
                        iconResId = R.drawable.location_finder_moving_supplies_icon,
                        title = context.getString(R.string.moving_supplies),
                    )
                }
            }
            serviceUi?.let {

                // Example: with onSiteServiceIds of [TRAILERS, TRUCKS], TRAILERS gets position 0
                // and TRUCKS position 1, whatever order availableServices has.
                if (onSiteServiceIds.contains(serviceId)) {
                    // setup onSiteButtons!
                    onSiteServices.add(it.copy(position = kotlin.run {
                        // indexOf gives the first match, and it is never -1 here because contains
                        // was checked first.
                        onSiteServiceIds.indexOf(serviceId)
                    }))
                }

                // A service can go into both lists. Only the in-store copy of propane swaps its
                // title for the request text.
                if (inStoreServiceIds.contains(serviceId)) {
                    // setup inStoreButtons!
                    val index = inStoreServiceIds.indexOf(serviceId)
                    inStoreServices.add(it.copy(
                        position = index,
                        title = if (serviceId == ServiceId.PROPANE) {
                            context.getString(R.string.request_propane)
                        } else {
                            it.title
                        }
                    ))
                }

            }

        }

    // Adds truck sales to a list only if that list asks for it and does not already hold it. The
    // none checks stop the entry from being added a second time after the loop above.
    if (this.availableServices.contains(ServiceId.TRUCK_SALES)) {

        val s = ServiceUi(
            locationServiceType = ServiceId.TRUCK_SALES,
            iconResId = R.drawable.location_finder_truck_sales_icon,
            title = context.getString(R.string.truck_sales),
        )
        if (onSiteServiceIds.contains(ServiceId.TRUCK_SALES) &&
            onSiteServices.none { it.locationServiceType == ServiceId.TRUCK_SALES }) {
            onSiteServices.add(s.copy(
                position = onSiteServiceIds.indexOf(ServiceId.TRUCK_SALES)
            ))
        }

        if (inStoreServiceIds.contains(ServiceId.TRUCK_SALES) &&
            inStoreServices.none { it.locationServiceType == ServiceId.TRUCK_SALES }) {
            // setup inStoreButtons!
            inStoreServices.add(
                s.copy(
                    position = inStoreServiceIds.indexOf(ServiceId.TRUCK_SALES)
                )
            )
        }
    }

    // sortedWith is stable, so entries with equal positions keep their build order. The unsorted
    // branch returns the mutable list itself.
    val inStoreServicesResult = when (sortInStore) {
        true -> inStoreServices.sortedWith { a, b ->
            a.position compareTo b.position
        }
        false -> inStoreServices
    }

    // The same rule applies to on-site entries; with sorting, the earlier example gives TRAILERS
    // then TRUCKS.
    val onSiteServicesResult = when (sortOnsite) {
        true -> onSiteServices.sortedWith { a, b ->
            a.position compareTo b.position
        }
        false -> onSiteServices
    }
    return StoreService(
        inStoreServices = inStoreServicesResult,
        onSiteServices = onSiteServicesResult
    )
}

/** Services the app offers natively whatever a location lists; none at present. */
internal val nativeOnlyServiceIds: List<ServiceId> = emptyList()
