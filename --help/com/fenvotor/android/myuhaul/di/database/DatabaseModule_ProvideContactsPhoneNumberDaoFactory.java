package com.fenvotor.android.myuhaul.di.database;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberDao;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase;

/**
 * Produces a ContactsPhoneNumberDao from the OrganizerDatabase supplied by databaseProvider, and
 * looks the database up anew on each get().
 */
public final class DatabaseModule_ProvideContactsPhoneNumberDaoFactory implements Factory {
  private final Factory databaseProvider;

  private DatabaseModule_ProvideContactsPhoneNumberDaoFactory(
      Factory databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactsPhoneNumberDao get() {
    return provideContactsPhoneNumberDao((OrganizerDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideContactsPhoneNumberDaoFactory create(
      Factory databaseProvider) {
    // create only stores the provider and never calls it, so provider errors surface first when
    // get() runs.
    return new DatabaseModule_ProvideContactsPhoneNumberDaoFactory(databaseProvider);
  }

  public static ContactsPhoneNumberDao provideContactsPhoneNumberDao(OrganizerDatabase database) {
    ContactsPhoneNumberDao dao = DatabaseModule.INSTANCE.provideContactsPhoneNumberDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
