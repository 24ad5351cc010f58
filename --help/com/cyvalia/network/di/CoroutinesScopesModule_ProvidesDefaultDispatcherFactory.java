package com.cyvalia.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds no state, so create() always returns the single instance kept in InstanceHolder.
 */
public final class CoroutinesScopesModule_ProvidesDefaultDispatcherFactory implements Factory {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutinesScopesModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    CoroutineDispatcher dispatcher = CoroutinesScopesModule.INSTANCE.providesDefaultDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  /**
   * Lazy holder idiom: INSTANCE is built when this class is first initialized, and JVM class
   * initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final CoroutinesScopesModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesScopesModule_ProvidesDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}
