package com.fenvotor.android.myuhaul.core.data

/**
 * RUNTIME retention keeps this annotation readable through reflection at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class TruckSaleBaseUrl
