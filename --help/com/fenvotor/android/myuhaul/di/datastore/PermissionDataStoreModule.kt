package com.fenvotor.android.myuhaul.di.datastore

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile

import com.fenvotor.android.myuhaul.core.data.qualifiers.PermissionDataStore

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
 * Must differ from the default store's file name, because each file may have only one DataStore
 * instance.
 */
private const val PREFERENCES = "permissionPreferences"

@Module
@InstallIn(SingletonComponent::class)
object PermissionDataStoreModule {

    @Provides
    @Singleton
    @PermissionDataStore
    fun providePreferencesDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {
        val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = { emptyPreferences() }),
            migrations = listOf(SharedPreferencesMigration(context, PREFERENCES)),
            scope = coroutineScope,
            produceFile = { context.preferencesDataStoreFile(PREFERENCES) },
        )
    }
}
