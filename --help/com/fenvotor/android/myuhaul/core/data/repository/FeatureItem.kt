package com.fenvotor.android.myuhaul.core.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Changing a SerialName changes both the decoded value and the override pref key, so overrides
 * saved under the old name stop matching.
 */
@Serializable
enum class FeatureItem {
    @SerialName("requestPropane")
    RequestPropane,

    @SerialName("truckShareCheckIn")
    TruckShareCheckIn,

    @SerialName("truckShareNativePickUp")
    TruckShareNativePickUp,

    @SerialName("inAppNavigation")
    InAppNavigation,

    /**
     * With no SerialName, serialName falls back to "UNKNOWN".
     */
    UNKNOWN,

    @SerialName("nativeLiveChat")
    NativeLiveChat,

    @SerialName("eciAfterPickUp")
    EciAfterPickup,

    @SerialName("rerouteWebOrders")
    RerouteWebOrders,

    @SerialName("storageMoveInGeofence")
    StorageMoveInGeofence,

    @SerialName("truckRouting")
    TruckRouting,

    @SerialName("organizer")
    Organizer,

    /**
     * Decoded and stored under "orderCardRedesign"; renaming the constant leaves that key
     * unchanged.
     */
    @SerialName("orderCardRedesign")
    OrderCardResign,

    @SerialName("corporateAccounts")
    CorporateAccounts,

    @SerialName("tripPlannerVehicle")
    TripPlannerVehicle,

    @SerialName("militaryInfo")
    MilitaryInfo,

    @SerialName("orderSnippets")
    OrderSnippets,

    @SerialName("uboxTermsInterstitial")
    UBoxTermsInterstitial,

    @SerialName("homeEmbeddedPriorityNotification")
    HomeEmbeddedPriorityNotification,

    @SerialName("homeJustForYou")
    HomeJustForYou;

    /**
     * Returns the shared preference key to save the value of overrides to. e.g.
     * "requestPropane-overrides".
     */
    val overrideSharedPrefKey: String
        get() = "$serialName-overrides"

    /**
     * Returns the [SerialName] annotation value of this constant. e.g. "requestPropane".
     * If the [SerialName] annotation is missing, the constant's string form is returned.
     */
    val serialName: String
        get() = FeatureItem::class.java.getField(name).getAnnotation(SerialName::class.java)?.value
            ?: toString()
}
