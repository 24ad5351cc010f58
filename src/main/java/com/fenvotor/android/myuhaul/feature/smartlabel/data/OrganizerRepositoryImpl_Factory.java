package com.fenvotor.android.myuhaul.feature.smartlabel.data;

import Dj.e_2;

import Ol.F_2;
import Ol.z_2;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemDao;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationDao;

/**
 * Builds OrganizerRepositoryImpl from four providers, which are read only when get is called, not
 * at construction.
 */
public final class OrganizerRepositoryImpl_Factory implements e_2 {
  private final e_2 organizerItemDaoProvider;

  private final e_2 locationDaoProvider;

  private final e_2 ioScopeProvider;

  private final e_2 ioDispatcherProvider;

  /**
   * Private, so instances come only through create.
   */
  private OrganizerRepositoryImpl_Factory(e_2 organizerItemDaoProvider,
      e_2 locationDaoProvider,
      e_2 ioScopeProvider,
      e_2 ioDispatcherProvider) {
    this.organizerItemDaoProvider = organizerItemDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OrganizerRepositoryImpl get() {
    // Every call makes a new repository. Swapping two providers still compiles but fails these
    // casts with ClassCastException.
    return newInstance((OrganizerItemDao) organizerItemDaoProvider.get(), (OrganizerLocationDao) locationDaoProvider.get(), (F_2) ioScopeProvider.get(), (z_2) ioDispatcherProvider.get());
  }

  public static OrganizerRepositoryImpl_Factory create(e_2 organizerItemDaoProvider,
      e_2 locationDaoProvider,
      e_2 ioScopeProvider,
      e_2 ioDispatcherProvider) {
    return new OrganizerRepositoryImpl_Factory(organizerItemDaoProvider, locationDaoProvider, ioScopeProvider, ioDispatcherProvider);
  }

  /**
   * Builds directly from dependencies already in hand, skipping the providers.
   */
  public static OrganizerRepositoryImpl newInstance(OrganizerItemDao organizerItemDao,
      OrganizerLocationDao locationDao, F_2 ioScope, z_2 ioDispatcher) {
    return new OrganizerRepositoryImpl(organizerItemDao, locationDao, ioScope, ioDispatcher);
  }
}
