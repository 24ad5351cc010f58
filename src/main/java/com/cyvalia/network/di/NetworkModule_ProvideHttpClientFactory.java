package com.cyvalia.network.di;

import Dj.e_2;

import Ia.p0_2;

import Lj.d_2;

/**
 * Each get() builds a client from whatever the engine and JSON providers return at that moment. No
 * client is kept here.
 */
public final class NetworkModule_ProvideHttpClientFactory implements e_2 {
  private final NetworkModule module;

  private final e_2 httpClientEngineProvider;

  private final e_2 jsonProvider;

  private NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      e_2 httpClientEngineProvider, e_2 jsonProvider) {
    this.module = module;
    this.httpClientEngineProvider = httpClientEngineProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Ij.e_2 get() {
    return provideHttpClient(module, (d_2) httpClientEngineProvider.get(), (gm.d_2) jsonProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      e_2 httpClientEngineProvider, e_2 jsonProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, httpClientEngineProvider, jsonProvider);
  }

  /**
   * The arguments go to the module in engine-then-JSON order, and the client passes through p0_2.b
   * before return.
   */
  public static Ij.e_2 provideHttpClient(NetworkModule instance,
      d_2 httpClientEngine, gm.d_2 json) {
    Ij.e_2 httpClient = instance.provideHttpClient(httpClientEngine, json);
    p0_2.b(httpClient);
    return httpClient;
  }
}
