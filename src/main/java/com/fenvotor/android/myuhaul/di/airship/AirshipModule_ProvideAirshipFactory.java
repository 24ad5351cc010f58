package com.fenvotor.android.myuhaul.di.airship;

import com.fenvotor.android.myuhaul.AirshipManager;
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies AirshipManager through AirshipModule.provideAirship. All three dependencies are fetched
 * from their providers again on every get(), so this class keeps no instance of its own.
 */
public final class AirshipModule_ProvideAirshipFactory implements Factory<AirshipManager> {
  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<UhiProfileRepo> profileRepoProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public AirshipModule_ProvideAirshipFactory(Provider<CustomerManager> customerManagerProvider,
      Provider<UhiProfileRepo> profileRepoProvider, Provider<CoroutineScope> appScopeProvider) {
    this.customerManagerProvider = customerManagerProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public AirshipManager get() {
    return provideAirship(customerManagerProvider.get(), profileRepoProvider.get(), appScopeProvider.get());
  }

  public static AirshipModule_ProvideAirshipFactory create(
      Provider<CustomerManager> customerManagerProvider, Provider<UhiProfileRepo> profileRepoProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new AirshipModule_ProvideAirshipFactory(customerManagerProvider, profileRepoProvider, appScopeProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. A null returned by the module
   * method throws NullPointerException here and is never injected.
   */
  public static AirshipManager provideAirship(CustomerManager customerManager,
      UhiProfileRepo profileRepo, CoroutineScope appScope) {
    return Preconditions.checkNotNullFromProvides(AirshipModule.INSTANCE.provideAirship(customerManager, profileRepo, appScope));
  }
}
