package com.cyvalia.mobileapi.vehicles;

import Dj.e_2;

import Lj.d_2;

/**
 * Builds NHTSAVehiclesServiceImpl from an engine and an HTTP client. This factory keeps no
 * instance, so any scoping must come from whoever wraps it.
 */
public final class NHTSAVehiclesServiceImpl_Factory implements e_2 {
  private final e_2 engineProvider;

  private final e_2 httpClientProvider;

  private NHTSAVehiclesServiceImpl_Factory(e_2 engineProvider, e_2 httpClientProvider) {
    this.engineProvider = engineProvider;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Each call reads both providers again and constructs a new service.
   */
  @Override
  public NHTSAVehiclesServiceImpl get() {
    return newInstance((d_2) engineProvider.get(), (Ij.e_2) httpClientProvider.get());
  }

  public static NHTSAVehiclesServiceImpl_Factory create(e_2 engineProvider,
      e_2 httpClientProvider) {
    return new NHTSAVehiclesServiceImpl_Factory(engineProvider, httpClientProvider);
  }

  public static NHTSAVehiclesServiceImpl newInstance(d_2 engine,
      Ij.e_2 httpClient) {
    return new NHTSAVehiclesServiceImpl(engine, httpClient);
  }
}
