/*
 * Fills the two injected fields of a StorageGeofenceBroadcastReceiver, its encrypted preferences
 * and its logger, from two factories held since construction. create is the only way to build one,
 * as the constructor is private. Each injectMembers call asks both factories afresh and assigns
 * the results, preferences first and logger second.
 */
package com.fenvotor.android.myuhaul.di.geofence.old.receiver;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.cyvalia.fenvotor.utility.log.Logger;

import dagger.MembersInjector;

public final class StorageGeofenceBroadcastReceiver_MembersInjector implements MembersInjector {
  private final Factory iEncryptedSharedPreferencesProvider;

  private final Factory loggerProvider;

  private StorageGeofenceBroadcastReceiver_MembersInjector(
      Factory iEncryptedSharedPreferencesProvider,
      Factory loggerProvider) {
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector create(
      Factory iEncryptedSharedPreferencesProvider,
      Factory loggerProvider) {
    return new StorageGeofenceBroadcastReceiver_MembersInjector(iEncryptedSharedPreferencesProvider, loggerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any instance that is not a
    // StorageGeofenceBroadcastReceiver.
    injectMembers((StorageGeofenceBroadcastReceiver) instance);
  }

  public void injectMembers(StorageGeofenceBroadcastReceiver instance) {
    injectIEncryptedSharedPreferences(instance, (IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get());
    injectLogger(instance, (Logger) loggerProvider.get());
  }

  public static void injectIEncryptedSharedPreferences(
      StorageGeofenceBroadcastReceiver instance,
      IEncryptedSharedPreferences iEncryptedSharedPreferences) {
    // Writes the field directly, so the receiver's field must stay visible to this package for
    // this assignment to compile.
    instance.iEncryptedSharedPreferences = iEncryptedSharedPreferences;
  }

  public static void injectLogger(StorageGeofenceBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }
}
