package com.fenvotor.android.myuhaul.di.datastore

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile

import com.fenvotor.android.myuhaul.core.data.qualifiers.DefaultDataStore

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * This name is both the legacy SharedPreferences file migrated from and the DataStore file name.
 */
private const val PREFERENCES = "preferences"

@Module
@InstallIn(SingletonComponent::class)
object DefaultDataStoreModule {

    @Provides
    @Singleton
    @DefaultDataStore
    fun providePreferencesDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {
        // SupervisorJob keeps one failed child from cancelling the scope. The scope is never
        // cancelled, so it lasts as long as the singleton.
        val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // A corrupt file is replaced with empty preferences instead of failing reads. The
        // migration copies the old SharedPreferences values on first access.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = { emptyPreferences() }),
            migrations = listOf(SharedPreferencesMigration(context, PREFERENCES)),
            scope = coroutineScope,
            produceFile = { context.preferencesDataStoreFile(PREFERENCES) },
        )
    }
}
