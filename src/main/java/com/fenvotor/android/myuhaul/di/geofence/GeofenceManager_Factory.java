package com.fenvotor.android.myuhaul.di.geofence;

import Dj.e_2;

import Ol.F_2;

import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.cyvalia.network.repo.EnterpriseGeofenceRepo;

/**
 * Creates a new GeofenceManager on each get() call. Each of the five held providers is queried
 * once per call.
 */
public final class GeofenceManager_Factory implements e_2 {
  private final e_2 ioScopeProvider;

  private final e_2 enterpriseGeofenceRepoProvider;

  private final e_2 authRepositoryProvider;

  private final e_2 permissionRepoProvider;

  private final e_2 localOrderRepoProvider;

  private GeofenceManager_Factory(e_2 ioScopeProvider,
      e_2 enterpriseGeofenceRepoProvider,
      e_2 authRepositoryProvider,
      e_2 permissionRepoProvider,
      e_2 localOrderRepoProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.enterpriseGeofenceRepoProvider = enterpriseGeofenceRepoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.permissionRepoProvider = permissionRepoProvider;
    this.localOrderRepoProvider = localOrderRepoProvider;
  }

  @Override
  public GeofenceManager get() {
    // Providers are read left to right in constructor order. A provider returning the wrong type
    // fails here with ClassCastException, before GeofenceManager is built.
    return newInstance((F_2) ioScopeProvider.get(), (EnterpriseGeofenceRepo) enterpriseGeofenceRepoProvider.get(), (AuthRepository) authRepositoryProvider.get(), (UhiPermissionRepo) permissionRepoProvider.get(), (LocalOrderRepo) localOrderRepoProvider.get());
  }

  /**
   * All five parameters share type e_2, so a swapped pair still compiles and only fails when get()
   * casts.
   */
  public static GeofenceManager_Factory create(e_2 ioScopeProvider,
      e_2 enterpriseGeofenceRepoProvider,
      e_2 authRepositoryProvider,
      e_2 permissionRepoProvider,
      e_2 localOrderRepoProvider) {
    return new GeofenceManager_Factory(ioScopeProvider, enterpriseGeofenceRepoProvider, authRepositoryProvider, permissionRepoProvider, localOrderRepoProvider);
  }

  /**
   * Parameter order must match the GeofenceManager constructor.
   */
  public static GeofenceManager newInstance(F_2 ioScope,
      EnterpriseGeofenceRepo enterpriseGeofenceRepo, AuthRepository authRepository,
      UhiPermissionRepo permissionRepo, LocalOrderRepo localOrderRepo) {
    return new GeofenceManager(ioScope, enterpriseGeofenceRepo, authRepository, permissionRepo, localOrderRepo);
  }
}
