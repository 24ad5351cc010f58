package com.fenvotor.android.myuhaul.di.coroutine

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Injectable dispatchers provided by this module:
 *
 *  - @DefaultDispatcher [CoroutineDispatcher] default dispatcher
 *
 *  - @IoDispatcher [CoroutineDispatcher] for IO
 *
 *  - @MainDispatcher [CoroutineDispatcher] for the main dispatcher
 */

@Module
object CoroutinesDispatchersModule {

  @DefaultDispatcher
  @Provides
  fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

  @IoDispatcher
  @Provides
  fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

  /**
   * Dispatchers.Main needs a main-thread dispatcher on the classpath; without one, using it
   * throws.
   */
  @MainDispatcher
  @Provides
  fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

  /**
   * This method has no qualifier, so it supplies any plain CoroutineDispatcher request.
   */
  @Provides
  fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}
