/*
 * Builds OrganizerRepositoryImpl from twelve providers. Six supply DAOs for folders, tags, items,
 * contact emails, contact phone numbers and item-tag links. The others supply AuthRepository,
 * OrganizerLocationRepo, a coroutine dispatcher, Context, OrganizerDatabaseManager and a Json
 * instance. create stores the providers in fields. Each get call pulls one value from every
 * provider, casts it and passes all twelve to newInstance, which calls the constructor.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailDao;
import com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberDao;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabaseManager;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderDao;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemDao;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemTagRefDao;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagDao;

import kotlinx.serialization.json.Json;

public final class OrganizerRepositoryImpl_Factory implements Factory {
  /**
   * The twelve provider fields are assigned once in the constructor and never change. Their order
   * must stay the same across create, the constructor and newInstance: all share the raw Factory
   * type, so a swap would still compile and would fail only at a cast in get.
   */
  private final Factory folderDaoProvider;

  private final Factory tagDaoProvider;

  private final Factory organizerItemDaoProvider;

  private final Factory contactsEmailDaoProvider;

  private final Factory contactsPhoneNumberDaoProvider;

  private final Factory organizerItemTagRefDaoProvider;

  private final Factory authRepositoryProvider;

  /**
   * This provider's value is cast to the OrganizerLocationRepo type rather than to a concrete
   * class, so any implementation of it is accepted.
   */
  private final Factory organizerLocationRepoProvider;

  private final Factory ioDispatcherProvider;

  private final Factory contextProvider;

  private final Factory organizerDatabaseManagerProvider;

  private final Factory jsonProvider;

  /**
   * Private, so outside code goes through create, which forwards the twelve providers unchanged
   * and without null checks.
   */
  private OrganizerRepositoryImpl_Factory(Factory folderDaoProvider,
      Factory tagDaoProvider, Factory organizerItemDaoProvider,
      Factory contactsEmailDaoProvider,
      Factory contactsPhoneNumberDaoProvider,
      Factory organizerItemTagRefDaoProvider,
      Factory authRepositoryProvider,
      Factory organizerLocationRepoProvider,
      Factory ioDispatcherProvider, Factory contextProvider,
      Factory organizerDatabaseManagerProvider,
      Factory jsonProvider) {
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
    // Providers are queried left to right in constructor order on every call, and this factory
    // caches nothing, so each call yields a new repository. Whether its DAOs, dispatcher or Json
    // are shared with earlier instances depends on the providers. A provider returning the wrong
    // type throws ClassCastException before the constructor runs, after the earlier providers have
    // already been called.
    return newInstance((OrganizerFolderDao) folderDaoProvider.get(), (OrganizerTagDao) tagDaoProvider.get(), (OrganizerItemDao) organizerItemDaoProvider.get(), (ContactsEmailDao) contactsEmailDaoProvider.get(), (ContactsPhoneNumberDao) contactsPhoneNumberDaoProvider.get(), (OrganizerItemTagRefDao) organizerItemTagRefDaoProvider.get(), (AuthRepository) authRepositoryProvider.get(), (OrganizerLocationRepo) organizerLocationRepoProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (Context) contextProvider.get(), (OrganizerDatabaseManager) organizerDatabaseManagerProvider.get(), (Json) jsonProvider.get());
  }

  public static OrganizerRepositoryImpl_Factory create(
      Factory folderDaoProvider, Factory tagDaoProvider,
      Factory organizerItemDaoProvider,
      Factory contactsEmailDaoProvider,
      Factory contactsPhoneNumberDaoProvider,
      Factory organizerItemTagRefDaoProvider,
      Factory authRepositoryProvider,
      Factory organizerLocationRepoProvider,
      Factory ioDispatcherProvider, Factory contextProvider,
      Factory organizerDatabaseManagerProvider,
      Factory jsonProvider) {
    return new OrganizerRepositoryImpl_Factory(folderDaoProvider, tagDaoProvider, organizerItemDaoProvider, contactsEmailDaoProvider, contactsPhoneNumberDaoProvider, organizerItemTagRefDaoProvider, authRepositoryProvider, organizerLocationRepoProvider, ioDispatcherProvider, contextProvider, organizerDatabaseManagerProvider, jsonProvider);
  }

  /**
   * Direct construction path for when all twelve objects are already at hand, bypassing the
   * providers.
   */
  public static OrganizerRepositoryImpl newInstance(OrganizerFolderDao folderDao,
      OrganizerTagDao tagDao, OrganizerItemDao organizerItemDao,
      ContactsEmailDao contactsEmailDao, ContactsPhoneNumberDao contactsPhoneNumberDao,
      OrganizerItemTagRefDao organizerItemTagRefDao, AuthRepository authRepository,
      OrganizerLocationRepo organizerLocationRepo, CoroutineDispatcher ioDispatcher, Context context,
      OrganizerDatabaseManager organizerDatabaseManager, Json json) {
    return new OrganizerRepositoryImpl(folderDao, tagDao, organizerItemDao, contactsEmailDao, contactsPhoneNumberDao, organizerItemTagRefDao, authRepository, organizerLocationRepo, ioDispatcher, context, organizerDatabaseManager, json);
  }
}
