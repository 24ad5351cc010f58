package com.cyvalia.dealer.service.auth;

import Dj.e_2;

import Ol.F_2;

import Y2.h_2;

import android.content.Context;

import com.cyvalia.dealer.DealerConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealerAuthServiceImpl_Factory implements e_2 {
  private final e_2 ioScopeProvider;

  private final e_2 dealerConfigProvider;

  private final e_2 httpClientProvider;

  private final e_2 dataStoreProvider;

  private final e_2 contextProvider;

  // All five sources share one type, so the compiler cannot catch a swapped argument. The order
  // here must match newInstance's parameters.
  private DealerAuthServiceImpl_Factory(e_2 ioScopeProvider,
      e_2 dealerConfigProvider, e_2 httpClientProvider,
      e_2 dataStoreProvider, e_2 contextProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.dealerConfigProvider = dealerConfigProvider;
    this.httpClientProvider = httpClientProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DealerAuthServiceImpl get() {
    // Every get reads all five sources and builds a new service. The cast for httpClient uses the
    // qualified Ij.e_2, because e_2 here already names Dj.e_2.
    return newInstance((F_2) ioScopeProvider.get(), (DealerConfig) dealerConfigProvider.get(), (Ij.e_2) httpClientProvider.get(), (h_2) dataStoreProvider.get(), (Context) contextProvider.get());
  }

  public static DealerAuthServiceImpl_Factory create(e_2 ioScopeProvider,
      e_2 dealerConfigProvider, e_2 httpClientProvider,
      e_2 dataStoreProvider, e_2 contextProvider) {
    return new DealerAuthServiceImpl_Factory(ioScopeProvider, dealerConfigProvider, httpClientProvider, dataStoreProvider, contextProvider);
  }

  public static DealerAuthServiceImpl newInstance(F_2 ioScope, DealerConfig dealerConfig,
      Ij.e_2 httpClient, h_2 dataStore, Context context) {
    return new DealerAuthServiceImpl(ioScope, dealerConfig, httpClient, dataStore, context);
  }
}
