/*
 * Builds SearchViewModel from a DynamicContentRepo and an IEncryptedSharedPreferences, each taken
 * from its own Provider. create() keeps both providers. Each get() asks each provider once, in
 * constructor order, and passes the results to newInstance, which calls the constructor directly.
 */
package com.fenvotor.android.myuhaul.core.search;

import javax.inject.Provider;

import com.fenvotor.android.myuhaul.core.data.repository.embedded.DynamicContentRepo;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;

public final class SearchViewModel_Factory implements Provider {
  private final Provider dynamicContentRepoProvider;

  private final Provider iEncryptedSharedPreferencesProvider;

  private SearchViewModel_Factory(Provider dynamicContentRepoProvider,
      Provider iEncryptedSharedPreferencesProvider) {
    this.dynamicContentRepoProvider = dynamicContentRepoProvider;
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
  }

  @Override
  public SearchViewModel get() {
    // Both providers are called on every get(), so whether the dependencies are shared between
    // view models depends on how each provider was bound.
    return newInstance((DynamicContentRepo) dynamicContentRepoProvider.get(),
        (IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get());
  }

  /**
   * Each call makes a new factory, unlike the singleton key factories.
   */
  public static SearchViewModel_Factory create(
      Provider dynamicContentRepoProvider,
      Provider iEncryptedSharedPreferencesProvider) {
    return new SearchViewModel_Factory(dynamicContentRepoProvider, iEncryptedSharedPreferencesProvider);
  }

  public static SearchViewModel newInstance(DynamicContentRepo dynamicContentRepo,
      IEncryptedSharedPreferences iEncryptedSharedPreferences) {
    return new SearchViewModel(dynamicContentRepo, iEncryptedSharedPreferences);
  }
}
