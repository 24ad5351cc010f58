package com.cyvalia.network.service.dealer;

import dagger.internal.Factory;

import com.cyvalia.network.EnterpriseConfig;
import com.cyvalia.network.providers.UserProvider;
import com.cyvalia.network.service.offlinepos.OfflinePosService;

/**
 * EnterpriseConfig comes first here, unlike the application and routing factories, where the
 * client leads. create(), newInstance() and get() all follow the EnterpriseDealerServiceImpl
 * constructor order.
 */
public final class EnterpriseDealerServiceImpl_Factory implements Factory<EnterpriseDealerServiceImpl> {
  private final Factory<EnterpriseConfig> enterpriseConfigProvider;

  private final Factory<io.ktor.client.HttpClient> httpClientProvider;

  private final Factory<UserProvider> userProvider;

  private final Factory<OfflinePosService> offlinePosServiceProvider;

  private EnterpriseDealerServiceImpl_Factory(Factory<EnterpriseConfig> enterpriseConfigProvider,
      Factory<io.ktor.client.HttpClient> httpClientProvider, Factory<UserProvider> userProvider,
      Factory<OfflinePosService> offlinePosServiceProvider) {
    this.enterpriseConfigProvider = enterpriseConfigProvider;
    this.httpClientProvider = httpClientProvider;
    this.userProvider = userProvider;
    this.offlinePosServiceProvider = offlinePosServiceProvider;
  }

  /**
   * Reads one value from each of the four providers per call, so every get() yields a separate
   * EnterpriseDealerServiceImpl.
   */
  @Override
  public EnterpriseDealerServiceImpl get() {
    return newInstance(enterpriseConfigProvider.get(), httpClientProvider.get(), userProvider.get(), offlinePosServiceProvider.get());
  }

  public static EnterpriseDealerServiceImpl_Factory create(
      Factory<EnterpriseConfig> enterpriseConfigProvider,
      Factory<io.ktor.client.HttpClient> httpClientProvider, Factory<UserProvider> userProvider,
      Factory<OfflinePosService> offlinePosServiceProvider) {
    return new EnterpriseDealerServiceImpl_Factory(enterpriseConfigProvider, httpClientProvider, userProvider, offlinePosServiceProvider);
  }

  public static EnterpriseDealerServiceImpl newInstance(EnterpriseConfig enterpriseConfig,
      io.ktor.client.HttpClient httpClient, UserProvider userProvider, OfflinePosService offlinePosService) {
    return new EnterpriseDealerServiceImpl(enterpriseConfig, httpClient, userProvider, offlinePosService);
  }
}
