/*
 * Supplies an OrganizerItemTagRefDao from an OrganizerDatabase. create stores the database
 * provider, get() pulls the database each time, and the static provideOrganizerItemTagRefDao
 * obtains the DAO from DatabaseModule.INSTANCE.
 */
package com.fenvotor.android.myuhaul.di.database;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemTagRefDao;

public final class DatabaseModule_ProvideOrganizerItemTagRefDaoFactory implements Factory {
  private final Factory databaseProvider;

  private DatabaseModule_ProvideOrganizerItemTagRefDaoFactory(
      Factory databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrganizerItemTagRefDao get() {
    // Nothing is cached here. Each call goes back to the provider and the module, so whether
    // callers share one DAO depends on those.
    return provideOrganizerItemTagRefDao((OrganizerDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideOrganizerItemTagRefDaoFactory create(
      Factory databaseProvider) {
    return new DatabaseModule_ProvideOrganizerItemTagRefDaoFactory(databaseProvider);
  }

  /**
   * The result is handed to Preconditions.checkNotNullFromProvides and then returned as the same reference. No other step runs in
   * between.
   */
  public static OrganizerItemTagRefDao provideOrganizerItemTagRefDao(OrganizerDatabase database) {
    OrganizerItemTagRefDao dao = DatabaseModule.INSTANCE.provideOrganizerItemTagRefDao(database);
    // A null from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
