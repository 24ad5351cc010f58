package com.cyvalia.mobileapi.customer.lookup;

import Dj.e_2;

import com.cyvalia.mobileapi.common.MobileApiConfig;

/**
 * Returns a fresh CustomerLookupServiceImpl on each get(). Callers that want one shared instance
 * must cache it themselves.
 */
public final class CustomerLookupServiceImpl_Factory implements e_2 {
  private final e_2 configProvider;

  private final e_2 httpClientProvider;

  private CustomerLookupServiceImpl_Factory(e_2 configProvider,
      e_2 httpClientProvider) {
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public CustomerLookupServiceImpl get() {
    // Order matters: the config source comes first and the client source second, as passed to
    // create.
    return newInstance((MobileApiConfig) configProvider.get(), (Ij.e_2) httpClientProvider.get());
  }

  public static CustomerLookupServiceImpl_Factory create(
      e_2 configProvider, e_2 httpClientProvider) {
    return new CustomerLookupServiceImpl_Factory(configProvider, httpClientProvider);
  }

  public static CustomerLookupServiceImpl newInstance(MobileApiConfig config,
      Ij.e_2 httpClient) {
    return new CustomerLookupServiceImpl(config, httpClient);
  }
}
