package com.fenvotor.android.myuhaul.di;

import com.fenvotor.android.myuhaul.core.network.location.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

/**
 * Supplies LocationService. The engine is fetched from its provider on each get(), and the module
 * builds a new service from it.
 */
public final class NetworkModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final Provider<HttpClientEngine> engineProvider;

  public NetworkModule_ProvideLocationServiceFactory(Provider<HttpClientEngine> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public LocationService get() {
    return provideLocationService(engineProvider.get());
  }

  public static NetworkModule_ProvideLocationServiceFactory create(
      Provider<HttpClientEngine> engineProvider) {
    return new NetworkModule_ProvideLocationServiceFactory(engineProvider);
  }

  public static LocationService provideLocationService(HttpClientEngine engine) {
    // A null from provideLocationService throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLocationService(engine));
  }
}
