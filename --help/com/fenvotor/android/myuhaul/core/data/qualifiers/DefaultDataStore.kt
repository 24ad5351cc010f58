package com.fenvotor.android.myuhaul.core.data.qualifiers

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Identifies the default DataStore that we're using for keeping data local to the app
 */
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDataStore
