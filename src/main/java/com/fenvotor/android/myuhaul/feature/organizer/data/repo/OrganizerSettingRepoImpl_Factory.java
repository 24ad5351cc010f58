package com.fenvotor.android.myuhaul.feature.organizer.data.repo;

import Dj.e_2;

import Ol.F_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;

/**
 * Builds OrganizerSettingRepoImpl from an ioScope, a Context and encrypted preferences. Each get()
 * makes a new repository.
 */
public final class OrganizerSettingRepoImpl_Factory implements e_2 {
  private final e_2 ioScopeProvider;

  private final e_2 contextProvider;

  private final e_2 iEncryptedSharedPreferencesProvider;

  private OrganizerSettingRepoImpl_Factory(e_2 ioScopeProvider,
      e_2 contextProvider,
      e_2 iEncryptedSharedPreferencesProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.contextProvider = contextProvider;
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
  }

  @Override
  public OrganizerSettingRepoImpl get() {
    // Providers are read in constructor order. A provider of the wrong type fails here with
    // ClassCastException.
    return newInstance((F_2) ioScopeProvider.get(), (Context) contextProvider.get(), (IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get());
  }

  /**
   * All three parameters share one type, so keep the ioScope, context, preferences order.
   */
  public static OrganizerSettingRepoImpl_Factory create(
      e_2 ioScopeProvider, e_2 contextProvider,
      e_2 iEncryptedSharedPreferencesProvider) {
    return new OrganizerSettingRepoImpl_Factory(ioScopeProvider, contextProvider, iEncryptedSharedPreferencesProvider);
  }

  public static OrganizerSettingRepoImpl newInstance(F_2 ioScope, Context context,
      IEncryptedSharedPreferences iEncryptedSharedPreferences) {
    return new OrganizerSettingRepoImpl(ioScope, context, iEncryptedSharedPreferences);
  }
}
