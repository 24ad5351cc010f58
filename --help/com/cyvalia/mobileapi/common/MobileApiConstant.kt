package com.cyvalia.mobileapi.common

object MobileApiConstant {

    /**
     * Every service URL below is appended straight onto this base, so its trailing slash must
     * stay.
     */
    const val BASE_DEV_URL = "https://dev-api.example/MobileAPI/"

    /**
     * Each service path also ends in a slash, so relative endpoints resolve beneath that service's
     * path instead of replacing its last segment.
     */
    const val AUTH_SERVICE_DEV_URL = "${BASE_DEV_URL}CustomerAuth/"
    const val CUSTOMER_SERVICE_DEV_URL = "${BASE_DEV_URL}CustomerService/"
    const val STORAGE_SERVICE_DEV_URL = "${BASE_DEV_URL}StorageService/"
    const val ORDER_SERVICE_DEV_URL = "${BASE_DEV_URL}OrderService/"
    const val RETAIL_SERVICE_DEV_URL = "${BASE_DEV_URL}RetailService/"

    const val TOWING_SERVICE_DEV_URL = "${BASE_DEV_URL}TowingService/"
    const val ANALYTICS_SERVICE_DEV_URL = "${BASE_DEV_URL}AnalyticsService/"

    const val FEATURE_TOGGLE_SERVICE_DEV_URL = "${BASE_DEV_URL}FeatureToggleService/"
    const val COMMUNICATION_SERVICE_DEV_URL = "${BASE_DEV_URL}CommunicationService/"
    const val LOCATION_SERVICE_DEV_URL = "${BASE_DEV_URL}LocationFinderService/"
    const val UMOVE_SERVICE_DEV_URL = "${BASE_DEV_URL}UMoveService/"
    const val MOVING_HELP_SERVICE_DEV_URL = "${BASE_DEV_URL}MovingHelpService/"
}
