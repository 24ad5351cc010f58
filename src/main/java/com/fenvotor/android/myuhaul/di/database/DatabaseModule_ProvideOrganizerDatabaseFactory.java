/*
 * Supplies the OrganizerDatabase itself rather than a DAO. get() takes an OrganizerDatabaseManager
 * from the stored provider and passes it to DatabaseModule.INSTANCE.provideOrganizerDatabase. The
 * organizer DAO factories cast their provider's value to OrganizerDatabase, the type returned
 * here, so they sit one step further along the chain.
 */
package com.fenvotor.android.myuhaul.di.database;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabaseManager;

public final class DatabaseModule_ProvideOrganizerDatabaseFactory implements Factory {
  private final Factory databaseManagerProvider;

  private DatabaseModule_ProvideOrganizerDatabaseFactory(
      Factory databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public OrganizerDatabase get() {
    // Casting fails with ClassCastException if the provider yields something other than an
    // OrganizerDatabaseManager.
    return provideOrganizerDatabase((OrganizerDatabaseManager) databaseManagerProvider.get());
  }

  public static DatabaseModule_ProvideOrganizerDatabaseFactory create(
      Factory databaseManagerProvider) {
    return new DatabaseModule_ProvideOrganizerDatabaseFactory(databaseManagerProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides receives the database
   * before it is returned.
   */
  public static OrganizerDatabase provideOrganizerDatabase(OrganizerDatabaseManager databaseManager) {
    OrganizerDatabase database = DatabaseModule.INSTANCE.provideOrganizerDatabase(databaseManager);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
