package com.fenvotor.android.myuhaul.core.data.qualifiers

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Identifies the dispatcher we're using for coroutines that run on a default thread
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
