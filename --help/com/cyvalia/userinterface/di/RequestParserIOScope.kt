package com.cyvalia.userinterface.di

import javax.inject.Qualifier

/**
 * Selects the CoroutineScope built on the RequestFlowIoDispatcher dispatcher.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestParserIOScope
