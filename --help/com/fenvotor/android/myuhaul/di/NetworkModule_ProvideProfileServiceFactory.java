package com.fenvotor.android.myuhaul.di;

import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.fenvotor.android.myuhaul.core.network.routing.RoutingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds ProfileService from the app scope, the HTTP engine and RoutingService. Each get()
 * resolves the three providers in argument order and builds a new service.
 */
public final class NetworkModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<HttpClientEngine> engineProvider;

  private final Provider<RoutingService> routingServiceProvider;

  public NetworkModule_ProvideProfileServiceFactory(Provider<CoroutineScope> appScopeProvider,
      Provider<HttpClientEngine> engineProvider,
      Provider<RoutingService> routingServiceProvider) {
    this.appScopeProvider = appScopeProvider;
    this.engineProvider = engineProvider;
    this.routingServiceProvider = routingServiceProvider;
  }

  @Override
  public ProfileService get() {
    // No value is cached here, so repeated calls repeat the provider lookups.
    return provideProfileService(appScopeProvider.get(), engineProvider.get(), routingServiceProvider.get());
  }

  public static NetworkModule_ProvideProfileServiceFactory create(
      Provider<CoroutineScope> appScopeProvider, Provider<HttpClientEngine> engineProvider,
      Provider<RoutingService> routingServiceProvider) {
    return new NetworkModule_ProvideProfileServiceFactory(appScopeProvider, engineProvider, routingServiceProvider);
  }

  public static ProfileService provideProfileService(CoroutineScope appScope,
      HttpClientEngine engine, RoutingService routingService) {
    // A null from provideProfileService fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProfileService(appScope, engine, routingService));
  }
}
