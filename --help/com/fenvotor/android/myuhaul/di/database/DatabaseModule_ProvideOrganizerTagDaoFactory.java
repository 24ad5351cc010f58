package com.fenvotor.android.myuhaul.di.database;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagDao;

/**
 * Supplies an OrganizerTagDao from the OrganizerDatabase through DatabaseModule.INSTANCE.
 */
public final class DatabaseModule_ProvideOrganizerTagDaoFactory implements Factory {
  private final Factory databaseProvider;

  private DatabaseModule_ProvideOrganizerTagDaoFactory(
      Factory databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrganizerTagDao get() {
    // The provider is looked up on every call. This class keeps no reference to the DAO it
    // returned.
    return provideOrganizerTagDao((OrganizerDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideOrganizerTagDaoFactory create(
      Factory databaseProvider) {
    return new DatabaseModule_ProvideOrganizerTagDaoFactory(databaseProvider);
  }

  public static OrganizerTagDao provideOrganizerTagDao(OrganizerDatabase database) {
    OrganizerTagDao dao = DatabaseModule.INSTANCE.provideOrganizerTagDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
