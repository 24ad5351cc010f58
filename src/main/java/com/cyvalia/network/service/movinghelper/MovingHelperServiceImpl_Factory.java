package com.cyvalia.network.service.movinghelper;

import Dj.e_2;

import com.cyvalia.network.EnterpriseConfig;

/**
 * Each get() call builds a new MovingHelperServiceImpl from whatever the two providers return at
 * that moment.
 */
public final class MovingHelperServiceImpl_Factory implements e_2 {
  private final e_2 httpClientProvider;

  private final e_2 enterpriseConfigProvider;

  private MovingHelperServiceImpl_Factory(e_2 httpClientProvider,
      e_2 enterpriseConfigProvider) {
    this.httpClientProvider = httpClientProvider;
    this.enterpriseConfigProvider = enterpriseConfigProvider;
  }

  @Override
  public MovingHelperServiceImpl get() {
    // The casts must match the constructor's types, or get() fails with a ClassCastException.
    return newInstance((Ij.e_2) httpClientProvider.get(), (EnterpriseConfig) enterpriseConfigProvider.get());
  }

  public static MovingHelperServiceImpl_Factory create(
      e_2 httpClientProvider,
      e_2 enterpriseConfigProvider) {
    return new MovingHelperServiceImpl_Factory(httpClientProvider, enterpriseConfigProvider);
  }

  /**
   * Argument order follows the MovingHelperServiceImpl constructor: client first, then config.
   */
  public static MovingHelperServiceImpl newInstance(Ij.e_2 httpClient,
      EnterpriseConfig enterpriseConfig) {
    return new MovingHelperServiceImpl(httpClient, enterpriseConfig);
  }
}
