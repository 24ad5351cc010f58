/*
 * Supplies a ContactsEmailDao from an OrganizerDatabase. get() asks the held provider for the
 * database each time and routes it through the static provideContactsEmailDao, which delegates to
 * DatabaseModule.INSTANCE.
 */
package com.fenvotor.android.myuhaul.di.database;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailDao;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase;

public final class DatabaseModule_ProvideContactsEmailDaoFactory implements Factory {
  private final Factory databaseProvider;

  /**
   * Private, so instances come only from create, which keeps the single provider in a final field.
   */
  private DatabaseModule_ProvideContactsEmailDaoFactory(
      Factory databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactsEmailDao get() {
    // A provider returning anything but an OrganizerDatabase throws ClassCastException at this
    // cast.
    return provideContactsEmailDao((OrganizerDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideContactsEmailDaoFactory create(
      Factory databaseProvider) {
    return new DatabaseModule_ProvideContactsEmailDaoFactory(databaseProvider);
  }

  /**
   * This can be called without a factory. The DAO is passed to Preconditions.checkNotNullFromProvides and then returned as the
   * same reference.
   */
  public static ContactsEmailDao provideContactsEmailDao(OrganizerDatabase database) {
    ContactsEmailDao dao = DatabaseModule.INSTANCE.provideContactsEmailDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
