package com.cyvalia.mobileapi.featuretoggle;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;

import kotlinx.serialization.json.Json;

/**
 * Builds a new FeatureToggleServiceImpl on every get(), reading all three sources each time.
 */
public final class FeatureToggleServiceImpl_Factory implements Factory {
  private final Factory configProvider;

  private final Factory httpClientProvider;

  private final Factory jsonProvider;

  private FeatureToggleServiceImpl_Factory(Factory configProvider,
      Factory httpClientProvider, Factory jsonProvider) {
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public FeatureToggleServiceImpl get() {
    // The casts follow create's argument order. A source in the wrong slot throws
    // ClassCastException here, not at create.
    return newInstance((MobileApiConfig) configProvider.get(), (HttpClient) httpClientProvider.get(),
        (Json) jsonProvider.get());
  }

  public static FeatureToggleServiceImpl_Factory create(Factory configProvider,
      Factory httpClientProvider, Factory jsonProvider) {
    return new FeatureToggleServiceImpl_Factory(configProvider, httpClientProvider, jsonProvider);
  }

  public static FeatureToggleServiceImpl newInstance(MobileApiConfig config, HttpClient httpClient,
      Json json) {
    return new FeatureToggleServiceImpl(config, httpClient, json);
  }
}
