package com.cyvalia.network.di

import javax.inject.Qualifier

/**
 * Annotation to create instances with logging interceptor
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HttpLogger
