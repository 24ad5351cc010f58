package com.cyvalia.network.di;

import Dj.e_2;

import Ia.p0_2;

import Ol.F_2;
import Ol.z_2;

/**
 * Builds the IO scope from the IO dispatcher provider. Each get() asks the module for a scope
 * again; this factory caches nothing.
 */
public final class CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory implements e_2 {
  private final e_2 ioDispatcherProvider;

  private CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory(
      e_2 ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public F_2 get() {
    return providesIOCoroutineScope((z_2) ioDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory create(
      e_2 ioDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory(ioDispatcherProvider);
  }

  /**
   * Callable without a provider. The module's scope passes through p0_2.b before return.
   */
  public static F_2 providesIOCoroutineScope(
      z_2 ioDispatcher) {
    F_2 scope = CoroutinesScopesModule.INSTANCE.providesIOCoroutineScope(ioDispatcher);
    p0_2.b(scope);
    return scope;
  }
}
