package com.cyvalia.dealer.di;

import Dj.e_2;

import Ia.p0_2;

import Ol.F_2;

import Y2.h_2;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealerModule_ProvideDataStoreFactory implements e_2 {
  private final DealerModule module;

  private final e_2 contextProvider;

  private final e_2 ioScopeProvider;

  private DealerModule_ProvideDataStoreFactory(DealerModule module,
      e_2 contextProvider, e_2 ioScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public h_2 get() {
    return provideDataStore(module, (Context) contextProvider.get(), (F_2) ioScopeProvider.get());
  }

  public static DealerModule_ProvideDataStoreFactory create(DealerModule module,
      e_2 contextProvider, e_2 ioScopeProvider) {
    return new DealerModule_ProvideDataStoreFactory(module, contextProvider, ioScopeProvider);
  }

  public static h_2 provideDataStore(DealerModule instance, Context context,
      F_2 ioScope) {
    // The module instance does the building. This factory only supplies the context and io scope,
    // which it reads from its sources on each get.
    h_2 dataStore = instance.provideDataStore(context, ioScope);
    // Both get and direct callers pass through this step. The same dataStore object is then
    // returned unchanged.
    p0_2.b(dataStore);
    return dataStore;
  }
}
