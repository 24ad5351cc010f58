package com.cyvalia.userinterface.di

import javax.inject.Qualifier

/**
 * Selects the Json binding that returns the shared jsonParser.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestParserJson
