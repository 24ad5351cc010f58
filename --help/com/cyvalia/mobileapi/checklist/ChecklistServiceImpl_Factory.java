package com.cyvalia.mobileapi.checklist;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider;

/**
 * Builds a new ChecklistServiceImpl on every get(), drawing the config, client and customer
 * provider from their sources each time.
 */
public final class ChecklistServiceImpl_Factory implements Factory {
  private final Factory configProvider;

  private final Factory httpClientProvider;

  private final Factory customerProvider;

  private ChecklistServiceImpl_Factory(Factory configProvider,
      Factory httpClientProvider,
      Factory customerProvider) {
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
    this.customerProvider = customerProvider;
  }

  @Override
  public ChecklistServiceImpl get() {
    // The third source must yield a NativeServiceCustomerProvider. Create checks nothing, so a
    // wrong type fails only here.
    return newInstance((MobileApiConfig) configProvider.get(), (HttpClient) httpClientProvider.get(),
        (NativeServiceCustomerProvider) customerProvider.get());
  }

  public static ChecklistServiceImpl_Factory create(Factory configProvider,
      Factory httpClientProvider,
      Factory customerProvider) {
    return new ChecklistServiceImpl_Factory(configProvider, httpClientProvider, customerProvider);
  }

  public static ChecklistServiceImpl newInstance(MobileApiConfig config, HttpClient httpClient,
      NativeServiceCustomerProvider customerProvider) {
    return new ChecklistServiceImpl(config, httpClient, customerProvider);
  }
}
