package com.cyvalia.dealer.service.versioncheck;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import com.cyvalia.dealer.DealerConfig;
import com.cyvalia.dealer.service.auth.DealerAuthService;

/**
 * Each get() builds a fresh DealerVersionCheckImpl and asks all three sources for new values.
 */
public final class DealerVersionCheckImpl_Factory implements Factory {
  private final Factory dealerConfigProvider;

  private final Factory httpClientProvider;

  private final Factory dealerAuthServiceProvider;

  private DealerVersionCheckImpl_Factory(Factory dealerConfigProvider,
      Factory httpClientProvider,
      Factory dealerAuthServiceProvider) {
    this.dealerConfigProvider = dealerConfigProvider;
    this.httpClientProvider = httpClientProvider;
    this.dealerAuthServiceProvider = dealerAuthServiceProvider;
  }

  @Override
  public DealerVersionCheckImpl get() {
    // Sources are cast in create's order. A source in the wrong slot, or a null one, fails only
    // here, not when the factory is made.
    return newInstance((DealerConfig) dealerConfigProvider.get(), (HttpClient) httpClientProvider.get(),
        (DealerAuthService) dealerAuthServiceProvider.get());
  }

  public static DealerVersionCheckImpl_Factory create(
      Factory dealerConfigProvider, Factory httpClientProvider,
      Factory dealerAuthServiceProvider) {
    return new DealerVersionCheckImpl_Factory(dealerConfigProvider, httpClientProvider, dealerAuthServiceProvider);
  }

  public static DealerVersionCheckImpl newInstance(DealerConfig dealerConfig,
      HttpClient httpClient, DealerAuthService dealerAuthService) {
    return new DealerVersionCheckImpl(dealerConfig, httpClient, dealerAuthService);
  }
}
