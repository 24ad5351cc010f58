package com.cyvalia.network.di

import javax.inject.Qualifier

/**
 * Annotation to create instance which will be living as long as application is running
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
