package com.cyvalia.dealer.service.auth;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.core.DataStore;

import android.content.Context;

import com.cyvalia.dealer.DealerConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealerAuthServiceImpl_Factory implements Factory {
  private final Factory ioScopeProvider;

  private final Factory dealerConfigProvider;

  private final Factory httpClientProvider;

  private final Factory dataStoreProvider;

  private final Factory contextProvider;

  // All five sources share one type, so the compiler cannot catch a swapped argument. The order
  // here must match newInstance's parameters.
  private DealerAuthServiceImpl_Factory(Factory ioScopeProvider,
      Factory dealerConfigProvider, Factory httpClientProvider,
      Factory dataStoreProvider, Factory contextProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.dealerConfigProvider = dealerConfigProvider;
    this.httpClientProvider = httpClientProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DealerAuthServiceImpl get() {
    // Every get reads all five sources and builds a new service.
    return newInstance((CoroutineScope) ioScopeProvider.get(), (DealerConfig) dealerConfigProvider.get(), (HttpClient) httpClientProvider.get(), (DataStore) dataStoreProvider.get(), (Context) contextProvider.get());
  }

  public static DealerAuthServiceImpl_Factory create(Factory ioScopeProvider,
      Factory dealerConfigProvider, Factory httpClientProvider,
      Factory dataStoreProvider, Factory contextProvider) {
    return new DealerAuthServiceImpl_Factory(ioScopeProvider, dealerConfigProvider, httpClientProvider, dataStoreProvider, contextProvider);
  }

  public static DealerAuthServiceImpl newInstance(CoroutineScope ioScope, DealerConfig dealerConfig,
      HttpClient httpClient, DataStore dataStore, Context context) {
    return new DealerAuthServiceImpl(ioScope, dealerConfig, httpClient, dataStore, context);
  }
}
