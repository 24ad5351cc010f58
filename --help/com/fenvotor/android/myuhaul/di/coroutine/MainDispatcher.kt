package com.fenvotor.android.myuhaul.di.coroutine

import javax.inject.Qualifier

/**
 * Qualifies the Dispatchers.Main binding used for MainUiScope.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
