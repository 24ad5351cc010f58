package com.cyvalia.network.di

import javax.inject.Qualifier

/**
 * Annotation to create instances with [Dispatchers.Main.immediate] dispatcher
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
