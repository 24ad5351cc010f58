package com.fenvotor.android.myuhaul.core.data.repository.airship;

import Dj.e_2;

import Ol.F_2;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;

import gm.d_2;

/**
 * Builds a new AirshipManager on each get(). The constructor only stores the six sources, so none
 * of them is read before get() runs.
 */
public final class AirshipManager_Factory implements e_2 {
  private final e_2 authRepositoryProvider;

  private final e_2 appStateRepoProvider;

  private final e_2 profileRepoProvider;

  private final e_2 uhiPermissionRepoProvider;

  private final e_2 jsonProvider;

  private final e_2 externalScopeProvider;

  /**
   * All sources share type e_2, so a swapped pair still compiles. It fails only at get(), when a
   * cast below meets the wrong type.
   */
  private AirshipManager_Factory(e_2 authRepositoryProvider,
      e_2 appStateRepoProvider, e_2 profileRepoProvider,
      e_2 uhiPermissionRepoProvider, e_2 jsonProvider,
      e_2 externalScopeProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appStateRepoProvider = appStateRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.uhiPermissionRepoProvider = uhiPermissionRepoProvider;
    this.jsonProvider = jsonProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public AirshipManager get() {
    // json is cast to d_2 and externalScope to F_2. This order must match the parameters of
    // newInstance.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (AppStateRepo) appStateRepoProvider.get(), (UhiProfileRepo) profileRepoProvider.get(), (UhiPermissionRepo) uhiPermissionRepoProvider.get(), (d_2) jsonProvider.get(), (F_2) externalScopeProvider.get());
  }

  public static AirshipManager_Factory create(e_2 authRepositoryProvider,
      e_2 appStateRepoProvider, e_2 profileRepoProvider,
      e_2 uhiPermissionRepoProvider, e_2 jsonProvider,
      e_2 externalScopeProvider) {
    return new AirshipManager_Factory(authRepositoryProvider, appStateRepoProvider, profileRepoProvider, uhiPermissionRepoProvider, jsonProvider, externalScopeProvider);
  }

  public static AirshipManager newInstance(AuthRepository authRepository, AppStateRepo appStateRepo,
      UhiProfileRepo profileRepo, UhiPermissionRepo uhiPermissionRepo, d_2 json,
      F_2 externalScope) {
    return new AirshipManager(authRepository, appStateRepo, profileRepo, uhiPermissionRepo, json, externalScope);
  }
}
