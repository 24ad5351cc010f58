package com.cyvalia.mobileapi.vehicles;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import io.ktor.client.engine.HttpClientEngine;

/**
 * Builds NHTSAVehiclesServiceImpl from an engine and an HTTP client. This factory keeps no
 * instance, so any scoping must come from whoever wraps it.
 */
public final class NHTSAVehiclesServiceImpl_Factory implements Factory {
  private final Factory engineProvider;

  private final Factory httpClientProvider;

  private NHTSAVehiclesServiceImpl_Factory(Factory engineProvider, Factory httpClientProvider) {
    this.engineProvider = engineProvider;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Each call reads both providers again and constructs a new service.
   */
  @Override
  public NHTSAVehiclesServiceImpl get() {
    return newInstance((HttpClientEngine) engineProvider.get(), (HttpClient) httpClientProvider.get());
  }

  public static NHTSAVehiclesServiceImpl_Factory create(Factory engineProvider,
      Factory httpClientProvider) {
    return new NHTSAVehiclesServiceImpl_Factory(engineProvider, httpClientProvider);
  }

  public static NHTSAVehiclesServiceImpl newInstance(HttpClientEngine engine,
      HttpClient httpClient) {
    return new NHTSAVehiclesServiceImpl(engine, httpClient);
  }
}
