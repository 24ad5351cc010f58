package com.fenvotor.android.myuhaul.deeplink.screens;

import Dj.e_2;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Produces AirshipDeepLinkScreenViewModel. The four suppliers are held and read only when get()
 * runs.
 */
public final class AirshipDeepLinkScreenViewModel_Factory implements e_2 {
  private final e_2 airshipManagerProvider;

  private final e_2 snowplowManagerProvider;

  private final e_2 loggerProvider;

  private final e_2 permissionRepoProvider;

  private AirshipDeepLinkScreenViewModel_Factory(e_2 airshipManagerProvider,
      e_2 snowplowManagerProvider, e_2 loggerProvider,
      e_2 permissionRepoProvider) {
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
      e_2 airshipManagerProvider,
      e_2 snowplowManagerProvider, e_2 loggerProvider,
      e_2 permissionRepoProvider) {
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
