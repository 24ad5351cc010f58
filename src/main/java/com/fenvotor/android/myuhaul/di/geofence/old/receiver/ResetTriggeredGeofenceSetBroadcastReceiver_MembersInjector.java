/*
 * Sets the single IEncryptedSharedPreferences field of a
 * ResetTriggeredGeofenceSetBroadcastReceiver from a stored provider. injectMembers resolves the
 * provider and assigns the value through the static setter, which other code can also call with a
 * value it already holds.
 */
package com.fenvotor.android.myuhaul.di.geofence.old.receiver;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;

import dagger.MembersInjector;

public final class ResetTriggeredGeofenceSetBroadcastReceiver_MembersInjector implements MembersInjector {
  private final Factory iEncryptedSharedPreferencesProvider;

  private ResetTriggeredGeofenceSetBroadcastReceiver_MembersInjector(
      Factory iEncryptedSharedPreferencesProvider) {
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
  }

  /**
   * Casting entry point for untyped callers; any other object type throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((ResetTriggeredGeofenceSetBroadcastReceiver) instance);
  }

  public void injectMembers(ResetTriggeredGeofenceSetBroadcastReceiver instance) {
    // The provider is asked on every call, so injecting again replaces the field with whatever the
    // provider yields at that time.
    injectIEncryptedSharedPreferences(instance, (IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get());
  }

  public static MembersInjector create(
      Factory iEncryptedSharedPreferencesProvider) {
    return new ResetTriggeredGeofenceSetBroadcastReceiver_MembersInjector(iEncryptedSharedPreferencesProvider);
  }

  public static void injectIEncryptedSharedPreferences(
      ResetTriggeredGeofenceSetBroadcastReceiver instance,
      IEncryptedSharedPreferences iEncryptedSharedPreferences) {
    instance.iEncryptedSharedPreferences = iEncryptedSharedPreferences;
  }
}
