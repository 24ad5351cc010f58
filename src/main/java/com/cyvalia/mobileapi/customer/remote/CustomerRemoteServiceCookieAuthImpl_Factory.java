package com.cyvalia.mobileapi.customer.remote;

import Dj.e_2;

import com.cyvalia.mobileapi.common.MobileApiConfig;

/**
 * Each get() builds a new CustomerRemoteServiceCookieAuthImpl from the config and client sources.
 * Nothing is kept between calls.
 */
public final class CustomerRemoteServiceCookieAuthImpl_Factory implements e_2 {
  private final e_2 configProvider;

  private final e_2 httpClientProvider;

  private CustomerRemoteServiceCookieAuthImpl_Factory(
      e_2 configProvider, e_2 httpClientProvider) {
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public CustomerRemoteServiceCookieAuthImpl get() {
    // Create stores its arguments unchecked, so a null source throws NullPointerException here.
    return newInstance((MobileApiConfig) configProvider.get(), (Ij.e_2) httpClientProvider.get());
  }

  public static CustomerRemoteServiceCookieAuthImpl_Factory create(
      e_2 configProvider, e_2 httpClientProvider) {
    return new CustomerRemoteServiceCookieAuthImpl_Factory(configProvider, httpClientProvider);
  }

  public static CustomerRemoteServiceCookieAuthImpl newInstance(MobileApiConfig config,
      Ij.e_2 httpClient) {
    return new CustomerRemoteServiceCookieAuthImpl(config, httpClient);
  }
}
