/*
 * Creates RentalsViewModel from a single DynamicContentRepo provider. create wraps the provider in
 * a new factory, and each get pulls a value from it, casts it to DynamicContentRepo and passes it
 * to newInstance, which calls the constructor. Whether view models share one repo depends on that
 * provider.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.embedded.DynamicContentRepo;

public final class RentalsViewModel_Factory implements Factory {
  private final Factory dynamicContentRepoProvider;

  private RentalsViewModel_Factory(Factory dynamicContentRepoProvider) {
    this.dynamicContentRepoProvider = dynamicContentRepoProvider;
  }

  @Override
  public RentalsViewModel get() {
    return newInstance((DynamicContentRepo) dynamicContentRepoProvider.get());
  }

  public static RentalsViewModel_Factory create(
      Factory dynamicContentRepoProvider) {
    return new RentalsViewModel_Factory(dynamicContentRepoProvider);
  }

  public static RentalsViewModel newInstance(DynamicContentRepo dynamicContentRepo) {
    return new RentalsViewModel(dynamicContentRepo);
  }
}
