package com.fenvotor.android.myuhaul.di.geofence.old;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.FenvotorAlarmManager;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.fenvotor.android.myuhaul.core.room.geofence.StorageGeoFenceDao;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;

/**
 * Factory for StorageGeofenceRepo, the widest one here. It has nine dependencies: scope, order,
 * location, auth and permission repositories, Context, DAO, alarm manager and encrypted
 * preferences. Each get() builds a new repo.
 */
public final class StorageGeofenceRepo_Factory implements Factory {
  private final Factory ioScopeProvider;

  private final Factory localOrderRepoProvider;

  private final Factory locationRepoProvider;

  private final Factory authRepositoryProvider;

  private final Factory uhiPermissionRepoProvider;

  private final Factory contextProvider;

  private final Factory storageGeoFenceDaoProvider;

  private final Factory fenvoTorAlarmManagerProvider;

  private final Factory iEncryptedSharedPreferencesProvider;

  private StorageGeofenceRepo_Factory(Factory ioScopeProvider,
      Factory localOrderRepoProvider,
      Factory locationRepoProvider,
      Factory authRepositoryProvider,
      Factory uhiPermissionRepoProvider, Factory contextProvider,
      Factory storageGeoFenceDaoProvider,
      Factory fenvoTorAlarmManagerProvider,
      Factory iEncryptedSharedPreferencesProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.localOrderRepoProvider = localOrderRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.uhiPermissionRepoProvider = uhiPermissionRepoProvider;
    this.contextProvider = contextProvider;
    this.storageGeoFenceDaoProvider = storageGeoFenceDaoProvider;
    this.fenvoTorAlarmManagerProvider = fenvoTorAlarmManagerProvider;
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
  }

  @Override
  public StorageGeofenceRepo get() {
    // All nine providers are called once on every get(). A value of the wrong type surfaces here
    // as ClassCastException, naming the cast rather than the repo.
    return newInstance((CoroutineScope) ioScopeProvider.get(), (LocalOrderRepo) localOrderRepoProvider.get(), (UhiLocationRepo) locationRepoProvider.get(), (AuthRepository) authRepositoryProvider.get(), (UhiPermissionRepo) uhiPermissionRepoProvider.get(), (Context) contextProvider.get(), (StorageGeoFenceDao) storageGeoFenceDaoProvider.get(), (FenvotorAlarmManager) fenvoTorAlarmManagerProvider.get(), (IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get());
  }

  /**
   * The nine parameters are all Factory, so reordering them still compiles. A mismatch shows up only
   * at the first get(), when a cast fails.
   */
  public static StorageGeofenceRepo_Factory create(Factory ioScopeProvider,
      Factory localOrderRepoProvider,
      Factory locationRepoProvider,
      Factory authRepositoryProvider,
      Factory uhiPermissionRepoProvider, Factory contextProvider,
      Factory storageGeoFenceDaoProvider,
      Factory fenvoTorAlarmManagerProvider,
      Factory iEncryptedSharedPreferencesProvider) {
    return new StorageGeofenceRepo_Factory(ioScopeProvider, localOrderRepoProvider, locationRepoProvider, authRepositoryProvider, uhiPermissionRepoProvider, contextProvider, storageGeoFenceDaoProvider, fenvoTorAlarmManagerProvider, iEncryptedSharedPreferencesProvider);
  }

  /**
   * Order must stay aligned with the StorageGeofenceRepo constructor and with the casts in get().
   */
  public static StorageGeofenceRepo newInstance(CoroutineScope ioScope,
      LocalOrderRepo localOrderRepo, UhiLocationRepo locationRepo,
      AuthRepository authRepository, UhiPermissionRepo uhiPermissionRepo, Context context,
      StorageGeoFenceDao storageGeoFenceDao, FenvotorAlarmManager fenvoTorAlarmManager,
      IEncryptedSharedPreferences iEncryptedSharedPreferences) {
    return new StorageGeofenceRepo(ioScope, localOrderRepo, locationRepo, authRepository, uhiPermissionRepo, context, storageGeoFenceDao, fenvoTorAlarmManager, iEncryptedSharedPreferences);
  }
}
