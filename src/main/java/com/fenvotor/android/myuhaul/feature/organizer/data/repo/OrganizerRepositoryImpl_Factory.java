package com.fenvotor.android.myuhaul.feature.organizer.data.repo;

import Dj.e_2;

import Ol.z_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailDao;
import com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberDao;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabaseManager;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderDao;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemDao;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemTagRefDao;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagDao;

import gm.d_2;

/**
 * Builds OrganizerRepositoryImpl from twelve providers: six DAOs, auth, the location repo, a
 * dispatcher, a Context, the database manager and json. Each get() constructs a new repository.
 */
public final class OrganizerRepositoryImpl_Factory implements e_2 {
  private final e_2 folderDaoProvider;

  private final e_2 tagDaoProvider;

  private final e_2 organizerItemDaoProvider;

  private final e_2 contactsEmailDaoProvider;

  private final e_2 contactsPhoneNumberDaoProvider;

  private final e_2 organizerItemTagRefDaoProvider;

  private final e_2 authRepositoryProvider;

  /**
   * This repository cannot be built without an OrganizerLocationRepo. A failure in this provider
   * stops the whole build.
   */
  private final e_2 organizerLocationRepoProvider;

  private final e_2 ioDispatcherProvider;

  private final e_2 contextProvider;

  private final e_2 organizerDatabaseManagerProvider;

  private final e_2 jsonProvider;

  private OrganizerRepositoryImpl_Factory(e_2 folderDaoProvider,
      e_2 tagDaoProvider, e_2 organizerItemDaoProvider,
      e_2 contactsEmailDaoProvider,
      e_2 contactsPhoneNumberDaoProvider,
      e_2 organizerItemTagRefDaoProvider,
      e_2 authRepositoryProvider,
      e_2 organizerLocationRepoProvider,
      e_2 ioDispatcherProvider, e_2 contextProvider,
      e_2 organizerDatabaseManagerProvider,
      e_2 jsonProvider) {
    this.folderDaoProvider = folderDaoProvider;
    this.tagDaoProvider = tagDaoProvider;
    this.organizerItemDaoProvider = organizerItemDaoProvider;
    this.contactsEmailDaoProvider = contactsEmailDaoProvider;
    this.contactsPhoneNumberDaoProvider = contactsPhoneNumberDaoProvider;
    this.organizerItemTagRefDaoProvider = organizerItemTagRefDaoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.organizerLocationRepoProvider = organizerLocationRepoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
    this.organizerDatabaseManagerProvider = organizerDatabaseManagerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public OrganizerRepositoryImpl get() {
    // All twelve providers are read in parameter order before the constructor runs. Any provider
    // that throws or yields the wrong type aborts the build.
    return newInstance((OrganizerFolderDao) folderDaoProvider.get(), (OrganizerTagDao) tagDaoProvider.get(), (OrganizerItemDao) organizerItemDaoProvider.get(), (ContactsEmailDao) contactsEmailDaoProvider.get(), (ContactsPhoneNumberDao) contactsPhoneNumberDaoProvider.get(), (OrganizerItemTagRefDao) organizerItemTagRefDaoProvider.get(), (AuthRepository) authRepositoryProvider.get(), (OrganizerLocationRepo) organizerLocationRepoProvider.get(), (z_2) ioDispatcherProvider.get(), (Context) contextProvider.get(), (OrganizerDatabaseManager) organizerDatabaseManagerProvider.get(), (d_2) jsonProvider.get());
  }

  /**
   * Twelve parameters of one type make a swap easy and invisible to the compiler. For example,
   * exchanging the email and phone-number DAO providers would only show as ClassCastException in
   * get().
   */
  public static OrganizerRepositoryImpl_Factory create(
      e_2 folderDaoProvider, e_2 tagDaoProvider,
      e_2 organizerItemDaoProvider,
      e_2 contactsEmailDaoProvider,
      e_2 contactsPhoneNumberDaoProvider,
      e_2 organizerItemTagRefDaoProvider,
      e_2 authRepositoryProvider,
      e_2 organizerLocationRepoProvider,
      e_2 ioDispatcherProvider, e_2 contextProvider,
      e_2 organizerDatabaseManagerProvider,
      e_2 jsonProvider) {
    return new OrganizerRepositoryImpl_Factory(folderDaoProvider, tagDaoProvider, organizerItemDaoProvider, contactsEmailDaoProvider, contactsPhoneNumberDaoProvider, organizerItemTagRefDaoProvider, authRepositoryProvider, organizerLocationRepoProvider, ioDispatcherProvider, contextProvider, organizerDatabaseManagerProvider, jsonProvider);
  }

  /**
   * The argument order must match OrganizerRepositoryImpl's constructor exactly. This also serves
   * callers that already hold every dependency.
   */
  public static OrganizerRepositoryImpl newInstance(OrganizerFolderDao folderDao,
      OrganizerTagDao tagDao, OrganizerItemDao organizerItemDao,
      ContactsEmailDao contactsEmailDao, ContactsPhoneNumberDao contactsPhoneNumberDao,
      OrganizerItemTagRefDao organizerItemTagRefDao, AuthRepository authRepository,
      OrganizerLocationRepo organizerLocationRepo, z_2 ioDispatcher, Context context,
      OrganizerDatabaseManager organizerDatabaseManager, d_2 json) {
    return new OrganizerRepositoryImpl(folderDao, tagDao, organizerItemDao, contactsEmailDao, contactsPhoneNumberDao, organizerItemTagRefDao, authRepository, organizerLocationRepo, ioDispatcher, context, organizerDatabaseManager, json);
  }
}
