package com.cyvalia.mobileapi.auth;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;
import com.cyvalia.mobileapi.customer.repo.DeviceTokenDataStore;

/**
 * Each get() builds a new AuthNativeServiceImpl and asks every source again, including the one for
 * the DeviceTokenDataStore.
 */
public final class AuthNativeServiceImpl_Factory implements Factory {
  private final Factory configProvider;

  private final Factory httpClientProvider;

  private final Factory tokenDataStoreProvider;

  private AuthNativeServiceImpl_Factory(Factory configProvider,
      Factory httpClientProvider,
      Factory tokenDataStoreProvider) {
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
  }

  @Override
  public AuthNativeServiceImpl get() {
    // The casts rely on create's order: config, then client, then token store. Create checks
    // nothing, so a wrong type or null source fails here.
    return newInstance((MobileApiConfig) configProvider.get(), (HttpClient) httpClientProvider.get(),
        (DeviceTokenDataStore) tokenDataStoreProvider.get());
  }

  public static AuthNativeServiceImpl_Factory create(Factory configProvider,
      Factory httpClientProvider,
      Factory tokenDataStoreProvider) {
    return new AuthNativeServiceImpl_Factory(configProvider, httpClientProvider, tokenDataStoreProvider);
  }

  public static AuthNativeServiceImpl newInstance(MobileApiConfig config, HttpClient httpClient,
      DeviceTokenDataStore tokenDataStore) {
    return new AuthNativeServiceImpl(config, httpClient, tokenDataStore);
  }
}
