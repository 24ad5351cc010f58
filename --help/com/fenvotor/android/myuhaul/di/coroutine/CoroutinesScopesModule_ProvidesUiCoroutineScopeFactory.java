package com.fenvotor.android.myuhaul.di.coroutine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a CoroutineScope from the dispatcher bound as the main dispatcher. Passing another
 * dispatcher here changes the thread that UI-scope work runs on.
 */
public final class CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory(
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesUiCoroutineScope(mainDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory(mainDispatcherProvider);
  }

  /**
   * A null scope from the module throws NullPointerException instead of being injected.
   */
  public static CoroutineScope providesUiCoroutineScope(CoroutineDispatcher mainDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesUiCoroutineScope(mainDispatcher));
  }
}
