/*
 * Builds a DebugMenuViewModel from eight injected providers. create() captures the providers in a
 * fixed positional order. Each get() pulls one value from every provider, casts it to the expected
 * type and hands the eight values to newInstance(), which calls the view model constructor in that
 * same order. Callers that already hold the dependencies can call newInstance() directly and skip
 * the providers.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.menu;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.cyvalia.network.repo.EnterpriseAuthRepo;
import com.cyvalia.network.repo.EnterprisePermissionRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugMenuViewModel_Factory implements Factory {
  // Every provider field has the raw Factory type, so the compiler cannot check what a provider
  // yields; the only type check is the cast in get().
  private final Factory iEncryptedSharedPreferencesProvider;

  private final Factory enterpriseAuthRepoProvider;

  private final Factory featureManagerProvider;

  private final Factory buildConfigServiceProvider;

  private final Factory loggerProvider;

  private final Factory authRepositoryProvider;

  // The field name differs from its type, UhiLocationRepo, and only its position in the argument
  // lists ties it to that dependency.
  private final Factory locationRepoProvider;

  private final Factory enterprisePermissionRepoProvider;

  // Parameter order must match create() and the field list. All eight share the type Factory, so
  // swapping two still compiles and only fails later as a ClassCastException in get().
  private DebugMenuViewModel_Factory(
      Factory iEncryptedSharedPreferencesProvider,
      Factory enterpriseAuthRepoProvider,
      Factory featureManagerProvider,
      Factory buildConfigServiceProvider,
      Factory loggerProvider, Factory authRepositoryProvider,
      Factory locationRepoProvider,
      Factory enterprisePermissionRepoProvider) {
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
    this.enterpriseAuthRepoProvider = enterpriseAuthRepoProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.buildConfigServiceProvider = buildConfigServiceProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.enterprisePermissionRepoProvider = enterprisePermissionRepoProvider;
  }

  @Override
  public DebugMenuViewModel get() {
    // Providers are called left to right in constructor order, so if one throws, the later
    // providers are not called and no view model is built. Each call to get() builds a new view
    // model.
    return newInstance((IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get(), (EnterpriseAuthRepo) enterpriseAuthRepoProvider.get(), (FeatureManager) featureManagerProvider.get(), (BuildConfigService) buildConfigServiceProvider.get(), (Logger) loggerProvider.get(), (AuthRepository) authRepositoryProvider.get(), (UhiLocationRepo) locationRepoProvider.get(), (EnterprisePermissionRepo) enterprisePermissionRepoProvider.get());
  }

  // Only wraps the eight providers and calls none of them, so no dependency is resolved until
  // get() runs.
  public static DebugMenuViewModel_Factory create(
      Factory iEncryptedSharedPreferencesProvider,
      Factory enterpriseAuthRepoProvider,
      Factory featureManagerProvider,
      Factory buildConfigServiceProvider, Factory loggerProvider,
      Factory authRepositoryProvider,
      Factory locationRepoProvider,
      Factory enterprisePermissionRepoProvider) {
    return new DebugMenuViewModel_Factory(iEncryptedSharedPreferencesProvider, enterpriseAuthRepoProvider, featureManagerProvider, buildConfigServiceProvider, loggerProvider, authRepositoryProvider, locationRepoProvider, enterprisePermissionRepoProvider);
  }

  // Builds the view model without providers; the argument order here matches the constructor call
  // below.
  public static DebugMenuViewModel newInstance(
      IEncryptedSharedPreferences iEncryptedSharedPreferences,
      EnterpriseAuthRepo enterpriseAuthRepo, FeatureManager featureManager,
      BuildConfigService buildConfigService, Logger logger, AuthRepository authRepository,
      UhiLocationRepo locationRepo, EnterprisePermissionRepo enterprisePermissionRepo) {
    return new DebugMenuViewModel(iEncryptedSharedPreferences, enterpriseAuthRepo, featureManager, buildConfigService, logger, authRepository, locationRepo, enterprisePermissionRepo);
  }
}
