/*
 * Supplies UhiProfileRepo by calling the CustomerModule singleton's provideProfileRepo with an
 * AuthRepository, a CustomerRepo, a ProfileService and an application CoroutineScope. The instance
 * methods pull fresh values from the four stored providers. The static provideProfileRepo can also
 * be called directly with ready objects, and it still rejects a null repository.
 */
package com.fenvotor.android.myuhaul.di;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.cyvalia.mobileapi.customer.repo.CustomerRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies UhiProfileRepo. Every get() asks the AuthRepository, CustomerRepo, ProfileService and scope
 * providers again, in that order, because Java evaluates arguments left to right.
 */
public final class CustomerModule_ProvideProfileRepoFactory implements Factory<UhiProfileRepo> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerRepo> customerRepoProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * The constructor only stores the providers and resolves nothing until get(), so building the
   * factory before its dependencies are ready does not fail.
   */
  public CustomerModule_ProvideProfileRepoFactory(
      Provider<AuthRepository> authRepositoryProvider, Provider<CustomerRepo> customerRepoProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.customerRepoProvider = customerRepoProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public UhiProfileRepo get() {
    // Nothing is cached: two get() calls resolve the four providers twice and call the module
    // twice, so whether the repo is shared depends on the scoping around this factory.
    return provideProfileRepo(authRepositoryProvider.get(), customerRepoProvider.get(), profileServiceProvider.get(), appScopeProvider.get());
  }

  public static CustomerModule_ProvideProfileRepoFactory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<CustomerRepo> customerRepoProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new CustomerModule_ProvideProfileRepoFactory(authRepositoryProvider, customerRepoProvider, profileServiceProvider, appScopeProvider);
  }

  public static UhiProfileRepo provideProfileRepo(AuthRepository authRepository,
      CustomerRepo customerRepo, ProfileService profileService, CoroutineScope appScope) {
    // A null from the module method becomes a NullPointerException here rather than being handed
    // to consumers.
    return Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideProfileRepo(authRepository, customerRepo, profileService, appScope));
  }
}
