package com.cyvalia.network.di;

import Dj.e_2;

import Ia.p0_2;

import Ol.F_2;
import Ol.z_2;

/**
 * Builds the UI scope on the main dispatcher. Each get() reads the provider and calls the module
 * again; nothing is stored.
 */
public final class CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory implements e_2 {
  private final e_2 mainDispatcherProvider;

  private CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory(
      e_2 mainDispatcherProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public F_2 get() {
    return providesUiCoroutineScope((z_2) mainDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory create(
      e_2 mainDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory(mainDispatcherProvider);
  }

  /**
   * Static path usable without providers. The scope passes through p0_2.b before return.
   */
  public static F_2 providesUiCoroutineScope(
      z_2 mainDispatcher) {
    F_2 scope = CoroutinesScopesModule.INSTANCE.providesUiCoroutineScope(mainDispatcher);
    p0_2.b(scope);
    return scope;
  }
}
