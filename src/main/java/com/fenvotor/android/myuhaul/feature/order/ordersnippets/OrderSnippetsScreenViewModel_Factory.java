/*
 * Builds a new OrderSnippetsScreenViewModel on each get() call. get() fetches a LocalOrderRepo
 * from the stored provider and hands it to newInstance, which runs the constructor directly.
 */
package com.fenvotor.android.myuhaul.feature.order.ordersnippets;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;

public final class OrderSnippetsScreenViewModel_Factory implements Factory {
  private final Factory localOrderRepoProvider;

  private OrderSnippetsScreenViewModel_Factory(Factory localOrderRepoProvider) {
    this.localOrderRepoProvider = localOrderRepoProvider;
  }

  @Override
  public OrderSnippetsScreenViewModel get() {
    // The provider is a raw Factory returning Object, so a value that is not a LocalOrderRepo
    // fails here with ClassCastException.
    return newInstance((LocalOrderRepo) localOrderRepoProvider.get());
  }

  public static OrderSnippetsScreenViewModel_Factory create(
      Factory localOrderRepoProvider) {
    return new OrderSnippetsScreenViewModel_Factory(localOrderRepoProvider);
  }

  public static OrderSnippetsScreenViewModel newInstance(LocalOrderRepo localOrderRepo) {
    return new OrderSnippetsScreenViewModel(localOrderRepo);
  }
}
