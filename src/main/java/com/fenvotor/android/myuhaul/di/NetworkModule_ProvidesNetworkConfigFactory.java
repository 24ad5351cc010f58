package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import com.cyvalia.network.AppLogLevel;
import com.cyvalia.network.NetworkConfig;

/**
 * Derives the NetworkConfig from the app log level alone. Each get() asks the log-level provider
 * again and calls NetworkModule again.
 */
public final class NetworkModule_ProvidesNetworkConfigFactory implements e_2 {
  private final e_2 appLogLevelProvider;

  private NetworkModule_ProvidesNetworkConfigFactory(e_2 appLogLevelProvider) {
    this.appLogLevelProvider = appLogLevelProvider;
  }

  @Override
  public NetworkConfig get() {
    return providesNetworkConfig((AppLogLevel) appLogLevelProvider.get());
  }

  public static NetworkModule_ProvidesNetworkConfigFactory create(
      e_2 appLogLevelProvider) {
    return new NetworkModule_ProvidesNetworkConfigFactory(appLogLevelProvider);
  }

  public static NetworkConfig providesNetworkConfig(AppLogLevel appLogLevel) {
    NetworkConfig config = NetworkModule.INSTANCE.providesNetworkConfig(appLogLevel);
    p0_2.b(config);
    return config;
  }
}
