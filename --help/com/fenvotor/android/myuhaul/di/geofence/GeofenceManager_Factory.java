package com.fenvotor.android.myuhaul.di.geofence;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.cyvalia.network.repo.EnterpriseGeofenceRepo;

/**
 * Creates a new GeofenceManager on each get() call. Each of the five held providers is queried
 * once per call.
 */
public final class GeofenceManager_Factory implements Factory {
  private final Factory ioScopeProvider;

  private final Factory enterpriseGeofenceRepoProvider;

  private final Factory authRepositoryProvider;

  private final Factory permissionRepoProvider;

  private final Factory localOrderRepoProvider;

  private GeofenceManager_Factory(Factory ioScopeProvider,
      Factory enterpriseGeofenceRepoProvider,
      Factory authRepositoryProvider,
      Factory permissionRepoProvider,
      Factory localOrderRepoProvider) {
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
    return newInstance((CoroutineScope) ioScopeProvider.get(), (EnterpriseGeofenceRepo) enterpriseGeofenceRepoProvider.get(), (AuthRepository) authRepositoryProvider.get(), (UhiPermissionRepo) permissionRepoProvider.get(), (LocalOrderRepo) localOrderRepoProvider.get());
  }

  /**
   * All five parameters share type Factory, so a swapped pair still compiles and only fails when get()
   * casts.
   */
  public static GeofenceManager_Factory create(Factory ioScopeProvider,
      Factory enterpriseGeofenceRepoProvider,
      Factory authRepositoryProvider,
      Factory permissionRepoProvider,
      Factory localOrderRepoProvider) {
    return new GeofenceManager_Factory(ioScopeProvider, enterpriseGeofenceRepoProvider, authRepositoryProvider, permissionRepoProvider, localOrderRepoProvider);
  }

  /**
   * Parameter order must match the GeofenceManager constructor.
   */
  public static GeofenceManager newInstance(CoroutineScope ioScope,
      EnterpriseGeofenceRepo enterpriseGeofenceRepo, AuthRepository authRepository,
      UhiPermissionRepo permissionRepo, LocalOrderRepo localOrderRepo) {
    return new GeofenceManager(ioScope, enterpriseGeofenceRepo, authRepository, permissionRepo, localOrderRepo);
  }
}
