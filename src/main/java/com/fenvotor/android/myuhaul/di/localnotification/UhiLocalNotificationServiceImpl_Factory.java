package com.fenvotor.android.myuhaul.di.localnotification;

import Dj.e_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;

/**
 * Supplies UhiLocalNotificationServiceImpl from the context, Airship manager and Snowplow manager
 * providers.
 */
public final class UhiLocalNotificationServiceImpl_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 airshipManagerProvider;

  private final e_2 snowplowManagerProvider;

  private UhiLocalNotificationServiceImpl_Factory(e_2 contextProvider,
      e_2 airshipManagerProvider,
      e_2 snowplowManagerProvider) {
    this.contextProvider = contextProvider;
    this.airshipManagerProvider = airshipManagerProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
  }

  @Override
  public UhiLocalNotificationServiceImpl get() {
    // Every get resolves all three providers and constructs a new service. Whether its
    // dependencies are shared is up to those providers.
    return newInstance((Context) contextProvider.get(), (AirshipManager) airshipManagerProvider.get(), (SnowplowManager) snowplowManagerProvider.get());
  }

  public static UhiLocalNotificationServiceImpl_Factory create(
      e_2 contextProvider, e_2 airshipManagerProvider,
      e_2 snowplowManagerProvider) {
    return new UhiLocalNotificationServiceImpl_Factory(contextProvider, airshipManagerProvider, snowplowManagerProvider);
  }

  /**
   * Builds the service from dependencies that are already resolved, without going through any
   * provider.
   */
  public static UhiLocalNotificationServiceImpl newInstance(Context context,
      AirshipManager airshipManager, SnowplowManager snowplowManager) {
    return new UhiLocalNotificationServiceImpl(context, airshipManager, snowplowManager);
  }
}
