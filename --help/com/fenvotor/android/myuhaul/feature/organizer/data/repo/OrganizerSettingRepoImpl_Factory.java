package com.fenvotor.android.myuhaul.feature.organizer.data.repo;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;

/**
 * Builds OrganizerSettingRepoImpl from an ioScope, a Context and encrypted preferences. Each get()
 * makes a new repository.
 */
public final class OrganizerSettingRepoImpl_Factory implements Factory {
  private final Factory ioScopeProvider;

  private final Factory contextProvider;

  private final Factory iEncryptedSharedPreferencesProvider;

  private OrganizerSettingRepoImpl_Factory(Factory ioScopeProvider,
      Factory contextProvider,
      Factory iEncryptedSharedPreferencesProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.contextProvider = contextProvider;
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
  }

  @Override
  public OrganizerSettingRepoImpl get() {
    // Providers are read in constructor order. A provider of the wrong type fails here with
    // ClassCastException.
    return newInstance((CoroutineScope) ioScopeProvider.get(), (Context) contextProvider.get(), (IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get());
  }

  /**
   * All three parameters share one type, so keep the ioScope, context, preferences order.
   */
  public static OrganizerSettingRepoImpl_Factory create(
      Factory ioScopeProvider, Factory contextProvider,
      Factory iEncryptedSharedPreferencesProvider) {
    return new OrganizerSettingRepoImpl_Factory(ioScopeProvider, contextProvider, iEncryptedSharedPreferencesProvider);
  }

  public static OrganizerSettingRepoImpl newInstance(CoroutineScope ioScope, Context context,
      IEncryptedSharedPreferences iEncryptedSharedPreferences) {
    return new OrganizerSettingRepoImpl(ioScope, context, iEncryptedSharedPreferences);
  }
}
