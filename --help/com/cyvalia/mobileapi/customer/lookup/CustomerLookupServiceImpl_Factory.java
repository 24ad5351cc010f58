package com.cyvalia.mobileapi.customer.lookup;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;

/**
 * Returns a fresh CustomerLookupServiceImpl on each get(). Callers that want one shared instance
 * must cache it themselves.
 */
public final class CustomerLookupServiceImpl_Factory implements Factory {
  private final Factory configProvider;

  private final Factory httpClientProvider;

  private CustomerLookupServiceImpl_Factory(Factory configProvider,
      Factory httpClientProvider) {
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public CustomerLookupServiceImpl get() {
    // Order matters: the config source comes first and the client source second, as passed to
    // create.
    return newInstance((MobileApiConfig) configProvider.get(), (HttpClient) httpClientProvider.get());
  }

  public static CustomerLookupServiceImpl_Factory create(
      Factory configProvider, Factory httpClientProvider) {
    return new CustomerLookupServiceImpl_Factory(configProvider, httpClientProvider);
  }

  public static CustomerLookupServiceImpl newInstance(MobileApiConfig config,
      HttpClient httpClient) {
    return new CustomerLookupServiceImpl(config, httpClient);
  }
}
