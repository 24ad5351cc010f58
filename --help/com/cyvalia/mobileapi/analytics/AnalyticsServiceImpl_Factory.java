package com.cyvalia.mobileapi.analytics;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;

/**
 * Makes a new AnalyticsServiceImpl on each get() and keeps no instance.
 */
public final class AnalyticsServiceImpl_Factory implements Factory {
  private final Factory configProvider;

  private final Factory httpClientProvider;

  private AnalyticsServiceImpl_Factory(Factory configProvider,
      Factory httpClientProvider) {
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public AnalyticsServiceImpl get() {
    // A source passed to create in the wrong slot throws ClassCastException here.
    return newInstance((MobileApiConfig) configProvider.get(), (HttpClient) httpClientProvider.get());
  }

  public static AnalyticsServiceImpl_Factory create(Factory configProvider,
      Factory httpClientProvider) {
    return new AnalyticsServiceImpl_Factory(configProvider, httpClientProvider);
  }

  public static AnalyticsServiceImpl newInstance(MobileApiConfig config, HttpClient httpClient) {
    return new AnalyticsServiceImpl(config, httpClient);
  }
}
