package com.cyvalia.network.di;

import Dj.e_2;

import Ia.p0_2;

import Ol.z_2;

/**
 * Holds no state, so create() always returns the single instance kept in InstanceHolder.
 */
public final class CoroutinesScopesModule_ProvidesDefaultDispatcherFactory implements e_2 {
  @Override
  public z_2 get() {
    return providesDefaultDispatcher();
  }

  public static CoroutinesScopesModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static z_2 providesDefaultDispatcher() {
    z_2 dispatcher = CoroutinesScopesModule.INSTANCE.providesDefaultDispatcher();
    p0_2.b(dispatcher);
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
