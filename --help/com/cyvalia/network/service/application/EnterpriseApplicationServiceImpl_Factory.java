package com.cyvalia.network.service.application;

import dagger.internal.Factory;

import com.cyvalia.network.EnterpriseConfig;

/**
 * Creates a new EnterpriseApplicationServiceImpl on each get(), reading the io.ktor.client.HttpClient client and the
 * EnterpriseConfig fresh from their providers every time.
 */
public final class EnterpriseApplicationServiceImpl_Factory implements Factory<EnterpriseApplicationServiceImpl> {
  private final Factory<io.ktor.client.HttpClient> httpClientProvider;

  private final Factory<EnterpriseConfig> enterpriseConfigProvider;

  private EnterpriseApplicationServiceImpl_Factory(Factory<io.ktor.client.HttpClient> httpClientProvider,
      Factory<EnterpriseConfig> enterpriseConfigProvider) {
    this.httpClientProvider = httpClientProvider;
    this.enterpriseConfigProvider = enterpriseConfigProvider;
  }

  @Override
  public EnterpriseApplicationServiceImpl get() {
    return newInstance(httpClientProvider.get(), enterpriseConfigProvider.get());
  }

  public static EnterpriseApplicationServiceImpl_Factory create(
      Factory<io.ktor.client.HttpClient> httpClientProvider, Factory<EnterpriseConfig> enterpriseConfigProvider) {
    return new EnterpriseApplicationServiceImpl_Factory(httpClientProvider, enterpriseConfigProvider);
  }

  /**
   * The client comes first and the config second, matching the service constructor.
   */
  public static EnterpriseApplicationServiceImpl newInstance(io.ktor.client.HttpClient httpClient,
      EnterpriseConfig enterpriseConfig) {
    return new EnterpriseApplicationServiceImpl(httpClient, enterpriseConfig);
  }
}
