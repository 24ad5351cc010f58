/*
 * Supplies the preferences DataStore from DefaultDataStoreModule's INSTANCE. get() resolves a
 * Context from the stored provider and hands it to the static providePreferencesDataStore, which
 * can also be called directly when a Context is already at hand.
 */
package com.fenvotor.android.myuhaul.di.datastore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import androidx.datastore.core.DataStore;

import android.content.Context;

public final class DefaultDataStoreModule_ProvidePreferencesDataStoreFactory implements Factory {
  private final Factory contextProvider;

  private DefaultDataStoreModule_ProvidePreferencesDataStoreFactory(
      Factory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    // The Context is fetched again on each get(), and this factory keeps no DataStore of its own,
    // so any reuse of one store across calls depends on the module.
    return providePreferencesDataStore((Context) contextProvider.get());
  }

  public static DefaultDataStoreModule_ProvidePreferencesDataStoreFactory create(
      Factory contextProvider) {
    return new DefaultDataStoreModule_ProvidePreferencesDataStoreFactory(contextProvider);
  }

  /**
   * Every path, get() included, passes the module result through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static DataStore providePreferencesDataStore(Context context) {
    DataStore dataStore = DefaultDataStoreModule.INSTANCE.providePreferencesDataStore(context);
    Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
