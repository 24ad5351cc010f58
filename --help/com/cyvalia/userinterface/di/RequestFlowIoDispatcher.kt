package com.cyvalia.userinterface.di

import javax.inject.Qualifier

/**
 * Selects the Dispatchers.IO binding instead of any unqualified CoroutineDispatcher.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestFlowIoDispatcher
