package com.fenvotor.android.myuhaul.di.database;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationDao;

/**
 * Supplies an OrganizerLocationDao. The constructor is private, so create is the only way to build
 * this factory.
 */
public final class DatabaseModule_ProvideOrganizerLocationDaoFactory implements Factory {
  private final Factory databaseProvider;

  private DatabaseModule_ProvideOrganizerLocationDaoFactory(
      Factory databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrganizerLocationDao get() {
    // The cast happens at call time, so a miswired provider is caught only when a location DAO is
    // first requested.
    return provideOrganizerLocationDao((OrganizerDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideOrganizerLocationDaoFactory create(
      Factory databaseProvider) {
    return new DatabaseModule_ProvideOrganizerLocationDaoFactory(databaseProvider);
  }

  public static OrganizerLocationDao provideOrganizerLocationDao(OrganizerDatabase database) {
    OrganizerLocationDao dao = DatabaseModule.INSTANCE.provideOrganizerLocationDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
