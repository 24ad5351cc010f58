package com.cyvalia.dealer.di

import javax.inject.Qualifier

/**
 * Marks the dealer DataStore so it is not confused with another DataStore<Preferences> binding.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DealerDataStore
