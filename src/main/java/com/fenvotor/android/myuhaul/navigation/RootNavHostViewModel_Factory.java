/*
 * Builds RootNavHostViewModel objects for Dagger from two providers, one for an AuthRepository and
 * one for a UhiProfileRepo. Callers obtain a factory through create, since the constructor is
 * private. Each get call then pulls one value from both providers and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.fenvotor.android.myuhaul.navigation;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;

public final class RootNavHostViewModel_Factory implements dagger.internal.Factory<RootNavHostViewModel> {
  private final javax.inject.Provider authRepositoryProvider;

  private final javax.inject.Provider profileRepositoryProvider;

  private RootNavHostViewModel_Factory(javax.inject.Provider authRepositoryProvider,
      javax.inject.Provider profileRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public RootNavHostViewModel get() {
    // The providers are raw types, so their results are cast here; a provider that yields another
    // type makes this call fail with ClassCastException.
    return newInstance((AuthRepository) authRepositoryProvider.get(),
        (UhiProfileRepo) profileRepositoryProvider.get());
  }

  public static RootNavHostViewModel_Factory create(javax.inject.Provider authRepositoryProvider,
      javax.inject.Provider profileRepositoryProvider) {
    return new RootNavHostViewModel_Factory(authRepositoryProvider, profileRepositoryProvider);
  }

  public static RootNavHostViewModel newInstance(AuthRepository authRepository,
      UhiProfileRepo profileRepository) {
    return new RootNavHostViewModel(authRepository, profileRepository);
  }
}
