package com.fenvotor.android.myuhaul.domain.profile;

import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.cyvalia.mobileapi.customer.repo.CustomerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() resolves the profile service, the customer manager and the external scope, then
 * builds a new UhiProfileRepoImpl from them.
 */
public final class UhiProfileRepoImpl_Factory implements Factory<UhiProfileRepoImpl> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;
  private final Provider<CustomerRepo> customerRepoProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public UhiProfileRepoImpl_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<CustomerRepo> customerRepoProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.customerRepoProvider = customerRepoProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public UhiProfileRepoImpl get() {
    return newInstance(profileServiceProvider.get(), authRepositoryProvider.get(), customerRepoProvider.get(), externalScopeProvider.get());
  }

  public static UhiProfileRepoImpl_Factory create(Provider<ProfileService> profileServiceProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<CustomerRepo> customerRepoProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new UhiProfileRepoImpl_Factory(profileServiceProvider, authRepositoryProvider, customerRepoProvider, externalScopeProvider);
  }

  /**
   * Arguments must stay in constructor order: profile service, then customer manager, then scope.
   * This class checks none of them for null.
   */
  public static UhiProfileRepoImpl newInstance(ProfileService profileService,
      AuthRepository authRepository, CustomerRepo customerRepo, CoroutineScope externalScope) {
    return new UhiProfileRepoImpl(profileService, authRepository, customerRepo, externalScope);
  }
}
