package com.cyvalia.mobileapi.analytics;

import Dj.e_2;

import com.cyvalia.mobileapi.common.MobileApiConfig;

/**
 * Makes a new AnalyticsServiceImpl on each get() and keeps no instance.
 */
public final class AnalyticsServiceImpl_Factory implements e_2 {
  private final e_2 configProvider;

  private final e_2 httpClientProvider;

  private AnalyticsServiceImpl_Factory(e_2 configProvider,
      e_2 httpClientProvider) {
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public AnalyticsServiceImpl get() {
    // A source passed to create in the wrong slot throws ClassCastException here.
    return newInstance((MobileApiConfig) configProvider.get(), (Ij.e_2) httpClientProvider.get());
  }

  public static AnalyticsServiceImpl_Factory create(e_2 configProvider,
      e_2 httpClientProvider) {
    return new AnalyticsServiceImpl_Factory(configProvider, httpClientProvider);
  }

  public static AnalyticsServiceImpl newInstance(MobileApiConfig config, Ij.e_2 httpClient) {
    return new AnalyticsServiceImpl(config, httpClient);
  }
}
