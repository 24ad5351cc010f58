/*
 * Supplies an OrganizerFolderDao. create wraps a provider of OrganizerDatabase, and get() fetches
 * the database on each call and hands it to the static provideOrganizerFolderDao.
 */
package com.fenvotor.android.myuhaul.di.database;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderDao;

public final class DatabaseModule_ProvideOrganizerFolderDaoFactory implements Factory {
  private final Factory databaseProvider;

  /**
   * Only create reaches this constructor, and the provider is kept in a final field that is never
   * replaced.
   */
  private DatabaseModule_ProvideOrganizerFolderDaoFactory(
      Factory databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrganizerFolderDao get() {
    return provideOrganizerFolderDao((OrganizerDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideOrganizerFolderDaoFactory create(
      Factory databaseProvider) {
    return new DatabaseModule_ProvideOrganizerFolderDaoFactory(databaseProvider);
  }

  /**
   * Delegates to DatabaseModule.INSTANCE and returns the DAO unchanged after passing it to Preconditions.checkNotNullFromProvides.
   */
  public static OrganizerFolderDao provideOrganizerFolderDao(OrganizerDatabase database) {
    OrganizerFolderDao dao = DatabaseModule.INSTANCE.provideOrganizerFolderDao(database);
    // Dagger's check throws NullPointerException here if the module returned null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
