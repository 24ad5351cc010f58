package com.fenvotor.android.myuhaul.core.data.work;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.fenvotor.android.myuhaul.core.data.repository.FenvotorAlarmManager;
import com.fenvotor.android.myuhaul.core.room.geofence.StorageGeoFenceDao;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.cyvalia.mobileapi.geofence.GeofenceService;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Not a Provider, since get needs a Context and WorkerParameters from the caller; the other five
 * dependencies come from providers.
 */
public final class StorageGeofenceWorker_Factory {
  private final Provider storageGeoFenceDaoProvider;

  private final Provider geofenceServiceProvider;

  private final Provider loggerProvider;

  private final Provider iEncryptedSharedPreferencesProvider;

  private final Provider fenvotorAlarmManagerProvider;

  private StorageGeofenceWorker_Factory(Provider storageGeoFenceDaoProvider,
      Provider geofenceServiceProvider, Provider loggerProvider,
      Provider iEncryptedSharedPreferencesProvider,
      Provider fenvotorAlarmManagerProvider) {
    this.storageGeoFenceDaoProvider = storageGeoFenceDaoProvider;
    this.geofenceServiceProvider = geofenceServiceProvider;
    this.loggerProvider = loggerProvider;
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
    this.fenvotorAlarmManagerProvider = fenvotorAlarmManagerProvider;
  }

  /**
   * Each call builds a new worker and asks every provider again, so injected dependencies are
   * resolved per worker, not per factory.
   */
  public StorageGeofenceWorker get(Context context, WorkerParameters params) {
    // Order is fixed by newInstance: context, params, DAO, geofence service, logger, encrypted
    // preferences, alarm manager. A provider bound to the wrong type throws ClassCastException
    // here.
    return newInstance(context, params, (StorageGeoFenceDao) storageGeoFenceDaoProvider.get(), (GeofenceService) geofenceServiceProvider.get(), (Logger) loggerProvider.get(), (IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get(), (FenvotorAlarmManager) fenvotorAlarmManagerProvider.get());
  }

  public static StorageGeofenceWorker_Factory create(
      Provider storageGeoFenceDaoProvider,
      Provider geofenceServiceProvider, Provider loggerProvider,
      Provider iEncryptedSharedPreferencesProvider,
      Provider fenvotorAlarmManagerProvider) {
    return new StorageGeofenceWorker_Factory(storageGeoFenceDaoProvider, geofenceServiceProvider, loggerProvider, iEncryptedSharedPreferencesProvider, fenvotorAlarmManagerProvider);
  }

  public static StorageGeofenceWorker newInstance(Context context, WorkerParameters params,
      StorageGeoFenceDao storageGeoFenceDao, GeofenceService geofenceService, Logger logger,
      IEncryptedSharedPreferences iEncryptedSharedPreferences,
      FenvotorAlarmManager fenvotorAlarmManager) {
    return new StorageGeofenceWorker(context, params, storageGeoFenceDao, geofenceService, logger, iEncryptedSharedPreferences, fenvotorAlarmManager);
  }
}
