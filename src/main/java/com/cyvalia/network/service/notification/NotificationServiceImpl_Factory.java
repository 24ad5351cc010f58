package com.cyvalia.network.service.notification;

import Dj.e_2;

import com.cyvalia.network.EnterpriseConfig;

/**
 * Each get() call builds a new NotificationServiceImpl.
 */
public final class NotificationServiceImpl_Factory implements e_2 {
  private final e_2 enterpriseConfigProvider;

  private final e_2 httpClientProvider;

  private NotificationServiceImpl_Factory(e_2 enterpriseConfigProvider,
      e_2 httpClientProvider) {
    this.enterpriseConfigProvider = enterpriseConfigProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public NotificationServiceImpl get() {
    // The config comes first here, the reverse of the moving-helper factory, because the
    // constructor orders its parameters that way.
    return newInstance((EnterpriseConfig) enterpriseConfigProvider.get(), (Ij.e_2) httpClientProvider.get());
  }

  public static NotificationServiceImpl_Factory create(
      e_2 enterpriseConfigProvider,
      e_2 httpClientProvider) {
    return new NotificationServiceImpl_Factory(enterpriseConfigProvider, httpClientProvider);
  }

  /**
   * The order must stay in step with the NotificationServiceImpl constructor.
   */
  public static NotificationServiceImpl newInstance(EnterpriseConfig enterpriseConfig,
      Ij.e_2 httpClient) {
    return new NotificationServiceImpl(enterpriseConfig, httpClient);
  }
}
