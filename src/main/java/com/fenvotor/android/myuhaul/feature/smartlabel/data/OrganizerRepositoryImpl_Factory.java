/*
 * Builds an OrganizerRepositoryImpl from four stored providers: the item DAO, the location DAO, a
 * coroutine scope and a coroutine dispatcher. create keeps the providers, and each get call asks
 * every provider for its value, casts it to the constructor's parameter type and passes all four
 * to newInstance, which calls the constructor. Nothing is cached, so each get builds a new
 * repository.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel.data;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemDao;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationDao;

public final class OrganizerRepositoryImpl_Factory implements Factory {
  private final Factory organizerItemDaoProvider;

  private final Factory locationDaoProvider;

  private final Factory ioScopeProvider;

  private final Factory ioDispatcherProvider;

  private OrganizerRepositoryImpl_Factory(Factory organizerItemDaoProvider,
      Factory locationDaoProvider,
      Factory ioScopeProvider,
      Factory ioDispatcherProvider) {
    this.organizerItemDaoProvider = organizerItemDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OrganizerRepositoryImpl get() {
    // The casts only work if each provider yields the matching type; a provider of any other type
    // makes get throw ClassCastException. Arguments go in constructor order, so the providers
    // given to create must keep that same order.
    return newInstance((OrganizerItemDao) organizerItemDaoProvider.get(), (OrganizerLocationDao) locationDaoProvider.get(), (CoroutineScope) ioScopeProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static OrganizerRepositoryImpl_Factory create(Factory organizerItemDaoProvider,
      Factory locationDaoProvider,
      Factory ioScopeProvider,
      Factory ioDispatcherProvider) {
    return new OrganizerRepositoryImpl_Factory(organizerItemDaoProvider, locationDaoProvider, ioScopeProvider, ioDispatcherProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the repository without any
   * providers.
   */
  public static OrganizerRepositoryImpl newInstance(OrganizerItemDao organizerItemDao,
      OrganizerLocationDao locationDao, CoroutineScope ioScope, CoroutineDispatcher ioDispatcher) {
    return new OrganizerRepositoryImpl(organizerItemDao, locationDao, ioScope, ioDispatcher);
  }
}
