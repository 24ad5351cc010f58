package com.cyvalia.network.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Suppress("TooManyFunctions")
@InstallIn(SingletonComponent::class)
@Module
object CoroutinesScopesModule {

    // Application's life time scope
    @ApplicationScope
    @Singleton
    @Provides
    fun providesAppCoroutineScope(@DefaultDispatcher defaultDispatcher: CoroutineDispatcher) =
        CoroutineScope(SupervisorJob() + defaultDispatcher)

    /**
     * SupervisorJob, as in each scope here, stops one failing coroutine from cancelling its
     * siblings or the shared scope.
     */
    @MainUiScope
    @Singleton
    @Provides
    fun providesUiCoroutineScope(@MainDispatcher mainDispatcher: CoroutineDispatcher) =
        CoroutineScope(SupervisorJob() + mainDispatcher)

    /**
     * Scope handed to the enterprise DataStore, so its file work runs on Dispatchers.IO.
     */
    @IOScope
    @Singleton
    @Provides
    fun providesIOCoroutineScope(@IoDispatcher ioDispatcher: CoroutineDispatcher) =
        CoroutineScope(SupervisorJob() + ioDispatcher)

    @IoDispatcher
    @Singleton
    @Provides
    fun providesIoDispatcher() = Dispatchers.IO

    @DefaultDispatcher
    @Singleton
    @Provides
    fun providesDefaultDispatcher() = Dispatchers.Default

    @MainDispatcher
    @Singleton
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Main.immediate runs at once when already on the main thread instead of dispatching again.
     */
    @MainImmediateDispatcher
    @Singleton
    @Provides
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}
