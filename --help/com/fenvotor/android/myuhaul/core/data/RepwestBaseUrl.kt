package com.fenvotor.android.myuhaul.core.data

/**
 * RUNTIME retention keeps this annotation visible to reflection while the app runs.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class RepwestBaseUrl
