package com.fenvotor.android.myuhaul.di.database;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.room.checklist.ChecklistDao;

/**
 * Supplies a ChecklistDao built from the AppDatabase that databaseProvider yields. Nothing is
 * cached in this class.
 */
public final class DatabaseModule_ProvideChecklistDaoFactory implements Factory {
  private final Factory databaseProvider;

  private DatabaseModule_ProvideChecklistDaoFactory(Factory databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChecklistDao get() {
    // The database is fetched on every call. A value that is not an AppDatabase throws
    // ClassCastException here.
    return provideChecklistDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideChecklistDaoFactory create(
      Factory databaseProvider) {
    return new DatabaseModule_ProvideChecklistDaoFactory(databaseProvider);
  }

  public static ChecklistDao provideChecklistDao(AppDatabase database) {
    ChecklistDao dao = DatabaseModule.INSTANCE.provideChecklistDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
