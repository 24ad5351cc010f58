package com.cyvalia.network.service.offlinepos;

import dagger.internal.Factory;

import com.cyvalia.network.EnterpriseConfig;

import kotlinx.serialization.json.Json;

/**
 * Each get() call builds a new OfflinePosServiceImpl from three providers.
 */
public final class OfflinePosServiceImpl_Factory implements Factory {
  private final Factory enterpriseConfigProvider;

  private final Factory httpClientProvider;

  private final Factory jsonProvider;

  private OfflinePosServiceImpl_Factory(Factory enterpriseConfigProvider,
      Factory httpClientProvider, Factory jsonProvider) {
    this.enterpriseConfigProvider = enterpriseConfigProvider;
    this.httpClientProvider = httpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public OfflinePosServiceImpl get() {
    // Each cast must match the matching constructor parameter, or get() throws ClassCastException.
    return newInstance((EnterpriseConfig) enterpriseConfigProvider.get(), (io.ktor.client.HttpClient) httpClientProvider.get(),
        (Json) jsonProvider.get());
  }

  public static OfflinePosServiceImpl_Factory create(
      Factory enterpriseConfigProvider,
      Factory httpClientProvider, Factory jsonProvider) {
    return new OfflinePosServiceImpl_Factory(enterpriseConfigProvider, httpClientProvider, jsonProvider);
  }

  /**
   * The order is config, client, then json, exactly as the OfflinePosServiceImpl constructor
   * expects.
   */
  public static OfflinePosServiceImpl newInstance(EnterpriseConfig enterpriseConfig,
      io.ktor.client.HttpClient httpClient, Json json) {
    return new OfflinePosServiceImpl(enterpriseConfig, httpClient, json);
  }
}
