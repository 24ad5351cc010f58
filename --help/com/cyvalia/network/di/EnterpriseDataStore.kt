package com.cyvalia.network.di

import javax.inject.Qualifier

/**
 * Annotation for creating DataStore instances that are going to be used by Enterprise module
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EnterpriseDataStore
