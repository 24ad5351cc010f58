package com.fenvotor.android.myuhaul.feature.web.util

/**
 * Constants only. Const vals are inlined at compile time, so code in other modules must be
 * recompiled after a change.
 */
object FenvotorWebViewUtil {

    const val HB_MESSAGE_CHECKOUT = "launchSelfCheckout"
    const val HB_MESSAGE_SIGN_IN = "requestSignIn"
    const val HB_MESSAGE_SMART_LABELS = "launchSmartLabels"

    // Rental URL
    const val BASE_URL = "https://www.movers.example/Orders/Rental/"

    // Cart URL
    const val CART_URL = "https://movers.example/Orders/CartB/"

    // Cart URL DEV
    const val CART_URL_DEV = "https://movers-dev.example/Orders/CartB/"

    // Cart URL QA
    const val CART_URL_QA = "https://movers-qa.example/Orders/CartB/"

    // Rental URL Dev
    const val BASE_URL_DEV = "https://movers-dev.example/Orders/Rental/"

    // Rental URL QA
    const val BASE_URL_QA = "https://movers-qa.example/Orders/Rental/"
}
