package com.fenvotor.android.myuhaul.di.coroutine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a CoroutineScope from the default dispatcher. Every get() pulls the dispatcher and calls
 * the module again, so any sharing of the scope comes from the binding.
 */
public final class CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesAppCoroutineScope(defaultDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory(defaultDispatcherProvider);
  }

  /**
   * A null scope from the module throws NullPointerException here rather than reaching injection
   * sites.
   */
  public static CoroutineScope providesAppCoroutineScope(CoroutineDispatcher defaultDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesAppCoroutineScope(defaultDispatcher));
  }
}
