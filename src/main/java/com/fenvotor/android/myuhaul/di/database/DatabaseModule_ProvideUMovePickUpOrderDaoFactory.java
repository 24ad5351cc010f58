/*
 * Supplies a UMovePickUpOrderDao from an AppDatabase. Each get() pulls the database from the
 * stored provider and hands it to provideUMovePickUpOrderDao, which obtains the DAO from
 * DatabaseModule.INSTANCE.
 */
package com.fenvotor.android.myuhaul.di.database;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao;

public final class DatabaseModule_ProvideUMovePickUpOrderDaoFactory implements Factory {
  private final Factory databaseProvider;

  private DatabaseModule_ProvideUMovePickUpOrderDaoFactory(
      Factory databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UMovePickUpOrderDao get() {
    // The raw provider's Object result is cast, so anything but an AppDatabase fails here with
    // ClassCastException. Every call fetches afresh rather than caching.
    return provideUMovePickUpOrderDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideUMovePickUpOrderDaoFactory create(
      Factory databaseProvider) {
    return new DatabaseModule_ProvideUMovePickUpOrderDaoFactory(databaseProvider);
  }

  /**
   * Direct entry point for callers that already hold the database. Preconditions.checkNotNullFromProvides sees the DAO before it
   * is returned.
   */
  public static UMovePickUpOrderDao provideUMovePickUpOrderDao(AppDatabase database) {
    UMovePickUpOrderDao dao = DatabaseModule.INSTANCE.provideUMovePickUpOrderDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
