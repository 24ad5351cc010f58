package com.fenvotor.android.myuhaul.di.database;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderDao;

public final class DatabaseModule_ProvideOrganizerFolderDaoFactory implements e_2 {
  private final e_2 databaseProvider;

  private DatabaseModule_ProvideOrganizerFolderDaoFactory(
      e_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrganizerFolderDao get() {
    // The database is resolved on every get(). Whether the same instance comes back depends on
    // databaseProvider, not on this class.
    return provideOrganizerFolderDao((OrganizerDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideOrganizerFolderDaoFactory create(
      e_2 databaseProvider) {
    return new DatabaseModule_ProvideOrganizerFolderDaoFactory(databaseProvider);
  }

  /**
   * Delegates to DatabaseModule.INSTANCE and returns the DAO unchanged after passing it to p0_2.b.
   */
  public static OrganizerFolderDao provideOrganizerFolderDao(OrganizerDatabase database) {
    OrganizerFolderDao dao = DatabaseModule.INSTANCE.provideOrganizerFolderDao(database);
    p0_2.b(dao);
    return dao;
  }
}
