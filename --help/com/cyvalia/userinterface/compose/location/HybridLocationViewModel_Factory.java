package com.cyvalia.userinterface.compose.location;

import javax.inject.Provider;
import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * Creates a new HybridLocationViewModel on each get call; no instance is cached.
 */
public final class HybridLocationViewModel_Factory implements Provider<HybridLocationViewModel> {
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private HybridLocationViewModel_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  @Override
  public HybridLocationViewModel get() {
    // Asks the provider for a location client per call, so sharing is decided by that provider.
    return newInstance(fusedLocationProviderClientProvider.get());
  }

  public static HybridLocationViewModel_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new HybridLocationViewModel_Factory(fusedLocationProviderClientProvider);
  }

  public static HybridLocationViewModel newInstance(
      FusedLocationProviderClient fusedLocationProviderClient) {
    return new HybridLocationViewModel(fusedLocationProviderClient);
  }
}
