package com.cyvalia.network.service.dealer;

import Dj.e_2;

import com.cyvalia.network.EnterpriseConfig;
import com.cyvalia.network.providers.UserProvider;
import com.cyvalia.network.service.offlinepos.OfflinePosService;

/**
 * EnterpriseConfig comes first here, unlike the application and routing factories, where the
 * client leads. create(), newInstance() and get() all follow the EnterpriseDealerServiceImpl
 * constructor order.
 */
public final class EnterpriseDealerServiceImpl_Factory implements e_2<EnterpriseDealerServiceImpl> {
  private final e_2<EnterpriseConfig> enterpriseConfigProvider;

  private final e_2<Ij.e_2> httpClientProvider;

  private final e_2<UserProvider> userProvider;

  private final e_2<OfflinePosService> offlinePosServiceProvider;

  private EnterpriseDealerServiceImpl_Factory(e_2<EnterpriseConfig> enterpriseConfigProvider,
      e_2<Ij.e_2> httpClientProvider, e_2<UserProvider> userProvider,
      e_2<OfflinePosService> offlinePosServiceProvider) {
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
      e_2<EnterpriseConfig> enterpriseConfigProvider,
      e_2<Ij.e_2> httpClientProvider, e_2<UserProvider> userProvider,
      e_2<OfflinePosService> offlinePosServiceProvider) {
    return new EnterpriseDealerServiceImpl_Factory(enterpriseConfigProvider, httpClientProvider, userProvider, offlinePosServiceProvider);
  }

  public static EnterpriseDealerServiceImpl newInstance(EnterpriseConfig enterpriseConfig,
      Ij.e_2 httpClient, UserProvider userProvider, OfflinePosService offlinePosService) {
    return new EnterpriseDealerServiceImpl(enterpriseConfig, httpClient, userProvider, offlinePosService);
  }
}
