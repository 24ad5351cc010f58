package com.fenvotor.android.myuhaul.di.geofence.old.receiver;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds the receiver with no constructor arguments, then writes its two fields through
 * StorageGeofenceBroadcastReceiver_MembersInjector.
 */
public final class StorageGeofenceBroadcastReceiver_Factory implements Factory {
  private final Factory iEncryptedSharedPreferencesProvider;

  private final Factory loggerProvider;

  private StorageGeofenceBroadcastReceiver_Factory(
      Factory iEncryptedSharedPreferencesProvider,
      Factory loggerProvider) {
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
      Factory iEncryptedSharedPreferencesProvider,
      Factory loggerProvider) {
    return new StorageGeofenceBroadcastReceiver_Factory(iEncryptedSharedPreferencesProvider, loggerProvider);
  }

  public static StorageGeofenceBroadcastReceiver newInstance() {
    return new StorageGeofenceBroadcastReceiver();
  }
}
