package com.cyvalia.network.service.offlinepos;

import Dj.e_2;

import com.cyvalia.network.EnterpriseConfig;

import gm.d_2;

/**
 * Each get() call builds a new OfflinePosServiceImpl from three providers.
 */
public final class OfflinePosServiceImpl_Factory implements e_2 {
  private final e_2 enterpriseConfigProvider;

  private final e_2 httpClientProvider;

  private final e_2 jsonProvider;

  private OfflinePosServiceImpl_Factory(e_2 enterpriseConfigProvider,
      e_2 httpClientProvider, e_2 jsonProvider) {
    this.enterpriseConfigProvider = enterpriseConfigProvider;
    this.httpClientProvider = httpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public OfflinePosServiceImpl get() {
    // Each cast must match the matching constructor parameter, or get() throws ClassCastException.
    return newInstance((EnterpriseConfig) enterpriseConfigProvider.get(), (Ij.e_2) httpClientProvider.get(),
        (d_2) jsonProvider.get());
  }

  public static OfflinePosServiceImpl_Factory create(
      e_2 enterpriseConfigProvider,
      e_2 httpClientProvider, e_2 jsonProvider) {
    return new OfflinePosServiceImpl_Factory(enterpriseConfigProvider, httpClientProvider, jsonProvider);
  }

  /**
   * The order is config, client, then json, exactly as the OfflinePosServiceImpl constructor
   * expects.
   */
  public static OfflinePosServiceImpl newInstance(EnterpriseConfig enterpriseConfig,
      Ij.e_2 httpClient, d_2 json) {
    return new OfflinePosServiceImpl(enterpriseConfig, httpClient, json);
  }
}
