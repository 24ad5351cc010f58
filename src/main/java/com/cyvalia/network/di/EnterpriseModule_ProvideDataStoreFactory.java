package com.cyvalia.network.di;

import Dj.e_2;

import Ia.p0_2;

import Ol.F_2;

import Y2.h_2;

import android.content.Context;

/**
 * Keeps the module instance itself, while the context and IO scope are read from their providers
 * on every get().
 */
public final class EnterpriseModule_ProvideDataStoreFactory implements e_2 {
  private final EnterpriseModule module;

  private final e_2 contextProvider;

  private final e_2 ioScopeProvider;

  private EnterpriseModule_ProvideDataStoreFactory(EnterpriseModule module,
      e_2 contextProvider, e_2 ioScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public h_2 get() {
    return provideDataStore(module, (Context) contextProvider.get(), (F_2) ioScopeProvider.get());
  }

  public static EnterpriseModule_ProvideDataStoreFactory create(EnterpriseModule module,
      e_2 contextProvider, e_2 ioScopeProvider) {
    return new EnterpriseModule_ProvideDataStoreFactory(module, contextProvider, ioScopeProvider);
  }

  /**
   * The context and scope go to the module unchanged. The data store passes through p0_2.b before
   * it is returned.
   */
  public static h_2 provideDataStore(EnterpriseModule instance, Context context,
      F_2 ioScope) {
    h_2 dataStore = instance.provideDataStore(context, ioScope);
    p0_2.b(dataStore);
    return dataStore;
  }
}
