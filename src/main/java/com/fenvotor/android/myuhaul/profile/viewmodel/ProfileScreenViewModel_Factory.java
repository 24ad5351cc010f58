/*
 * Creates ProfileScreenViewModel for dependency injection. The constructor, or the static create
 * shorthand, keeps providers for the customer manager, profile repository and auth repository.
 * Each get() call resolves all three and hands them to newInstance, which calls the view model
 * constructor in that order. newInstance can be called directly with ready objects to skip the
 * providers.
 */
package com.fenvotor.android.myuhaul.profile.viewmodel;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileScreenViewModel_Factory implements Factory<ProfileScreenViewModel> {
  /**
   * Providers are kept instead of values, so each get() call resolves its dependencies at that
   * moment.
   */
  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<UhiProfileRepo> profileRepoProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ProfileScreenViewModel_Factory(Provider<CustomerManager> customerManagerProvider,
      Provider<UhiProfileRepo> profileRepoProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.customerManagerProvider = customerManagerProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ProfileScreenViewModel get() {
    // Order must match newInstance: customer manager, profile repository, auth repository.
    return newInstance(customerManagerProvider.get(), profileRepoProvider.get(), authRepositoryProvider.get());
  }

  public static ProfileScreenViewModel_Factory create(
      Provider<CustomerManager> customerManagerProvider,
      Provider<UhiProfileRepo> profileRepoProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ProfileScreenViewModel_Factory(customerManagerProvider, profileRepoProvider, authRepositoryProvider);
  }

  /**
   * Parameter names end in Provider, but these are resolved objects passed straight to the
   * constructor.
   */
  public static ProfileScreenViewModel newInstance(CustomerManager customerManagerProvider,
      UhiProfileRepo profileRepoProvider, AuthRepository authRepositoryProvider) {
    return new ProfileScreenViewModel(customerManagerProvider, profileRepoProvider, authRepositoryProvider);
  }
}
