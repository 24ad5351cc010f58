/*
 * Creates ServicesViewModel from a single DynamicContentRepo provider. create wraps the provider
 * in a new factory, and each get fetches a value, casts it to DynamicContentRepo and passes it to
 * newInstance, which calls the constructor. Whether instances share a repo is up to the provider.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.embedded.DynamicContentRepo;

public final class ServicesViewModel_Factory implements Factory {
  private final Factory dynamicContentRepoProvider;

  private ServicesViewModel_Factory(Factory dynamicContentRepoProvider) {
    this.dynamicContentRepoProvider = dynamicContentRepoProvider;
  }

  @Override
  public ServicesViewModel get() {
    return newInstance((DynamicContentRepo) dynamicContentRepoProvider.get());
  }

  public static ServicesViewModel_Factory create(
      Factory dynamicContentRepoProvider) {
    return new ServicesViewModel_Factory(dynamicContentRepoProvider);
  }

  public static ServicesViewModel newInstance(DynamicContentRepo dynamicContentRepo) {
    return new ServicesViewModel(dynamicContentRepo);
  }
}
