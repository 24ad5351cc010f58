package com.fenvotor.android.myuhaul.feature.location.di

/**
 * Runtime retention keeps this annotation readable through reflection while the app runs.
 */
@Retention(value = AnnotationRetention.RUNTIME) annotation class GoogleMapApiKey
