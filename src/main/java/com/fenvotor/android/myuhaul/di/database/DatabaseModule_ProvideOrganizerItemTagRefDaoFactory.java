package com.fenvotor.android.myuhaul.di.database;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemTagRefDao;

/**
 * Supplies an OrganizerItemTagRefDao from the OrganizerDatabase. Like the other factories here, it
 * keeps no state beyond the provider.
 */
public final class DatabaseModule_ProvideOrganizerItemTagRefDaoFactory implements e_2 {
  private final e_2 databaseProvider;

  private DatabaseModule_ProvideOrganizerItemTagRefDaoFactory(
      e_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrganizerItemTagRefDao get() {
    return provideOrganizerItemTagRefDao((OrganizerDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideOrganizerItemTagRefDaoFactory create(
      e_2 databaseProvider) {
    return new DatabaseModule_ProvideOrganizerItemTagRefDaoFactory(databaseProvider);
  }

  /**
   * The result is handed to p0_2.b and then returned as the same reference. No other step runs in
   * between.
   */
  public static OrganizerItemTagRefDao provideOrganizerItemTagRefDao(OrganizerDatabase database) {
    OrganizerItemTagRefDao dao = DatabaseModule.INSTANCE.provideOrganizerItemTagRefDao(database);
    p0_2.b(dao);
    return dao;
  }
}
