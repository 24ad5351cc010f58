package com.fenvotor.android.myuhaul.di.coroutine

import javax.inject.Qualifier

/**
 * Qualifies the main-thread scope built in CoroutinesScopesModule.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainUiScope
