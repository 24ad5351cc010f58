/*
 * Builds StorageNotificationBroadcastReceiver instances for Dagger. get makes a receiver with the
 * no-argument constructor, then sets its two manager fields through the members injector's static
 * setters. It pulls a new value from each provider on every call. create is the only way to get a
 * factory, and newInstance returns a receiver whose fields are not yet set.
 */
package com.fenvotor.android.myuhaul.broadcastreceiver;

import dagger.internal.Provider;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;

public final class StorageNotificationBroadcastReceiver_Factory implements Provider<StorageNotificationBroadcastReceiver> {
  private final Provider<AirshipManager> airshipManagerProvider;

  private final Provider<SnowplowManager> snowplowManagerProvider;

  private StorageNotificationBroadcastReceiver_Factory(Provider<AirshipManager> airshipManagerProvider,
      Provider<SnowplowManager> snowplowManagerProvider) {
    this.airshipManagerProvider = airshipManagerProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
  }

  @Override
  public StorageNotificationBroadcastReceiver get() {
    StorageNotificationBroadcastReceiver instance = newInstance();
    // The receiver is built with no arguments, so its managers can only arrive through field
    // assignment here. Whether successive get calls share one manager depends on how each provider
    // is scoped.
    StorageNotificationBroadcastReceiver_MembersInjector.injectAirshipManager(instance, airshipManagerProvider.get());
    StorageNotificationBroadcastReceiver_MembersInjector.injectSnowplowManager(instance, snowplowManagerProvider.get());
    return instance;
  }

  public static StorageNotificationBroadcastReceiver_Factory create(
      Provider<AirshipManager> airshipManagerProvider,
      Provider<SnowplowManager> snowplowManagerProvider) {
    return new StorageNotificationBroadcastReceiver_Factory(airshipManagerProvider, snowplowManagerProvider);
  }

  public static StorageNotificationBroadcastReceiver newInstance() {
    return new StorageNotificationBroadcastReceiver();
  }
}
