package com.cyvalia.network.di

import javax.inject.Qualifier

/**
 * Annotation to create instances with [Dispatchers.Main] dispatcher
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
