package com.cyvalia.mobileapi.featuretoggle;

import Dj.e_2;

import com.cyvalia.mobileapi.common.MobileApiConfig;

import gm.d_2;

/**
 * Builds a new FeatureToggleServiceImpl on every get(), reading all three sources each time.
 */
public final class FeatureToggleServiceImpl_Factory implements e_2 {
  private final e_2 configProvider;

  private final e_2 httpClientProvider;

  private final e_2 jsonProvider;

  private FeatureToggleServiceImpl_Factory(e_2 configProvider,
      e_2 httpClientProvider, e_2 jsonProvider) {
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public FeatureToggleServiceImpl get() {
    // The casts follow create's argument order. A source in the wrong slot throws
    // ClassCastException here, not at create.
    return newInstance((MobileApiConfig) configProvider.get(), (Ij.e_2) httpClientProvider.get(),
        (d_2) jsonProvider.get());
  }

  public static FeatureToggleServiceImpl_Factory create(e_2 configProvider,
      e_2 httpClientProvider, e_2 jsonProvider) {
    return new FeatureToggleServiceImpl_Factory(configProvider, httpClientProvider, jsonProvider);
  }

  public static FeatureToggleServiceImpl newInstance(MobileApiConfig config, Ij.e_2 httpClient,
      d_2 json) {
    return new FeatureToggleServiceImpl(config, httpClient, json);
  }
}
