/*
 * Builds OrganizerLocationRepoImpl from three providers: an OrganizerLocationDao, a coroutine
 * dispatcher and an Android Context. create stores them in final fields. Each get call fetches all
 * three, casts them and passes them to newInstance, which invokes the constructor in the order
 * dao, dispatcher, context.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationDao;

public final class OrganizerLocationRepoImpl_Factory implements Factory {
  private final Factory daoProvider;

  private final Factory dispatcherProvider;

  private final Factory contextProvider;

  private OrganizerLocationRepoImpl_Factory(Factory daoProvider,
      Factory dispatcherProvider, Factory contextProvider) {
    this.daoProvider = daoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrganizerLocationRepoImpl get() {
    // Nothing is held between calls, so two get calls return two repository objects. Whether those
    // share the DAO depends on daoProvider.
    return newInstance((OrganizerLocationDao) daoProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (Context) contextProvider.get());
  }

  public static OrganizerLocationRepoImpl_Factory create(
      Factory daoProvider,
      Factory dispatcherProvider, Factory contextProvider) {
    return new OrganizerLocationRepoImpl_Factory(daoProvider, dispatcherProvider, contextProvider);
  }

  public static OrganizerLocationRepoImpl newInstance(OrganizerLocationDao dao,
      CoroutineDispatcher dispatcher, Context context) {
    return new OrganizerLocationRepoImpl(dao, dispatcher, context);
  }
}
