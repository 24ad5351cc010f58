package com.cyvalia.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the app scope on the default dispatcher. Nothing is cached here: every get() calls the
 * module again.
 */
public final class CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory implements Factory {
  private final Factory defaultDispatcherProvider;

  private CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory(
      Factory defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesAppCoroutineScope((CoroutineDispatcher) defaultDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory create(
      Factory defaultDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory(defaultDispatcherProvider);
  }

  /**
   * Static entry point used without a provider. The scope passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static CoroutineScope providesAppCoroutineScope(
      CoroutineDispatcher defaultDispatcher) {
    CoroutineScope scope = CoroutinesScopesModule.INSTANCE.providesAppCoroutineScope(defaultDispatcher);
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
