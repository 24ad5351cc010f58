package com.cyvalia.dealer.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.cyvalia.network.di.IOScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

/**
 * This name is both the SharedPreferences file migrated from and the DataStore file. Renaming it
 * leaves existing stored data behind.
 */
private const val preference_name = "dealerdatastore"

@Module
@InstallIn(SingletonComponent::class)
class DealerModule {
    @DealerDataStore
    @Provides
    fun provideDataStore(
        @ApplicationContext context: Context,
        @IOScope ioScope: CoroutineScope,
    ): DataStore<Preferences> {
        // If the file cannot be read, it is replaced with empty preferences and reads do not fail.
        // DataStore work runs on the injected IO scope.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() },
            ),
            migrations = listOf(SharedPreferencesMigration(context, preference_name)),
            scope = ioScope,
            produceFile = { context.preferencesDataStoreFile(preference_name) },
        )
    }
}
