package com.cyvalia.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the IO scope from the IO dispatcher provider. Each get() asks the module for a scope
 * again; this factory caches nothing.
 */
public final class CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory implements Factory {
  private final Factory ioDispatcherProvider;

  private CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory(
      Factory ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesIOCoroutineScope((CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory create(
      Factory ioDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory(ioDispatcherProvider);
  }

  /**
   * Callable without a provider. The module's scope passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static CoroutineScope providesIOCoroutineScope(
      CoroutineDispatcher ioDispatcher) {
    CoroutineScope scope = CoroutinesScopesModule.INSTANCE.providesIOCoroutineScope(ioDispatcher);
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
