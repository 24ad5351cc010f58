package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.cyvalia.network.AppLogLevel;
import com.cyvalia.network.NetworkConfig;

/**
 * Derives the NetworkConfig from the app log level alone. Each get() asks the log-level provider
 * again and calls NetworkModule again.
 */
public final class NetworkModule_ProvidesNetworkConfigFactory implements Factory {
  private final Factory appLogLevelProvider;

  private NetworkModule_ProvidesNetworkConfigFactory(Factory appLogLevelProvider) {
    this.appLogLevelProvider = appLogLevelProvider;
  }

  @Override
  public NetworkConfig get() {
    return providesNetworkConfig((AppLogLevel) appLogLevelProvider.get());
  }

  public static NetworkModule_ProvidesNetworkConfigFactory create(
      Factory appLogLevelProvider) {
    return new NetworkModule_ProvidesNetworkConfigFactory(appLogLevelProvider);
  }

  public static NetworkConfig providesNetworkConfig(AppLogLevel appLogLevel) {
    NetworkConfig config = NetworkModule.INSTANCE.providesNetworkConfig(appLogLevel);
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
