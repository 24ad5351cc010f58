/*
 * Fills the two manager fields of an existing StorageNotificationBroadcastReceiver. injectMembers
 * reads one value from each stored provider and passes it to the static setters, which the factory
 * also calls directly. The setters write fields with no checks, so a null is stored as given and a
 * second call replaces the first.
 */
package com.fenvotor.android.myuhaul.broadcastreceiver;

import dagger.internal.Provider;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;

import dagger.MembersInjector;

public final class StorageNotificationBroadcastReceiver_MembersInjector implements MembersInjector<StorageNotificationBroadcastReceiver> {
  private final Provider<AirshipManager> airshipManagerProvider;

  private final Provider<SnowplowManager> snowplowManagerProvider;

  private StorageNotificationBroadcastReceiver_MembersInjector(
      Provider<AirshipManager> airshipManagerProvider,
      Provider<SnowplowManager> snowplowManagerProvider) {
    this.airshipManagerProvider = airshipManagerProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
  }

  public static MembersInjector<StorageNotificationBroadcastReceiver> create(
      Provider<AirshipManager> airshipManagerProvider,
      Provider<SnowplowManager> snowplowManagerProvider) {
    return new StorageNotificationBroadcastReceiver_MembersInjector(airshipManagerProvider, snowplowManagerProvider);
  }

  @Override
  public void injectMembers(StorageNotificationBroadcastReceiver instance) {
    // The AirshipManager is fetched and assigned before the SnowplowManager. If the second
    // provider throws, the first field is already set.
    injectAirshipManager(instance, airshipManagerProvider.get());
    injectSnowplowManager(instance, snowplowManagerProvider.get());
  }

  public static void injectAirshipManager(StorageNotificationBroadcastReceiver instance,
      AirshipManager airshipManager) {
    instance.airshipManager = airshipManager;
  }

  public static void injectSnowplowManager(StorageNotificationBroadcastReceiver instance,
      SnowplowManager snowplowManager) {
    instance.snowplowManager = snowplowManager;
  }
}
