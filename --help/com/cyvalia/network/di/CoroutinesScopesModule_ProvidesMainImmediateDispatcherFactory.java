package com.cyvalia.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stateless, like the other dispatcher factories, so create() reuses a single instance.
 */
public final class CoroutinesScopesModule_ProvidesMainImmediateDispatcherFactory implements Factory {
  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher();
  }

  public static CoroutinesScopesModule_ProvidesMainImmediateDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call goes to the module, and the result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CoroutineDispatcher providesMainImmediateDispatcher() {
    CoroutineDispatcher dispatcher = CoroutinesScopesModule.INSTANCE.providesMainImmediateDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    static final CoroutinesScopesModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new CoroutinesScopesModule_ProvidesMainImmediateDispatcherFactory();

    private InstanceHolder() {}
  }
}
