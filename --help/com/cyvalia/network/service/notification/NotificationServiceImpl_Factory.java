package com.cyvalia.network.service.notification;

import dagger.internal.Factory;

import com.cyvalia.network.EnterpriseConfig;

/**
 * Each get() call builds a new NotificationServiceImpl.
 */
public final class NotificationServiceImpl_Factory implements Factory {
  private final Factory enterpriseConfigProvider;

  private final Factory httpClientProvider;

  private NotificationServiceImpl_Factory(Factory enterpriseConfigProvider,
      Factory httpClientProvider) {
    this.enterpriseConfigProvider = enterpriseConfigProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public NotificationServiceImpl get() {
    // The config comes first here, the reverse of the moving-helper factory, because the
    // constructor orders its parameters that way.
    return newInstance((EnterpriseConfig) enterpriseConfigProvider.get(), (io.ktor.client.HttpClient) httpClientProvider.get());
  }

  public static NotificationServiceImpl_Factory create(
      Factory enterpriseConfigProvider,
      Factory httpClientProvider) {
    return new NotificationServiceImpl_Factory(enterpriseConfigProvider, httpClientProvider);
  }

  /**
   * The order must stay in step with the NotificationServiceImpl constructor.
   */
  public static NotificationServiceImpl newInstance(EnterpriseConfig enterpriseConfig,
      io.ktor.client.HttpClient httpClient) {
    return new NotificationServiceImpl(enterpriseConfig, httpClient);
  }
}
