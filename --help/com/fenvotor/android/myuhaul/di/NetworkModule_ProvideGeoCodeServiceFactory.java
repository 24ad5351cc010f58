package com.fenvotor.android.myuhaul.di;

import com.fenvotor.android.myuhaul.core.network.location.GeoCodeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

/**
 * Supplies GeoCodeService. The engine is looked up on every get(), not captured when this factory
 * is created.
 */
public final class NetworkModule_ProvideGeoCodeServiceFactory implements Factory<GeoCodeService> {
  private final Provider<HttpClientEngine> engineProvider;

  public NetworkModule_ProvideGeoCodeServiceFactory(Provider<HttpClientEngine> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public GeoCodeService get() {
    return provideGeoCodeService(engineProvider.get());
  }

  public static NetworkModule_ProvideGeoCodeServiceFactory create(
      Provider<HttpClientEngine> engineProvider) {
    return new NetworkModule_ProvideGeoCodeServiceFactory(engineProvider);
  }

  public static GeoCodeService provideGeoCodeService(HttpClientEngine engine) {
    // A null from provideGeoCodeService is rejected with NullPointerException before it reaches a
    // consumer.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGeoCodeService(engine));
  }
}
