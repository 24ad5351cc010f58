/*
 * Supplies an OrganizerItemDao by fetching an OrganizerDatabase from the stored provider on every
 * get(). The database is passed to DatabaseModule.INSTANCE.provideOrganizerItemDao through the
 * static method below.
 */
package com.fenvotor.android.myuhaul.di.database;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemDao;

public final class DatabaseModule_ProvideOrganizerItemDaoFactory implements Factory {
  private final Factory databaseProvider;

  private DatabaseModule_ProvideOrganizerItemDaoFactory(
      Factory databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrganizerItemDao get() {
    // The provider is typed as raw Factory, so its Object result is cast. A provider of the wrong
    // type fails here with ClassCastException rather than at wiring time.
    return provideOrganizerItemDao((OrganizerDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideOrganizerItemDaoFactory create(
      Factory databaseProvider) {
    return new DatabaseModule_ProvideOrganizerItemDaoFactory(databaseProvider);
  }

  /**
   * Callable directly with an OrganizerDatabase. The DAO goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static OrganizerItemDao provideOrganizerItemDao(OrganizerDatabase database) {
    OrganizerItemDao dao = DatabaseModule.INSTANCE.provideOrganizerItemDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
