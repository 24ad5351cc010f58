/*
 * Builds an OrdersListViewModel from a single provider: create() stores it, and each get() fetches
 * a LocalOrderRepo, casts it and passes it to newInstance().
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.orders;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersListViewModel_Factory implements Factory {
  private final Factory orderRepositoryProvider;

  private OrdersListViewModel_Factory(Factory orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrdersListViewModel get() {
    // A provider that yields anything other than a LocalOrderRepo throws ClassCastException here,
    // because the raw Factory field carries no type.
    return newInstance((LocalOrderRepo) orderRepositoryProvider.get());
  }

  public static OrdersListViewModel_Factory create(
      Factory orderRepositoryProvider) {
    return new OrdersListViewModel_Factory(orderRepositoryProvider);
  }

  public static OrdersListViewModel newInstance(LocalOrderRepo orderRepository) {
    return new OrdersListViewModel(orderRepository);
  }
}
