package com.cyvalia.mobileapi.auth;

import Dj.e_2;

import com.cyvalia.mobileapi.common.MobileApiConfig;
import com.cyvalia.mobileapi.customer.repo.DeviceTokenDataStore;

/**
 * Each get() builds a new AuthNativeServiceImpl and asks every source again, including the one for
 * the DeviceTokenDataStore.
 */
public final class AuthNativeServiceImpl_Factory implements e_2 {
  private final e_2 configProvider;

  private final e_2 httpClientProvider;

  private final e_2 tokenDataStoreProvider;

  private AuthNativeServiceImpl_Factory(e_2 configProvider,
      e_2 httpClientProvider,
      e_2 tokenDataStoreProvider) {
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
  }

  @Override
  public AuthNativeServiceImpl get() {
    // The casts rely on create's order: config, then client, then token store. Create checks
    // nothing, so a wrong type or null source fails here.
    return newInstance((MobileApiConfig) configProvider.get(), (Ij.e_2) httpClientProvider.get(),
        (DeviceTokenDataStore) tokenDataStoreProvider.get());
  }

  public static AuthNativeServiceImpl_Factory create(e_2 configProvider,
      e_2 httpClientProvider,
      e_2 tokenDataStoreProvider) {
    return new AuthNativeServiceImpl_Factory(configProvider, httpClientProvider, tokenDataStoreProvider);
  }

  public static AuthNativeServiceImpl newInstance(MobileApiConfig config, Ij.e_2 httpClient,
      DeviceTokenDataStore tokenDataStore) {
    return new AuthNativeServiceImpl(config, httpClient, tokenDataStore);
  }
}
