package com.fenvotor.android.myuhaul.feature.order.ordersnippets;

import Dj.e_2;

import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;

public final class OrderSnippetsScreenViewModel_Factory implements e_2 {
  private final e_2 localOrderRepoProvider;

  private OrderSnippetsScreenViewModel_Factory(e_2 localOrderRepoProvider) {
    this.localOrderRepoProvider = localOrderRepoProvider;
  }

  @Override
  public OrderSnippetsScreenViewModel get() {
    // Each call reads the repo from the provider and builds a new OrderSnippetsScreenViewModel;
    // nothing is cached here.
    return newInstance((LocalOrderRepo) localOrderRepoProvider.get());
  }

  public static OrderSnippetsScreenViewModel_Factory create(
      e_2 localOrderRepoProvider) {
    return new OrderSnippetsScreenViewModel_Factory(localOrderRepoProvider);
  }

  /**
   * Skips the provider; the caller hands in the repo directly.
   */
  public static OrderSnippetsScreenViewModel newInstance(LocalOrderRepo localOrderRepo) {
    return new OrderSnippetsScreenViewModel(localOrderRepo);
  }
}
