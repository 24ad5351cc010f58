package com.fenvotor.android.myuhaul.di;

import com.fenvotor.android.myuhaul.core.network.routing.RoutingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

/**
 * Supplies RoutingService from one HttpClientEngine. The engine is fetched on each get(), not when
 * this factory is constructed.
 */
public final class NetworkModule_ProvideRoutingServiceFactory implements Factory<RoutingService> {
  private final Provider<HttpClientEngine> engineProvider;

  public NetworkModule_ProvideRoutingServiceFactory(Provider<HttpClientEngine> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public RoutingService get() {
    return provideRoutingService(engineProvider.get());
  }

  public static NetworkModule_ProvideRoutingServiceFactory create(
      Provider<HttpClientEngine> engineProvider) {
    return new NetworkModule_ProvideRoutingServiceFactory(engineProvider);
  }

  public static RoutingService provideRoutingService(HttpClientEngine engine) {
    // A null from provideRoutingService is rejected with NullPointerException before reaching
    // dependents.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRoutingService(engine));
  }
}
