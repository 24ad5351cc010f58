package com.cyvalia.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stateless factory, so create() returns one shared InstanceHolder.INSTANCE.
 */
public final class CoroutinesScopesModule_ProvidesMainDispatcherFactory implements Factory {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoroutinesScopesModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call asks the module for the dispatcher again; any reuse of one dispatcher depends on
   * the module.
   */
  public static CoroutineDispatcher providesMainDispatcher() {
    CoroutineDispatcher dispatcher = CoroutinesScopesModule.INSTANCE.providesMainDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    static final CoroutinesScopesModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutinesScopesModule_ProvidesMainDispatcherFactory();

    private InstanceHolder() {}
  }
}
