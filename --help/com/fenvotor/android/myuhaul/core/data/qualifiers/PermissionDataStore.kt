package com.fenvotor.android.myuhaul.core.data.qualifiers

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Identifies the DataStore that we're using for storing app permissions
 */
@Retention(AnnotationRetention.BINARY)
annotation class PermissionDataStore
