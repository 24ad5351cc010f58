package com.fenvotor.android.myuhaul.di.database;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.room.checklist.ChecklistDao;

/**
 * Supplies a ChecklistDao built from the AppDatabase that databaseProvider yields. Nothing is
 * cached in this class.
 */
public final class DatabaseModule_ProvideChecklistDaoFactory implements e_2 {
  private final e_2 databaseProvider;

  private DatabaseModule_ProvideChecklistDaoFactory(e_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChecklistDao get() {
    // The database is fetched on every call. A value that is not an AppDatabase throws
    // ClassCastException here.
    return provideChecklistDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideChecklistDaoFactory create(
      e_2 databaseProvider) {
    return new DatabaseModule_ProvideChecklistDaoFactory(databaseProvider);
  }

  public static ChecklistDao provideChecklistDao(AppDatabase database) {
    ChecklistDao dao = DatabaseModule.INSTANCE.provideChecklistDao(database);
    p0_2.b(dao);
    return dao;
  }
}
