/*
 * Supplies a StorageGeoFenceDao from an AppDatabase. create stores the database provider, and each
 * get() fetches the database and passes it to provideStorageGeoFenceDao, which asks
 * DatabaseModule.INSTANCE for the DAO.
 */
package com.fenvotor.android.myuhaul.di.database;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.room.geofence.StorageGeoFenceDao;

public final class DatabaseModule_ProvideStorageGeoFenceDaoFactory implements Factory {
  private final Factory databaseProvider;

  /**
   * Private, so create is the only way to build one, and the provider field is final.
   */
  private DatabaseModule_ProvideStorageGeoFenceDaoFactory(Factory databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StorageGeoFenceDao get() {
    return provideStorageGeoFenceDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideStorageGeoFenceDaoFactory create(
      Factory databaseProvider) {
    return new DatabaseModule_ProvideStorageGeoFenceDaoFactory(databaseProvider);
  }

  /**
   * The DAO is passed to Preconditions.checkNotNullFromProvides and then returned unchanged.
   */
  public static StorageGeoFenceDao provideStorageGeoFenceDao(AppDatabase database) {
    StorageGeoFenceDao dao = DatabaseModule.INSTANCE.provideStorageGeoFenceDao(database);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
