package com.cyvalia.mobileapi.checklist;

import Dj.e_2;

import com.cyvalia.mobileapi.common.MobileApiConfig;
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider;

/**
 * Builds a new ChecklistServiceImpl on every get(), drawing the config, client and customer
 * provider from their sources each time.
 */
public final class ChecklistServiceImpl_Factory implements e_2 {
  private final e_2 configProvider;

  private final e_2 httpClientProvider;

  private final e_2 customerProvider;

  private ChecklistServiceImpl_Factory(e_2 configProvider,
      e_2 httpClientProvider,
      e_2 customerProvider) {
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
    this.customerProvider = customerProvider;
  }

  @Override
  public ChecklistServiceImpl get() {
    // The third source must yield a NativeServiceCustomerProvider. Create checks nothing, so a
    // wrong type fails only here.
    return newInstance((MobileApiConfig) configProvider.get(), (Ij.e_2) httpClientProvider.get(),
        (NativeServiceCustomerProvider) customerProvider.get());
  }

  public static ChecklistServiceImpl_Factory create(e_2 configProvider,
      e_2 httpClientProvider,
      e_2 customerProvider) {
    return new ChecklistServiceImpl_Factory(configProvider, httpClientProvider, customerProvider);
  }

  public static ChecklistServiceImpl newInstance(MobileApiConfig config, Ij.e_2 httpClient,
      NativeServiceCustomerProvider customerProvider) {
    return new ChecklistServiceImpl(config, httpClient, customerProvider);
  }
}
