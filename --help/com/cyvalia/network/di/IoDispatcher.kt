package com.cyvalia.network.di

import javax.inject.Qualifier

/**
 * Annotation to create instances with [Dispatchers.IO] dispatcher
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
