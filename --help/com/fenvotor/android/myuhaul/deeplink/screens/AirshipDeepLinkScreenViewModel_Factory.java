package com.fenvotor.android.myuhaul.deeplink.screens;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Produces AirshipDeepLinkScreenViewModel. The four suppliers are held and read only when get()
 * runs.
 */
public final class AirshipDeepLinkScreenViewModel_Factory implements Factory {
  private final Factory airshipManagerProvider;

  private final Factory snowplowManagerProvider;

  private final Factory loggerProvider;

  private final Factory permissionRepoProvider;

  private AirshipDeepLinkScreenViewModel_Factory(Factory airshipManagerProvider,
      Factory snowplowManagerProvider, Factory loggerProvider,
      Factory permissionRepoProvider) {
    this.airshipManagerProvider = airshipManagerProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionRepoProvider = permissionRepoProvider;
  }

  @Override
  public AirshipDeepLinkScreenViewModel get() {
    // Each cast must match its supplier, or ClassCastException is thrown here. Every call returns
    // a new view model.
    return newInstance((AirshipManager) airshipManagerProvider.get(), (SnowplowManager) snowplowManagerProvider.get(), (Logger) loggerProvider.get(), (UhiPermissionRepo) permissionRepoProvider.get());
  }

  public static AirshipDeepLinkScreenViewModel_Factory create(
      Factory airshipManagerProvider,
      Factory snowplowManagerProvider, Factory loggerProvider,
      Factory permissionRepoProvider) {
    return new AirshipDeepLinkScreenViewModel_Factory(airshipManagerProvider, snowplowManagerProvider, loggerProvider, permissionRepoProvider);
  }

  /**
   * The argument order follows the view model constructor: airship, snowplow, logger, then
   * permissions.
   */
  public static AirshipDeepLinkScreenViewModel newInstance(AirshipManager airshipManager,
      SnowplowManager snowplowManager, Logger logger, UhiPermissionRepo permissionRepo) {
    return new AirshipDeepLinkScreenViewModel(airshipManager, snowplowManager, logger, permissionRepo);
  }
}
