package com.fenvotor.android.myuhaul.core.constant

/**
 * Suppressed because some URLs below, such as BEFORE_YOUR_MOVE, run past the line-length limit.
 */
@Suppress("ktlint:standard:max-line-length")
object FenvotorConst {
    /**
     * Bare host name with no scheme or path, unlike the URL constants that follow.
     */
    const val DEEPLINK_BASE_HOSTNAME = "rentalco.example"

    const val UBOX_SERVICE = "https://rentalco.example/UBox/"
    const val STORAGE_SERVICE = "https://rentalco.example/Storage/"
    const val TRAILER_SERVICE = "https://rentalco.example/Trailers/"
    const val TRAILER_HITCHES_SERVICE = "https://rentalco.example/Trailer-Hitches/"
    const val TRUCK_SERVICE = "https://rentalco.example/Truck-Rentals/"
    const val PROPANE_SERVICE = "https://rentalco.example/Propane/"
    const val PLASTIC_BOXES_SERVICE = "https://rentalco.example/Plastic-Moving-Boxes/"
    /**
     * This is the only service link on a different host from the rest.
     */
    const val COLLEGE_BOXES_SERVICE = "https://studentmovers.example"
    const val MOVING_SUPPLIES_SERVICE = "https://rentalco.example/MovingSupplies/"
    const val MOVING_HELP_SERVICE = "https://rentalco.example/MovingHelp/"

    const val FIND_MY_STORAGE_URL = "https://rentalco.example/Account/AssociateStorage/"
    const val ROADSIDE_ASSISTANCE_URL = "https://rentalco.example/Help/"
    const val MOVING_TIPS_URL = "https://rentalco.example/Tips/"
    const val FAQ_URL = "https://rentalco.example/FrequentlyAskedQuestions/"
    const val LIVE_CHAT_URL = "https://rentalco.example/livechat/"

    const val REQUEST_CALLBACK = "https://rentalco.example/callback/"
    const val AGREEMENT_URL = "https://rentalco.example/Agreements/"
    const val DAMAGE_COVERAGE_URL = "https://rentalco.example/DamageCoverage/"
    const val ARBITRATION_URL = "https://rentalco.example/Arbitration/"
    const val COPYRIGHT_TAKEDOWN_POLICY_URL = "https://rentalco.example/Legal/Copyright/"
    const val TERMS_OF_USE_UEL = "https://rentalco.example/Legal/TermsOfUse/"

    const val SCAN_AND_GO_URL = "https://rentalco.example/ScanAndGo/Cart/"
    const val SCAN_AND_GO_SEARCH = "https://rentalco.example/ScanAndGo/Results/"
    const val BEFORE_YOUR_MOVE = "https://rentalco.example/Tips/Moving/Common-Preventable-Issues-And-Recommended-Driving-Tips-for-RentalCo-Trucks-20896"

    const val SMART_LABELS_BUY_URL = "https://rentalco.example/MovingSupplies/Packing-Supplies/RentalCo-Smart-Labels/?id=22404"
    /**
     * Same value as WEBVIEW_CART_URL, but a separate constant, so changing one leaves the other as
     * it is.
     */
    const val SMART_LABELS_CART = "https://rentalco.example/Orders/CartB/"

    const val WEBVIEW_DASHBOARD_URL = "https://rentalco.example/Orders/Rental/"
    const val WEBVIEW_CART_URL = "https://rentalco.example/Orders/CartB/"

    /**
     * This is separate from FenvotorFlavoredConst.SSL_VERIFICATION, so the two must be kept in step
     * by hand.
     */
    const val SSL_VERIFICATION = true

    const val AUTH_COOKIE_ENDPOINT = "https://www.rentalco.example/Auth/"
    const val LOGIN_SERVER_ENDPOINT = AUTH_COOKIE_ENDPOINT + "Native/"

    /**
     * Endpoints end in "/" so that relative paths can be appended straight on.
     */
    const val GEOCODE_ENDPOINT = "https://api-gateway.example/geocodeservice3/api/geocode/"
    const val FEATURE_ENDPOINT = "https://api-gateway.example/FeatureToggleServiceExternal/api/AssignmentItem/"
    const val IDENTITY_ENDPOINT = "https://identityserver.rentalco-net.example/IdentityServer/connect/"
    const val VEHICLE_ENDPOINT = "https://api-gateway.example/TowingService/2/TowingServiceJSON-external/"
    const val LOCATION_ENDPOINT = "https://api-gateway.example/LocationFinderService2-External/api/Locations/"
    const val LOCATION_BASE_URL = "https://rentalco.example/"
    const val ROUTING_ENDPOINT = "https://routing.rentalco-net.example/RoutingService/RoutingService.svc/Rest/"

    const val SERVICE_EMAIL = "service@rentalco.example"
}
