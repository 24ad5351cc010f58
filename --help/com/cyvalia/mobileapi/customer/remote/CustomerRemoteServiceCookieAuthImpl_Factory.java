package com.cyvalia.mobileapi.customer.remote;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;

/**
 * Each get() builds a new CustomerRemoteServiceCookieAuthImpl from the config and client sources.
 * Nothing is kept between calls.
 */
public final class CustomerRemoteServiceCookieAuthImpl_Factory implements Factory {
  private final Factory configProvider;

  private final Factory httpClientProvider;

  private CustomerRemoteServiceCookieAuthImpl_Factory(
      Factory configProvider, Factory httpClientProvider) {
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public CustomerRemoteServiceCookieAuthImpl get() {
    // Create stores its arguments unchecked, so a null source throws NullPointerException here.
    return newInstance((MobileApiConfig) configProvider.get(), (HttpClient) httpClientProvider.get());
  }

  public static CustomerRemoteServiceCookieAuthImpl_Factory create(
      Factory configProvider, Factory httpClientProvider) {
    return new CustomerRemoteServiceCookieAuthImpl_Factory(configProvider, httpClientProvider);
  }

  public static CustomerRemoteServiceCookieAuthImpl newInstance(MobileApiConfig config,
      HttpClient httpClient) {
    return new CustomerRemoteServiceCookieAuthImpl(config, httpClient);
  }
}
