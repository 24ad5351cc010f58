package com.fenvotor.android.myuhaul.di.coroutine

import javax.inject.Qualifier

/**
 * Qualifier for the Main immediate [CoroutineDispatcher].
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
