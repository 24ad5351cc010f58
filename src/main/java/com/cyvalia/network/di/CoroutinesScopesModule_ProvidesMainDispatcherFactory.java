package com.cyvalia.network.di;

import Dj.e_2;

import Ia.p0_2;

import Ol.z_2;

/**
 * Stateless factory, so create() returns one shared InstanceHolder.INSTANCE.
 */
public final class CoroutinesScopesModule_ProvidesMainDispatcherFactory implements e_2 {
  @Override
  public z_2 get() {
    return providesMainDispatcher();
  }

  public static CoroutinesScopesModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call asks the module for the dispatcher again; any reuse of one dispatcher depends on
   * the module.
   */
  public static z_2 providesMainDispatcher() {
    z_2 dispatcher = CoroutinesScopesModule.INSTANCE.providesMainDispatcher();
    p0_2.b(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    static final CoroutinesScopesModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutinesScopesModule_ProvidesMainDispatcherFactory();

    private InstanceHolder() {}
  }
}
