package com.cyvalia.network.di;

import Dj.e_2;

import Ia.p0_2;

import Ol.F_2;
import Ol.z_2;

/**
 * Builds the app scope on the default dispatcher. Nothing is cached here: every get() calls the
 * module again.
 */
public final class CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory implements e_2 {
  private final e_2 defaultDispatcherProvider;

  private CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory(
      e_2 defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public F_2 get() {
    return providesAppCoroutineScope((z_2) defaultDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory create(
      e_2 defaultDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory(defaultDispatcherProvider);
  }

  /**
   * Static entry point used without a provider. The scope passes through p0_2.b before it is
   * returned.
   */
  public static F_2 providesAppCoroutineScope(
      z_2 defaultDispatcher) {
    F_2 scope = CoroutinesScopesModule.INSTANCE.providesAppCoroutineScope(defaultDispatcher);
    p0_2.b(scope);
    return scope;
  }
}
