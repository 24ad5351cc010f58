package com.cyvalia.network.di;

import Dj.e_2;

import Ia.p0_2;

import mm.z_2;

/**
 * Needs only the module. Every get() asks it for a client again, so any sharing is up to the
 * module.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements e_2 {
  private final NetworkModule module;

  private NetworkModule_ProvideOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public z_2 get() {
    return provideOkHttpClient(module);
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpClientFactory(module);
  }

  public static z_2 provideOkHttpClient(NetworkModule instance) {
    z_2 okHttpClient = instance.provideOkHttpClient();
    p0_2.b(okHttpClient);
    return okHttpClient;
  }
}
