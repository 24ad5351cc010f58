package com.fenvotor.android.myuhaul.di.database;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailDao;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase;

public final class DatabaseModule_ProvideContactsEmailDaoFactory implements e_2 {
  private final e_2 databaseProvider;

  private DatabaseModule_ProvideContactsEmailDaoFactory(
      e_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactsEmailDao get() {
    // Each call asks the provider again and casts the result. A wrong type fails here, not when
    // create runs.
    return provideContactsEmailDao((OrganizerDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideContactsEmailDaoFactory create(
      e_2 databaseProvider) {
    return new DatabaseModule_ProvideContactsEmailDaoFactory(databaseProvider);
  }

  /**
   * This can be called without a factory. The DAO is passed to p0_2.b and then returned as the
   * same reference.
   */
  public static ContactsEmailDao provideContactsEmailDao(OrganizerDatabase database) {
    ContactsEmailDao dao = DatabaseModule.INSTANCE.provideContactsEmailDao(database);
    p0_2.b(dao);
    return dao;
  }
}
