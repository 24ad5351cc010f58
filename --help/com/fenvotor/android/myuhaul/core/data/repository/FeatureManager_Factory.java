package com.fenvotor.android.myuhaul.core.data.repository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.cyvalia.mobileapi.featuretoggle.FeatureToggleService;
import com.cyvalia.network.repo.EnterpriseAuthRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureManager_Factory implements Provider<FeatureManager> {
  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<EnterpriseAuthRepo> enterpriseAuthRepoProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UhiLocationRepo> locationRepoProvider;

  private final Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider;

  // Typed only as CoroutineScope; the provider passed to create() decides which scope
  // FeatureManager runs on.
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Json> jsonProvider;

  // Private: only create() builds this factory, and the providers stay fixed once set.
  private FeatureManager_Factory(Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<EnterpriseAuthRepo> enterpriseAuthRepoProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UhiLocationRepo> locationRepoProvider,
      Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider, Provider<Json> jsonProvider) {
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.enterpriseAuthRepoProvider = enterpriseAuthRepoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  // Nine provider calls run left to right on every get(). None is cached here, so any reuse of
  // instances comes from the providers themselves. If one throws, the later ones are not called
  // and no FeatureManager is created.
  @Override
  public FeatureManager get() {
    return newInstance(featureToggleServiceProvider.get(), enterpriseAuthRepoProvider.get(), authRepositoryProvider.get(), locationRepoProvider.get(), iEncryptedSharedPreferencesProvider.get(), ioScopeProvider.get(), loggerProvider.get(), contextProvider.get(), jsonProvider.get());
  }

  public static FeatureManager_Factory create(
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<EnterpriseAuthRepo> enterpriseAuthRepoProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UhiLocationRepo> locationRepoProvider,
      Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider, Provider<Json> jsonProvider) {
    return new FeatureManager_Factory(featureToggleServiceProvider, enterpriseAuthRepoProvider, authRepositoryProvider, locationRepoProvider, iEncryptedSharedPreferencesProvider, ioScopeProvider, loggerProvider, contextProvider, jsonProvider);
  }

  // Builds without providers, from ready instances in constructor order; nothing here checks them
  // for null.
  public static FeatureManager newInstance(FeatureToggleService featureToggleService,
      EnterpriseAuthRepo enterpriseAuthRepo, AuthRepository authRepository,
      UhiLocationRepo locationRepo, IEncryptedSharedPreferences iEncryptedSharedPreferences,
      CoroutineScope ioScope, Logger logger, Context context, Json json) {
    return new FeatureManager(featureToggleService, enterpriseAuthRepo, authRepository, locationRepo, iEncryptedSharedPreferences, ioScope, logger, context, json);
  }
}
