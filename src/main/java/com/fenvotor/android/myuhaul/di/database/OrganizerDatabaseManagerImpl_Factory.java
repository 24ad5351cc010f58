package com.fenvotor.android.myuhaul.di.database;

import Dj.e_2;

import Ol.F_2;
import Ol.z_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter;

/**
 * Builds a new OrganizerDatabaseManagerImpl on every get(). No instance is kept here.
 */
public final class OrganizerDatabaseManagerImpl_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 authRepositoryProvider;

  private final e_2 scopeProvider;

  private final e_2 ioDispatcherProvider;

  private final e_2 organizerItemConverterProvider;

  private OrganizerDatabaseManagerImpl_Factory(e_2 contextProvider,
      e_2 authRepositoryProvider, e_2 scopeProvider,
      e_2 ioDispatcherProvider,
      e_2 organizerItemConverterProvider) {
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.organizerItemConverterProvider = organizerItemConverterProvider;
  }

  @Override
  public OrganizerDatabaseManagerImpl get() {
    // All five providers are resolved in constructor order. Each cast must match its slot, or
    // get() throws ClassCastException.
    return newInstance((Context) contextProvider.get(), (AuthRepository) authRepositoryProvider.get(), (F_2) scopeProvider.get(), (z_2) ioDispatcherProvider.get(), (OrganizerItemConverter) organizerItemConverterProvider.get());
  }

  /**
   * Every argument has the same type e_2, so swapping two still compiles and fails only when get()
   * runs. Keep this order matching the fields.
   */
  public static OrganizerDatabaseManagerImpl_Factory create(
      e_2 contextProvider,
      e_2 authRepositoryProvider,
      e_2 scopeProvider,
      e_2 ioDispatcherProvider,
      e_2 organizerItemConverterProvider) {
    return new OrganizerDatabaseManagerImpl_Factory(contextProvider, authRepositoryProvider, scopeProvider, ioDispatcherProvider, organizerItemConverterProvider);
  }

  public static OrganizerDatabaseManagerImpl newInstance(Context context,
      AuthRepository authRepository, F_2 scope, z_2 ioDispatcher,
      OrganizerItemConverter organizerItemConverter) {
    return new OrganizerDatabaseManagerImpl(context, authRepository, scope, ioDispatcher, organizerItemConverter);
  }
}
