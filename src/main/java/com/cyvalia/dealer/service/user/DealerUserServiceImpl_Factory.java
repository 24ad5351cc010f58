package com.cyvalia.dealer.service.user;

import Dj.e_2;

import com.cyvalia.dealer.DealerConfig;
import com.cyvalia.dealer.service.auth.DealerAuthService;

/**
 * Builds a new DealerUserServiceImpl on every get(). Nothing is cached, so whoever holds this
 * factory decides whether one instance is shared.
 */
public final class DealerUserServiceImpl_Factory implements e_2 {
  private final e_2 dealerConfigProvider;

  private final e_2 httpClientProvider;

  private final e_2 dealerAuthServiceProvider;

  private DealerUserServiceImpl_Factory(e_2 dealerConfigProvider,
      e_2 httpClientProvider,
      e_2 dealerAuthServiceProvider) {
    this.dealerConfigProvider = dealerConfigProvider;
    this.httpClientProvider = httpClientProvider;
    this.dealerAuthServiceProvider = dealerAuthServiceProvider;
  }

  @Override
  public DealerUserServiceImpl get() {
    // The casts follow create's argument order. If two sources are swapped there, this line throws
    // ClassCastException; create itself does not fail.
    return newInstance((DealerConfig) dealerConfigProvider.get(), (Ij.e_2) httpClientProvider.get(),
        (DealerAuthService) dealerAuthServiceProvider.get());
  }

  public static DealerUserServiceImpl_Factory create(
      e_2 dealerConfigProvider, e_2 httpClientProvider,
      e_2 dealerAuthServiceProvider) {
    return new DealerUserServiceImpl_Factory(dealerConfigProvider, httpClientProvider, dealerAuthServiceProvider);
  }

  public static DealerUserServiceImpl newInstance(DealerConfig dealerConfig,
      Ij.e_2 httpClient, DealerAuthService dealerAuthService) {
    return new DealerUserServiceImpl(dealerConfig, httpClient, dealerAuthService);
  }
}
