package com.fenvotor.android.myuhaul.domain.profile;

import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() resolves the profile service, the customer manager and the external scope, then
 * builds a new UhiProfileRepoImpl from them.
 */
public final class UhiProfileRepoImpl_Factory implements Factory<UhiProfileRepoImpl> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public UhiProfileRepoImpl_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerManagerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public UhiProfileRepoImpl get() {
    return newInstance(profileServiceProvider.get(), customerManagerProvider.get(), externalScopeProvider.get());
  }

  public static UhiProfileRepoImpl_Factory create(Provider<ProfileService> profileServiceProvider,
      Provider<CustomerManager> customerManagerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new UhiProfileRepoImpl_Factory(profileServiceProvider, customerManagerProvider, externalScopeProvider);
  }

  /**
   * Arguments must stay in constructor order: profile service, then customer manager, then scope.
   * This class checks none of them for null.
   */
  public static UhiProfileRepoImpl newInstance(ProfileService profileService,
      CustomerManager customerManager, CoroutineScope externalScope) {
    return new UhiProfileRepoImpl(profileService, customerManager, externalScope);
  }
}
