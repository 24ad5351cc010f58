package com.fenvotor.android.myuhaul.di.coroutine

import javax.inject.Qualifier

/**
 * Qualifier for IO [CoroutineDispatcher].
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
