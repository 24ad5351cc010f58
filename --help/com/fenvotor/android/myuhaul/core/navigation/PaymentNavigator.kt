package com.fenvotor.android.myuhaul.core.navigation

/**
 * This is kept apart from FenvotorNavigator, so FenvotorNavigator implementations need not handle
 * payment.
 */
interface PaymentNavigator {
    fun navigatePayment()
}
