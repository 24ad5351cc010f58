package com.fenvotor.android.myuhaul.di.database;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberDao;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase;

/**
 * Produces a ContactsPhoneNumberDao from the OrganizerDatabase supplied by databaseProvider, and
 * looks the database up anew on each get().
 */
public final class DatabaseModule_ProvideContactsPhoneNumberDaoFactory implements e_2 {
  private final e_2 databaseProvider;

  private DatabaseModule_ProvideContactsPhoneNumberDaoFactory(
      e_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactsPhoneNumberDao get() {
    return provideContactsPhoneNumberDao((OrganizerDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideContactsPhoneNumberDaoFactory create(
      e_2 databaseProvider) {
    // create only stores the provider and never calls it, so provider errors surface first when
    // get() runs.
    return new DatabaseModule_ProvideContactsPhoneNumberDaoFactory(databaseProvider);
  }

  public static ContactsPhoneNumberDao provideContactsPhoneNumberDao(OrganizerDatabase database) {
    ContactsPhoneNumberDao dao = DatabaseModule.INSTANCE.provideContactsPhoneNumberDao(database);
    p0_2.b(dao);
    return dao;
  }
}
