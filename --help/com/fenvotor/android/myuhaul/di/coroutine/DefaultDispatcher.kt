package com.fenvotor.android.myuhaul.di.coroutine

import javax.inject.Qualifier

/**
 * Qualifier for default [CoroutineDispatcher].
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
