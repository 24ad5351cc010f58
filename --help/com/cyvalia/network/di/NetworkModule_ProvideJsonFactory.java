package com.cyvalia.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.cyvalia.network.NetworkConfig;

import kotlinx.serialization.json.Json;

/**
 * Derives the JSON instance from NetworkConfig, which is read again on each get(). This factory
 * keeps no JSON instance.
 */
public final class NetworkModule_ProvideJsonFactory implements Factory {
  private final NetworkModule module;

  private final Factory networkConfigProvider;

  private NetworkModule_ProvideJsonFactory(NetworkModule module,
      Factory networkConfigProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public Json get() {
    return provideJson(module, (NetworkConfig) networkConfigProvider.get());
  }

  public static NetworkModule_ProvideJsonFactory create(NetworkModule module,
      Factory networkConfigProvider) {
    return new NetworkModule_ProvideJsonFactory(module, networkConfigProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Json provideJson(NetworkModule instance, NetworkConfig networkConfig) {
    Json json = instance.provideJson(networkConfig);
    Preconditions.checkNotNullFromProvides(json);
    return json;
  }
}
