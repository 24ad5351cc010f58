package com.cyvalia.network.di;

import Dj.e_2;

import Ia.p0_2;

import Ol.z_2;

/**
 * Stateless, like the other dispatcher factories, so create() reuses a single instance.
 */
public final class CoroutinesScopesModule_ProvidesMainImmediateDispatcherFactory implements e_2 {
  @Override
  public z_2 get() {
    return providesMainImmediateDispatcher();
  }

  public static CoroutinesScopesModule_ProvidesMainImmediateDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call goes to the module, and the result passes through p0_2.b before it is returned.
   */
  public static z_2 providesMainImmediateDispatcher() {
    z_2 dispatcher = CoroutinesScopesModule.INSTANCE.providesMainImmediateDispatcher();
    p0_2.b(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    static final CoroutinesScopesModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new CoroutinesScopesModule_ProvidesMainImmediateDispatcherFactory();

    private InstanceHolder() {}
  }
}
