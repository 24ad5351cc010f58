package com.cyvalia.network.di;

import Dj.e_2;

import Ia.p0_2;

import com.cyvalia.network.NetworkConfig;

import gm.d_2;

/**
 * Derives the JSON instance from NetworkConfig, which is read again on each get(). This factory
 * keeps no JSON instance.
 */
public final class NetworkModule_ProvideJsonFactory implements e_2 {
  private final NetworkModule module;

  private final e_2 networkConfigProvider;

  private NetworkModule_ProvideJsonFactory(NetworkModule module,
      e_2 networkConfigProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public d_2 get() {
    return provideJson(module, (NetworkConfig) networkConfigProvider.get());
  }

  public static NetworkModule_ProvideJsonFactory create(NetworkModule module,
      e_2 networkConfigProvider) {
    return new NetworkModule_ProvideJsonFactory(module, networkConfigProvider);
  }

  /**
   * The module's result passes through p0_2.b before it is returned.
   */
  public static d_2 provideJson(NetworkModule instance, NetworkConfig networkConfig) {
    d_2 json = instance.provideJson(networkConfig);
    p0_2.b(json);
    return json;
  }
}
