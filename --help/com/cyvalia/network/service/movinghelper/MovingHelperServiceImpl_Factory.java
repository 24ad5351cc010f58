package com.cyvalia.network.service.movinghelper;

import dagger.internal.Factory;

import com.cyvalia.network.EnterpriseConfig;

/**
 * Each get() call builds a new MovingHelperServiceImpl from whatever the two providers return at
 * that moment.
 */
public final class MovingHelperServiceImpl_Factory implements Factory {
  private final Factory httpClientProvider;

  private final Factory enterpriseConfigProvider;

  private MovingHelperServiceImpl_Factory(Factory httpClientProvider,
      Factory enterpriseConfigProvider) {
    this.httpClientProvider = httpClientProvider;
    this.enterpriseConfigProvider = enterpriseConfigProvider;
  }

  @Override
  public MovingHelperServiceImpl get() {
    // The casts must match the constructor's types, or get() fails with a ClassCastException.
    return newInstance((io.ktor.client.HttpClient) httpClientProvider.get(), (EnterpriseConfig) enterpriseConfigProvider.get());
  }

  public static MovingHelperServiceImpl_Factory create(
      Factory httpClientProvider,
      Factory enterpriseConfigProvider) {
    return new MovingHelperServiceImpl_Factory(httpClientProvider, enterpriseConfigProvider);
  }

  /**
   * Argument order follows the MovingHelperServiceImpl constructor: client first, then config.
   */
  public static MovingHelperServiceImpl newInstance(io.ktor.client.HttpClient httpClient,
      EnterpriseConfig enterpriseConfig) {
    return new MovingHelperServiceImpl(httpClient, enterpriseConfig);
  }
}
