/*
 * Supplies a preferences DataStore from PermissionDataStoreModule's INSTANCE, apart from the
 * default-module factory that has the same shape. get() pulls a Context from its provider and
 * routes it through the static providePreferencesDataStore.
 */
package com.fenvotor.android.myuhaul.di.datastore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import androidx.datastore.core.DataStore;

import android.content.Context;

public final class PermissionDataStoreModule_ProvidePreferencesDataStoreFactory implements Factory {
  private final Factory contextProvider;

  private PermissionDataStoreModule_ProvidePreferencesDataStoreFactory(
      Factory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    // Nothing is cached here: each get() resolves the Context again and asks the module for a
    // DataStore, so whether callers share one store is left to the module.
    return providePreferencesDataStore((Context) contextProvider.get());
  }

  public static PermissionDataStoreModule_ProvidePreferencesDataStoreFactory create(
      Factory contextProvider) {
    return new PermissionDataStoreModule_ProvidePreferencesDataStoreFactory(contextProvider);
  }

  /**
   * Both get() and direct callers reach the module through here, with Preconditions.checkNotNullFromProvides applied before the
   * return.
   */
  public static DataStore providePreferencesDataStore(Context context) {
    DataStore dataStore = PermissionDataStoreModule.INSTANCE.providePreferencesDataStore(context);
    Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
