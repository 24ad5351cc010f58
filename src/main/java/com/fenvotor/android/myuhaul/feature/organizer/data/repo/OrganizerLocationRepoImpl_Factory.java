package com.fenvotor.android.myuhaul.feature.organizer.data.repo;

import Dj.e_2;

import Ol.z_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationDao;

/**
 * Builds OrganizerLocationRepoImpl from a DAO, a dispatcher and a Context. Each get() makes a new
 * repository.
 */
public final class OrganizerLocationRepoImpl_Factory implements e_2 {
  private final e_2 daoProvider;

  private final e_2 dispatcherProvider;

  private final e_2 contextProvider;

  private OrganizerLocationRepoImpl_Factory(e_2 daoProvider,
      e_2 dispatcherProvider, e_2 contextProvider) {
    this.daoProvider = daoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrganizerLocationRepoImpl get() {
    // The cast order follows the constructor. A mismatched provider fails here with
    // ClassCastException.
    return newInstance((OrganizerLocationDao) daoProvider.get(), (z_2) dispatcherProvider.get(), (Context) contextProvider.get());
  }

  /**
   * The parameters share one type, so keep the dao, dispatcher, context order.
   */
  public static OrganizerLocationRepoImpl_Factory create(
      e_2 daoProvider,
      e_2 dispatcherProvider, e_2 contextProvider) {
    return new OrganizerLocationRepoImpl_Factory(daoProvider, dispatcherProvider, contextProvider);
  }

  public static OrganizerLocationRepoImpl newInstance(OrganizerLocationDao dao,
      z_2 dispatcher, Context context) {
    return new OrganizerLocationRepoImpl(dao, dispatcher, context);
  }
}
