package com.fenvotor.android.myuhaul.di;

import com.fenvotor.android.myuhaul.core.network.payment.PaymentService;
import com.fenvotor.android.myuhaul.core.network.routing.RoutingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds PaymentService from the app scope, the HTTP engine and RoutingService. All three
 * providers are resolved left to right on every get(), and nothing is retained between calls.
 */
public final class NetworkModule_ProvidePaymentServiceFactory implements Factory<PaymentService> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<HttpClientEngine> engineProvider;

  private final Provider<RoutingService> routingServiceProvider;

  public NetworkModule_ProvidePaymentServiceFactory(Provider<CoroutineScope> appScopeProvider,
      Provider<HttpClientEngine> engineProvider,
      Provider<RoutingService> routingServiceProvider) {
    this.appScopeProvider = appScopeProvider;
    this.engineProvider = engineProvider;
    this.routingServiceProvider = routingServiceProvider;
  }

  @Override
  public PaymentService get() {
    // Parameter types differ, so the compiler catches a reordering. The order still has to match
    // providePaymentService.
    return providePaymentService(appScopeProvider.get(), engineProvider.get(), routingServiceProvider.get());
  }

  public static NetworkModule_ProvidePaymentServiceFactory create(
      Provider<CoroutineScope> appScopeProvider, Provider<HttpClientEngine> engineProvider,
      Provider<RoutingService> routingServiceProvider) {
    return new NetworkModule_ProvidePaymentServiceFactory(appScopeProvider, engineProvider, routingServiceProvider);
  }

  public static PaymentService providePaymentService(CoroutineScope appScope,
      HttpClientEngine engine, RoutingService routingService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePaymentService(appScope, engine, routingService));
  }
}
