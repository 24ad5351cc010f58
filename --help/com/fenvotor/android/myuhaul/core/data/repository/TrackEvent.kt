package com.fenvotor.android.myuhaul.core.data.repository

/**
 * These values are sent verbatim as event actions or names. Changing a value splits reporting for
 * that event. The mixed PascalCase and snake_case spellings are part of the sent strings.
 */
object TrackEvent {
    const val ACTION_BACKGROUND = "DidBackground"
    const val ACTION_FOREGROUND = "DidForeground"
    const val ACTION_BUTTON_TAPPED = "ButtonTapped"
    const val ACTION_LOCATIONS_SEARCH = "LocationsSearch"
    const val ACTION_WEB_VIEW_CLOSED = "WebViewClosed"
    const val DEEP_LINK_OPENED = "DeepLinkOpened"
    const val DEEP_LINK_PARSED = "DeepLinkParsed"

    const val CUSTOMER_REGISTERED_EVENT = "customer_registered"

    /*
     * Storage
     */
    const val STORAGE_CLOSING_NOTIFIED = "StorageClosingNotified"
    const val STORAGE_CLOSING_OPENED = "StorageClosingOpened"
    const val STORAGE_HOLIDAY_HOURS_NOTIFIED = "StorageHolidayHoursNotified"
    const val STORAGE_HOLIDAY_HOURS_OPENED = "StorageHolidayHoursOpened"

    /**
     * Order cards
     */
    const val ORDER_CARD_VIEWED = "OrderCardViewed"
    const val ORDER_CARDS_LOADED = "OrderCardsLoaded"
    const val ORDER_CARD_BUTTON_TAPPED = "OrderCardButtonTapped"
    const val ORDER_CARD_OVERFLOW = "OrderCardActionsOverflowed"
    const val ORDER_CARD_LIMIT_REACHED = "OrderCardLimitReached"

    /**
     * Propane
     */
    const val PROPANE_REFILL_REQUEST = "PropaneRefillRequest"

    // TS specific Snowplow Events
    const val CUSTOMER_TRUCK_SHARE_CHECK_IN_NO_LOCATION_EVENT =
        "customer_truckshare_check_in_no_location"
    const val CUSTOMER_TRUCK_SHARE_CHECK_IN_NO_NEARBY_LOCATION_EVENT =
        "customer_truckshare_check_in_no_nearby_location"

    // UBOX specific Snowplow Events
    const val UBOX_PLACEMENT_PHOTO_EVENT = "ubox_placement_photo_reminder"
    /**
     * These *_ATTRIBUTE values pair with the reminder events above them. They are strings, not
     * actions, so rename each pair together.
     */
    const val UBOX_PLACEMENT_PHOTO_ATTRIBUTE = "ubox_contractid_placement_photo"
    const val UBOX_TERMS_AND_CONDITION_EVENT = "ubox_termsandconditions_reminder"
    const val UBOX_TERMS_AND_CONDITION_ATTRIBUTE = "ubox_contractid_termsandconditions"
}
