package com.cyvalia.dealer.service.user;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import com.cyvalia.dealer.DealerConfig;
import com.cyvalia.dealer.service.auth.DealerAuthService;

/**
 * Builds a new DealerUserServiceImpl on every get(). Nothing is cached, so whoever holds this
 * factory decides whether one instance is shared.
 */
public final class DealerUserServiceImpl_Factory implements Factory {
  private final Factory dealerConfigProvider;

  private final Factory httpClientProvider;

  private final Factory dealerAuthServiceProvider;

  private DealerUserServiceImpl_Factory(Factory dealerConfigProvider,
      Factory httpClientProvider,
      Factory dealerAuthServiceProvider) {
    this.dealerConfigProvider = dealerConfigProvider;
    this.httpClientProvider = httpClientProvider;
    this.dealerAuthServiceProvider = dealerAuthServiceProvider;
  }

  @Override
  public DealerUserServiceImpl get() {
    // The casts follow create's argument order. If two sources are swapped there, this line throws
    // ClassCastException; create itself does not fail.
    return newInstance((DealerConfig) dealerConfigProvider.get(), (HttpClient) httpClientProvider.get(),
        (DealerAuthService) dealerAuthServiceProvider.get());
  }

  public static DealerUserServiceImpl_Factory create(
      Factory dealerConfigProvider, Factory httpClientProvider,
      Factory dealerAuthServiceProvider) {
    return new DealerUserServiceImpl_Factory(dealerConfigProvider, httpClientProvider, dealerAuthServiceProvider);
  }

  public static DealerUserServiceImpl newInstance(DealerConfig dealerConfig,
      HttpClient httpClient, DealerAuthService dealerAuthService) {
    return new DealerUserServiceImpl(dealerConfig, httpClient, dealerAuthService);
  }
}
