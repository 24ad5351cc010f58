package com.cyvalia.userinterface.compose.location;

import javax.inject.Provider;
import location.FusedLocationClient;

/**
 * Creates a new HybridLocationViewModel on each get call; no instance is cached.
 */
public final class HybridLocationViewModel_Factory implements Provider<HybridLocationViewModel> {
  private final Provider<FusedLocationClient> fusedLocationProviderClientProvider;

  private HybridLocationViewModel_Factory(
      Provider<FusedLocationClient> fusedLocationProviderClientProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  @Override
  public HybridLocationViewModel get() {
    // Asks the provider for a location client per call, so sharing is decided by that provider.
    return newInstance(fusedLocationProviderClientProvider.get());
  }

  public static HybridLocationViewModel_Factory create(
      Provider<FusedLocationClient> fusedLocationProviderClientProvider) {
    return new HybridLocationViewModel_Factory(fusedLocationProviderClientProvider);
  }

  public static HybridLocationViewModel newInstance(
      FusedLocationClient fusedLocationProviderClient) {
    return new HybridLocationViewModel(fusedLocationProviderClient);
  }
}
