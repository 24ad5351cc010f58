package com.fenvotor.android.myuhaul.core.data.qualifiers

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Identifies scope that we're using for coroutines and it should scope to the UI.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class MainUiScope
