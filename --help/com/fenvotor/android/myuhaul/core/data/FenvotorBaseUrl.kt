package com.fenvotor.android.myuhaul.core.data

/**
 * RUNTIME retention lets reflection see this annotation at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class FenvotorBaseUrl
