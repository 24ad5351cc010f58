package com.cyvalia.network.service.systemmember;

import Dj.e_2;

import com.cyvalia.network.EnterpriseConfig;

/**
 * Each get() call builds a new EnterpriseSystemMemberServiceImpl.
 */
public final class EnterpriseSystemMemberServiceImpl_Factory implements e_2 {
  private final e_2 httpClientProvider;

  private final e_2 enterpriseConfigProvider;

  private EnterpriseSystemMemberServiceImpl_Factory(e_2 httpClientProvider,
      e_2 enterpriseConfigProvider) {
    this.httpClientProvider = httpClientProvider;
    this.enterpriseConfigProvider = enterpriseConfigProvider;
  }

  @Override
  public EnterpriseSystemMemberServiceImpl get() {
    // The client is fetched before the config because newInstance takes them in that order.
    return newInstance((Ij.e_2) httpClientProvider.get(), (EnterpriseConfig) enterpriseConfigProvider.get());
  }

  public static EnterpriseSystemMemberServiceImpl_Factory create(
      e_2 httpClientProvider,
      e_2 enterpriseConfigProvider) {
    return new EnterpriseSystemMemberServiceImpl_Factory(httpClientProvider, enterpriseConfigProvider);
  }

  /**
   * The order must stay in step with the EnterpriseSystemMemberServiceImpl constructor.
   */
  public static EnterpriseSystemMemberServiceImpl newInstance(Ij.e_2 httpClient,
      EnterpriseConfig enterpriseConfig) {
    return new EnterpriseSystemMemberServiceImpl(httpClient, enterpriseConfig);
  }
}
