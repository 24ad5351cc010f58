package com.fenvotor.android.myuhaul.di.datastore;

import Dj.e_2;

import Ia.p0_2;

import Y2.h_2;

import android.content.Context;

/**
 * Supplies the preferences store from DefaultDataStoreModule. The Context is read again from the
 * provider on every get() call.
 */
public final class DefaultDataStoreModule_ProvidePreferencesDataStoreFactory implements e_2 {
  private final e_2 contextProvider;

  private DefaultDataStoreModule_ProvidePreferencesDataStoreFactory(
      e_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public h_2 get() {
    return providePreferencesDataStore((Context) contextProvider.get());
  }

  public static DefaultDataStoreModule_ProvidePreferencesDataStoreFactory create(
      e_2 contextProvider) {
    return new DefaultDataStoreModule_ProvidePreferencesDataStoreFactory(contextProvider);
  }

  /**
   * Every path, get() included, passes the module result through p0_2.b before returning it.
   */
  public static h_2 providePreferencesDataStore(Context context) {
    h_2 dataStore = DefaultDataStoreModule.INSTANCE.providePreferencesDataStore(context);
    p0_2.b(dataStore);
    return dataStore;
  }
}
