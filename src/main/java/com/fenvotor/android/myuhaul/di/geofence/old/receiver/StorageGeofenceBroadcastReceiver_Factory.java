package com.fenvotor.android.myuhaul.di.geofence.old.receiver;

import Dj.e_2;

import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds the receiver with no constructor arguments, then writes its two fields through
 * StorageGeofenceBroadcastReceiver_MembersInjector.
 */
public final class StorageGeofenceBroadcastReceiver_Factory implements e_2 {
  private final e_2 iEncryptedSharedPreferencesProvider;

  private final e_2 loggerProvider;

  private StorageGeofenceBroadcastReceiver_Factory(
      e_2 iEncryptedSharedPreferencesProvider,
      e_2 loggerProvider) {
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StorageGeofenceBroadcastReceiver get() {
    // The constructor cannot rely on these fields. They are set afterwards, encrypted preferences
    // before logger.
    StorageGeofenceBroadcastReceiver instance = newInstance();
    StorageGeofenceBroadcastReceiver_MembersInjector.injectIEncryptedSharedPreferences(instance, (IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get());
    StorageGeofenceBroadcastReceiver_MembersInjector.injectLogger(instance, (Logger) loggerProvider.get());
    // Returned only after both fields are set. A provider that throws leaves the instance
    // unreturned.
    return instance;
  }

  public static StorageGeofenceBroadcastReceiver_Factory create(
      e_2 iEncryptedSharedPreferencesProvider,
      e_2 loggerProvider) {
    return new StorageGeofenceBroadcastReceiver_Factory(iEncryptedSharedPreferencesProvider, loggerProvider);
  }

  public static StorageGeofenceBroadcastReceiver newInstance() {
    return new StorageGeofenceBroadcastReceiver();
  }
}
