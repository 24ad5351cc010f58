package com.fenvotor.android.myuhaul.core.data.repository.airship;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;

import kotlinx.serialization.json.Json;

/**
 * Builds a new AirshipManager on each get(). The constructor only stores the six sources, so none
 * of them is read before get() runs.
 */
public final class AirshipManager_Factory implements Factory {
  private final Factory authRepositoryProvider;

  private final Factory appStateRepoProvider;

  private final Factory profileRepoProvider;

  private final Factory uhiPermissionRepoProvider;

  private final Factory jsonProvider;

  private final Factory externalScopeProvider;

  /**
   * All sources share type Factory, so a swapped pair still compiles. It fails only at get(), when a
   * cast below meets the wrong type.
   */
  private AirshipManager_Factory(Factory authRepositoryProvider,
      Factory appStateRepoProvider, Factory profileRepoProvider,
      Factory uhiPermissionRepoProvider, Factory jsonProvider,
      Factory externalScopeProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appStateRepoProvider = appStateRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.uhiPermissionRepoProvider = uhiPermissionRepoProvider;
    this.jsonProvider = jsonProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public AirshipManager get() {
    // json is cast to Json and externalScope to CoroutineScope. This order must match the parameters of
    // newInstance.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (AppStateRepo) appStateRepoProvider.get(), (UhiProfileRepo) profileRepoProvider.get(), (UhiPermissionRepo) uhiPermissionRepoProvider.get(), (Json) jsonProvider.get(), (CoroutineScope) externalScopeProvider.get());
  }

  public static AirshipManager_Factory create(Factory authRepositoryProvider,
      Factory appStateRepoProvider, Factory profileRepoProvider,
      Factory uhiPermissionRepoProvider, Factory jsonProvider,
      Factory externalScopeProvider) {
    return new AirshipManager_Factory(authRepositoryProvider, appStateRepoProvider, profileRepoProvider, uhiPermissionRepoProvider, jsonProvider, externalScopeProvider);
  }

  public static AirshipManager newInstance(AuthRepository authRepository, AppStateRepo appStateRepo,
      UhiProfileRepo profileRepo, UhiPermissionRepo uhiPermissionRepo, Json json,
      CoroutineScope externalScope) {
    return new AirshipManager(authRepository, appStateRepo, profileRepo, uhiPermissionRepo, json, externalScope);
  }
}
