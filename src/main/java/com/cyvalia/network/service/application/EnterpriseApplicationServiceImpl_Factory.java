package com.cyvalia.network.service.application;

import Dj.e_2;

import com.cyvalia.network.EnterpriseConfig;

/**
 * Creates a new EnterpriseApplicationServiceImpl on each get(), reading the Ij.e_2 client and the
 * EnterpriseConfig fresh from their providers every time.
 */
public final class EnterpriseApplicationServiceImpl_Factory implements e_2<EnterpriseApplicationServiceImpl> {
  private final e_2<Ij.e_2> httpClientProvider;

  private final e_2<EnterpriseConfig> enterpriseConfigProvider;

  private EnterpriseApplicationServiceImpl_Factory(e_2<Ij.e_2> httpClientProvider,
      e_2<EnterpriseConfig> enterpriseConfigProvider) {
    this.httpClientProvider = httpClientProvider;
    this.enterpriseConfigProvider = enterpriseConfigProvider;
  }

  @Override
  public EnterpriseApplicationServiceImpl get() {
    return newInstance(httpClientProvider.get(), enterpriseConfigProvider.get());
  }

  public static EnterpriseApplicationServiceImpl_Factory create(
      e_2<Ij.e_2> httpClientProvider, e_2<EnterpriseConfig> enterpriseConfigProvider) {
    return new EnterpriseApplicationServiceImpl_Factory(httpClientProvider, enterpriseConfigProvider);
  }

  /**
   * The client comes first and the config second, matching the service constructor.
   */
  public static EnterpriseApplicationServiceImpl newInstance(Ij.e_2 httpClient,
      EnterpriseConfig enterpriseConfig) {
    return new EnterpriseApplicationServiceImpl(httpClient, enterpriseConfig);
  }
}
