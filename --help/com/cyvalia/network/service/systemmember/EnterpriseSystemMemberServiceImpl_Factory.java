package com.cyvalia.network.service.systemmember;

import dagger.internal.Factory;

import com.cyvalia.network.EnterpriseConfig;

/**
 * Each get() call builds a new EnterpriseSystemMemberServiceImpl.
 */
public final class EnterpriseSystemMemberServiceImpl_Factory implements Factory {
  private final Factory httpClientProvider;

  private final Factory enterpriseConfigProvider;

  private EnterpriseSystemMemberServiceImpl_Factory(Factory httpClientProvider,
      Factory enterpriseConfigProvider) {
    this.httpClientProvider = httpClientProvider;
    this.enterpriseConfigProvider = enterpriseConfigProvider;
  }

  @Override
  public EnterpriseSystemMemberServiceImpl get() {
    // The client is fetched before the config because newInstance takes them in that order.
    return newInstance((io.ktor.client.HttpClient) httpClientProvider.get(), (EnterpriseConfig) enterpriseConfigProvider.get());
  }

  public static EnterpriseSystemMemberServiceImpl_Factory create(
      Factory httpClientProvider,
      Factory enterpriseConfigProvider) {
    return new EnterpriseSystemMemberServiceImpl_Factory(httpClientProvider, enterpriseConfigProvider);
  }

  /**
   * The order must stay in step with the EnterpriseSystemMemberServiceImpl constructor.
   */
  public static EnterpriseSystemMemberServiceImpl newInstance(io.ktor.client.HttpClient httpClient,
      EnterpriseConfig enterpriseConfig) {
    return new EnterpriseSystemMemberServiceImpl(httpClient, enterpriseConfig);
  }
}
