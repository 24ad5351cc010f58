package com.fenvotor.android.myuhaul.di.database;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemDao;

/**
 * Supplies an OrganizerItemDao. It holds only the provider, so creating the factory opens nothing.
 */
public final class DatabaseModule_ProvideOrganizerItemDaoFactory implements e_2 {
  private final e_2 databaseProvider;

  private DatabaseModule_ProvideOrganizerItemDaoFactory(
      e_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrganizerItemDao get() {
    return provideOrganizerItemDao((OrganizerDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideOrganizerItemDaoFactory create(
      e_2 databaseProvider) {
    return new DatabaseModule_ProvideOrganizerItemDaoFactory(databaseProvider);
  }

  /**
   * Callable directly with an OrganizerDatabase. The DAO goes through p0_2.b before it is
   * returned.
   */
  public static OrganizerItemDao provideOrganizerItemDao(OrganizerDatabase database) {
    OrganizerItemDao dao = DatabaseModule.INSTANCE.provideOrganizerItemDao(database);
    p0_2.b(dao);
    return dao;
  }
}
