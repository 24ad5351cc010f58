package com.cyvalia.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the UI scope on the main dispatcher. Each get() reads the provider and calls the module
 * again; nothing is stored.
 */
public final class CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory implements Factory {
  private final Factory mainDispatcherProvider;

  private CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory(
      Factory mainDispatcherProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesUiCoroutineScope((CoroutineDispatcher) mainDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory create(
      Factory mainDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory(mainDispatcherProvider);
  }

  /**
   * Static path usable without providers. The scope passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static CoroutineScope providesUiCoroutineScope(
      CoroutineDispatcher mainDispatcher) {
    CoroutineScope scope = CoroutinesScopesModule.INSTANCE.providesUiCoroutineScope(mainDispatcher);
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
