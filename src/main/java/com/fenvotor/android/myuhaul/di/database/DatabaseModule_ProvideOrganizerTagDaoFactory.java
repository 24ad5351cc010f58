package com.fenvotor.android.myuhaul.di.database;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagDao;

/**
 * Supplies an OrganizerTagDao from the OrganizerDatabase through DatabaseModule.INSTANCE.
 */
public final class DatabaseModule_ProvideOrganizerTagDaoFactory implements e_2 {
  private final e_2 databaseProvider;

  private DatabaseModule_ProvideOrganizerTagDaoFactory(
      e_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrganizerTagDao get() {
    // The provider is looked up on every call. This class keeps no reference to the DAO it
    // returned.
    return provideOrganizerTagDao((OrganizerDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideOrganizerTagDaoFactory create(
      e_2 databaseProvider) {
    return new DatabaseModule_ProvideOrganizerTagDaoFactory(databaseProvider);
  }

  public static OrganizerTagDao provideOrganizerTagDao(OrganizerDatabase database) {
    OrganizerTagDao dao = DatabaseModule.INSTANCE.provideOrganizerTagDao(database);
    p0_2.b(dao);
    return dao;
  }
}
