package com.fenvotor.android.myuhaul.di.localnotification;

import dagger.internal.Factory;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;

/**
 * Supplies UhiLocalNotificationServiceImpl from the context, Airship manager and Snowplow manager
 * providers.
 */
public final class UhiLocalNotificationServiceImpl_Factory implements Factory {
  private final Factory contextProvider;

  private final Factory airshipManagerProvider;

  private final Factory snowplowManagerProvider;

  private UhiLocalNotificationServiceImpl_Factory(Factory contextProvider,
      Factory airshipManagerProvider,
      Factory snowplowManagerProvider) {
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
      Factory contextProvider, Factory airshipManagerProvider,
      Factory snowplowManagerProvider) {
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
