package com.cyvalia.userinterface.di

import javax.inject.Qualifier

/**
 * Selects the FusedLocationProviderClient binding from HybridLibraryModule.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HybridLocationClient
