package com.cyvalia.network.di

import javax.inject.Qualifier

/**
 * Annotation to create coroutine scope instances which will be living as long as application is running and having [Dispatchers.Main] set as a CoroutineDispatcher
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainUiScope
