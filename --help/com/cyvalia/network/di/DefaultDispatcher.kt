package com.cyvalia.network.di

import javax.inject.Qualifier

/**
 * Annotation to create instances with [Dispatchers.Default] dispatcher
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
