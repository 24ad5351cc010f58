package com.fenvotor.android.myuhaul.di.coroutine

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Injectable coroutine scopes provided by this module:
 *
 *  - @ApplicationScope [CoroutineScope] for the application scope
 *
 *  - @MainUiScope [CoroutineScope] for the UI scope
 */

@Module
object CoroutinesScopesModule {

  /**
   * SupervisorJob keeps one failed child from cancelling the scope or its siblings.
   */
  @ApplicationScope
  @Singleton
  @Provides
  fun providesAppCoroutineScope(
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
  ): CoroutineScope = CoroutineScope(SupervisorJob() + defaultDispatcher)

  /**
   * Same supervisor rule, but children run on the main thread.
   */
  @MainUiScope
  @Singleton
  @Provides
  fun providesUiCoroutineScope(
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
  ): CoroutineScope = CoroutineScope(SupervisorJob() + mainDispatcher)

}
