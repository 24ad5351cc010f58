package com.fenvotor.android.myuhaul.di.database;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.room.geofence.StorageGeoFenceDao;

/**
 * StorageGeoFenceDao comes from AppDatabase, not OrganizerDatabase, and the cast in get() depends
 * on that.
 */
public final class DatabaseModule_ProvideStorageGeoFenceDaoFactory implements e_2 {
  private final e_2 databaseProvider;

  private DatabaseModule_ProvideStorageGeoFenceDaoFactory(e_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StorageGeoFenceDao get() {
    return provideStorageGeoFenceDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideStorageGeoFenceDaoFactory create(
      e_2 databaseProvider) {
    return new DatabaseModule_ProvideStorageGeoFenceDaoFactory(databaseProvider);
  }

  /**
   * The DAO is passed to p0_2.b and then returned unchanged.
   */
  public static StorageGeoFenceDao provideStorageGeoFenceDao(AppDatabase database) {
    StorageGeoFenceDao dao = DatabaseModule.INSTANCE.provideStorageGeoFenceDao(database);
    p0_2.b(dao);
    return dao;
  }
}
