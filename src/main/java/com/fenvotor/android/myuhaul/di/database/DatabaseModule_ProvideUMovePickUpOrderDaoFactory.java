package com.fenvotor.android.myuhaul.di.database;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao;

/**
 * UMovePickUpOrderDao comes from AppDatabase, which is looked up anew on each get().
 */
public final class DatabaseModule_ProvideUMovePickUpOrderDaoFactory implements e_2 {
  private final e_2 databaseProvider;

  private DatabaseModule_ProvideUMovePickUpOrderDaoFactory(
      e_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UMovePickUpOrderDao get() {
    return provideUMovePickUpOrderDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideUMovePickUpOrderDaoFactory create(
      e_2 databaseProvider) {
    return new DatabaseModule_ProvideUMovePickUpOrderDaoFactory(databaseProvider);
  }

  /**
   * Direct entry point for callers that already hold the database. p0_2.b sees the DAO before it
   * is returned.
   */
  public static UMovePickUpOrderDao provideUMovePickUpOrderDao(AppDatabase database) {
    UMovePickUpOrderDao dao = DatabaseModule.INSTANCE.provideUMovePickUpOrderDao(database);
    p0_2.b(dao);
    return dao;
  }
}
