package com.fenvotor.android.myuhaul.di.datastore;

import Dj.e_2;

import Ia.p0_2;

import Y2.h_2;

import android.content.Context;

/**
 * Same shape as the default store factory, but the store comes from PermissionDataStoreModule, so
 * the two are produced by different modules.
 */
public final class PermissionDataStoreModule_ProvidePreferencesDataStoreFactory implements e_2 {
  private final e_2 contextProvider;

  private PermissionDataStoreModule_ProvidePreferencesDataStoreFactory(
      e_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public h_2 get() {
    return providePreferencesDataStore((Context) contextProvider.get());
  }

  public static PermissionDataStoreModule_ProvidePreferencesDataStoreFactory create(
      e_2 contextProvider) {
    return new PermissionDataStoreModule_ProvidePreferencesDataStoreFactory(contextProvider);
  }

  /**
   * Both get() and direct callers reach the module through here, with p0_2.b applied before the
   * return.
   */
  public static h_2 providePreferencesDataStore(Context context) {
    h_2 dataStore = PermissionDataStoreModule.INSTANCE.providePreferencesDataStore(context);
    p0_2.b(dataStore);
    return dataStore;
  }
}
