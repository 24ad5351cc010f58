package com.cyvalia.network.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@InstallIn(SingletonComponent::class)
@Module
class EnterpriseModule {
    @EnterpriseDataStore
    @Singleton
    @Provides
    fun provideDataStore(
        @ApplicationContext context: Context,
        @IOScope ioScope: CoroutineScope,
    ): DataStore<Preferences> {

        // A corrupt file is replaced with empty preferences, losing stored values instead of
        // throwing. The migration moves keys from the SharedPreferences file of the same name on
        // first access.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            migrations = listOf(SharedPreferencesMigration(context, preference_name)),
            scope = ioScope,
            produceFile = { context.preferencesDataStoreFile(preference_name) }
        )
    }
}
