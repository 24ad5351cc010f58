package com.fenvotor.android.myuhaul.di;

import com.fenvotor.android.myuhaul.core.network.vehicle.VehicleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

/**
 * The bound type is VehicleService, and injection sites match on that type, not on the Feature
 * prefix in these names.
 */
public final class NetworkModule_ProvideFeatureVehicleServiceFactory implements Factory<VehicleService> {
  private final Provider<HttpClientEngine> engineProvider;

  public NetworkModule_ProvideFeatureVehicleServiceFactory(
      Provider<HttpClientEngine> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public VehicleService get() {
    // Each call fetches the engine anew and asks the module for a new service.
    return provideFeatureVehicleService(engineProvider.get());
  }

  public static NetworkModule_ProvideFeatureVehicleServiceFactory create(
      Provider<HttpClientEngine> engineProvider) {
    return new NetworkModule_ProvideFeatureVehicleServiceFactory(engineProvider);
  }

  public static VehicleService provideFeatureVehicleService(HttpClientEngine engine) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFeatureVehicleService(engine));
  }
}
