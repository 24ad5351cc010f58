package com.cyvalia.dealer.service.versioncheck;

import Dj.e_2;

import com.cyvalia.dealer.DealerConfig;
import com.cyvalia.dealer.service.auth.DealerAuthService;

/**
 * Each get() builds a fresh DealerVersionCheckImpl and asks all three sources for new values.
 */
public final class DealerVersionCheckImpl_Factory implements e_2 {
  private final e_2 dealerConfigProvider;

  private final e_2 httpClientProvider;

  private final e_2 dealerAuthServiceProvider;

  private DealerVersionCheckImpl_Factory(e_2 dealerConfigProvider,
      e_2 httpClientProvider,
      e_2 dealerAuthServiceProvider) {
    this.dealerConfigProvider = dealerConfigProvider;
    this.httpClientProvider = httpClientProvider;
    this.dealerAuthServiceProvider = dealerAuthServiceProvider;
  }

  @Override
  public DealerVersionCheckImpl get() {
    // Sources are cast in create's order. A source in the wrong slot, or a null one, fails only
    // here, not when the factory is made.
    return newInstance((DealerConfig) dealerConfigProvider.get(), (Ij.e_2) httpClientProvider.get(),
        (DealerAuthService) dealerAuthServiceProvider.get());
  }

  public static DealerVersionCheckImpl_Factory create(
      e_2 dealerConfigProvider, e_2 httpClientProvider,
      e_2 dealerAuthServiceProvider) {
    return new DealerVersionCheckImpl_Factory(dealerConfigProvider, httpClientProvider, dealerAuthServiceProvider);
  }

  public static DealerVersionCheckImpl newInstance(DealerConfig dealerConfig,
      Ij.e_2 httpClient, DealerAuthService dealerAuthService) {
    return new DealerVersionCheckImpl(dealerConfig, httpClient, dealerAuthService);
  }
}
