package com.cyvalia.network.di;

import Dj.e_2;

import Ia.p0_2;

import Ol.z_2;

/**
 * Has no fields, so one shared instance from InstanceHolder serves every create() call.
 */
public final class CoroutinesScopesModule_ProvidesIoDispatcherFactory implements e_2 {
  @Override
  public z_2 get() {
    return providesIoDispatcher();
  }

  public static CoroutinesScopesModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static z_2 providesIoDispatcher() {
    z_2 dispatcher = CoroutinesScopesModule.INSTANCE.providesIoDispatcher();
    p0_2.b(dispatcher);
    return dispatcher;
  }

  /**
   * INSTANCE is created on first initialization of this holder, guarded by class-init locking.
   */
  public static final class InstanceHolder {
    static final CoroutinesScopesModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutinesScopesModule_ProvidesIoDispatcherFactory();

    private InstanceHolder() {}
  }
}
