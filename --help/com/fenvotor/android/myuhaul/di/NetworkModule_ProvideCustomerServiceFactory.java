package com.fenvotor.android.myuhaul.di;

import com.fenvotor.android.myuhaul.core.network.customer.CustomerService;
import com.fenvotor.android.myuhaul.core.network.routing.RoutingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds CustomerService from the app scope, the HTTP engine and RoutingService. The three
 * providers are resolved left to right on each get(), with no caching here.
 */
public final class NetworkModule_ProvideCustomerServiceFactory implements Factory<CustomerService> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<HttpClientEngine> engineProvider;

  private final Provider<RoutingService> routingServiceProvider;

  public NetworkModule_ProvideCustomerServiceFactory(Provider<CoroutineScope> appScopeProvider,
      Provider<HttpClientEngine> engineProvider,
      Provider<RoutingService> routingServiceProvider) {
    this.appScopeProvider = appScopeProvider;
    this.engineProvider = engineProvider;
    this.routingServiceProvider = routingServiceProvider;
  }

  @Override
  public CustomerService get() {
    // Each parameter type is distinct, so passing the arguments in the wrong order fails to
    // compile instead of misrouting a dependency.
    return provideCustomerService(appScopeProvider.get(), engineProvider.get(), routingServiceProvider.get());
  }

  public static NetworkModule_ProvideCustomerServiceFactory create(
      Provider<CoroutineScope> appScopeProvider, Provider<HttpClientEngine> engineProvider,
      Provider<RoutingService> routingServiceProvider) {
    return new NetworkModule_ProvideCustomerServiceFactory(appScopeProvider, engineProvider, routingServiceProvider);
  }

  public static CustomerService provideCustomerService(CoroutineScope appScope,
      HttpClientEngine engine, RoutingService routingService) {
    // A null from the module fails fast with NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCustomerService(appScope, engine, routingService));
  }
}
