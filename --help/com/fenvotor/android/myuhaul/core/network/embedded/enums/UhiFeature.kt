package com.fenvotor.android.myuhaul.core.network.embedded.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

@Serializable
enum class UhiFeature {
    Unknown,
    /**
     * Decoding accepts both "Home" and the legacy "Dashboard"; encoding writes "Home".
     */
    @JsonNames(LEGACY_HOME)
    Home,
    Orders,
    Inbox,
    SelfCheckout,
    Nearby,
    RequestPropane,
    Locations,
    LocationServices,
    LocationSearchResults,
    LocationDetails,
    LocationReviews,
    Tools,
    Organizer,
    @JsonNames(LEGACY_ORGANIZER)
    MyBelongingsOrganizer,
    DebugMenu,
    TripPlanner,
    Support,
    Contact,
    @JsonNames(LEGACY_ROADSIDE_ASSISTANCE)
    RoadsideAssistance,
    Faq,
    Resources,
    Profile,
    ContactInformation,
    LoginInformation,
    Address,
    DriversLicense,
    PaymentInformation,
    Vehicle,
    SignIn,
    /**
     * Decodes only from "trucks-for-sale"; the entry name itself is not accepted.
     */
    @SerialName("trucks-for-sale")
    TruckForSale,
    NotificationPreferences,
    @SerialName("TruckShareCheckIn")
    TruckShareCheckIn,
    SelfPickUp,
    LiveChat,
    Checklist;

    companion object {
        private const val LEGACY_HOME = "Dashboard"
        private const val LEGACY_ORGANIZER = "SmartLabels"
        private const val LEGACY_ROADSIDE_ASSISTANCE = "Help"

        private val DeepLinkJson = Json {
            ignoreUnknownKeys = true
        }

        // Encodes the raw value as a JSON string and decodes it by serial name or legacy alias;
        // anything that does not match yields Unknown.
        fun fromString(value: String): UhiFeature = try {
            // Encoding first escapes quotes and backslashes, so any input becomes a valid JSON
            // string, e.g. Dashboard becomes "Dashboard", which decodes to Home.
            DeepLinkJson.encodeToString(String.serializer(), value)
                .let {
                    DeepLinkJson.decodeFromString(serializer(), it)
                }
        } catch (_: Exception) {
            Unknown
        }
    }
}
