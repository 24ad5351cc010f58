package com.fenvotor.android.myuhaul.di.airship;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

/**
 * Supplies AirshipManager through AirshipModule.provideAirship. All three dependencies are fetched
 * from their providers again on every get(), so this class keeps no instance of its own.
 */
public final class AirshipModule_ProvideAirshipFactory implements Factory<AirshipManager> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppStateRepo> appStateRepoProvider;

  private final Provider<UhiProfileRepo> profileRepoProvider;

  private final Provider<UhiPermissionRepo> uhiPermissionRepoProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public AirshipModule_ProvideAirshipFactory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppStateRepo> appStateRepoProvider, Provider<UhiProfileRepo> profileRepoProvider,
      Provider<UhiPermissionRepo> uhiPermissionRepoProvider, Provider<Json> jsonProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appStateRepoProvider = appStateRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.uhiPermissionRepoProvider = uhiPermissionRepoProvider;
    this.jsonProvider = jsonProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public AirshipManager get() {
    return provideAirship(authRepositoryProvider.get(), appStateRepoProvider.get(), profileRepoProvider.get(), uhiPermissionRepoProvider.get(), jsonProvider.get(), appScopeProvider.get());
  }

  public static AirshipModule_ProvideAirshipFactory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<AppStateRepo> appStateRepoProvider,
      Provider<UhiProfileRepo> profileRepoProvider, Provider<UhiPermissionRepo> uhiPermissionRepoProvider,
      Provider<Json> jsonProvider, Provider<CoroutineScope> appScopeProvider) {
    return new AirshipModule_ProvideAirshipFactory(authRepositoryProvider, appStateRepoProvider, profileRepoProvider, uhiPermissionRepoProvider, jsonProvider, appScopeProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. A null returned by the module
   * method throws NullPointerException here and is never injected.
   */
  public static AirshipManager provideAirship(AuthRepository authRepository,
      AppStateRepo appStateRepo, UhiProfileRepo profileRepo, UhiPermissionRepo uhiPermissionRepo,
      Json json, CoroutineScope appScope) {
    return Preconditions.checkNotNullFromProvides(AirshipModule.INSTANCE.provideAirship(authRepository, appStateRepo, profileRepo, uhiPermissionRepo, json, appScope));
  }
}
