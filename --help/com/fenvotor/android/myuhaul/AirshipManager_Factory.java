package com.fenvotor.android.myuhaul;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AirshipManager_Factory implements Factory<AirshipManager> {
  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<UhiProfileRepo> profileRepoProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public AirshipManager_Factory(Provider<CustomerManager> customerManagerProvider,
      Provider<UhiProfileRepo> profileRepoProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.customerManagerProvider = customerManagerProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public AirshipManager get() {
    // Every get() pulls from all three providers again, so whether instances are shared depends on
    // how those providers are scoped.
    return newInstance(customerManagerProvider.get(), profileRepoProvider.get(), externalScopeProvider.get());
  }

  public static AirshipManager_Factory create(Provider<CustomerManager> customerManagerProvider,
      Provider<UhiProfileRepo> profileRepoProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new AirshipManager_Factory(customerManagerProvider, profileRepoProvider, externalScopeProvider);
  }

  /**
   * Builds an AirshipManager directly from dependencies the caller already holds, with no
   * providers involved.
   */
  public static AirshipManager newInstance(CustomerManager customerManager, UhiProfileRepo profileRepo,
      CoroutineScope externalScope) {
    return new AirshipManager(customerManager, profileRepo, externalScope);
  }
}
