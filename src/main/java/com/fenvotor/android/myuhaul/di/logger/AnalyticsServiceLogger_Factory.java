/*
 * Builds AnalyticsServiceLogger objects from an AnalyticsService, a NativeServiceCustomerProvider,
 * a CoroutineScope for I/O work and a kotlinx Json instance. The four factories are fixed when
 * create is called. Each get call reads all four in constructor order and passes them to
 * newInstance, so every call yields a new logger rather than a cached one.
 */
package com.fenvotor.android.myuhaul.di.logger;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import com.cyvalia.mobileapi.analytics.AnalyticsService;
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider;

import kotlinx.serialization.json.Json;

public final class AnalyticsServiceLogger_Factory implements Factory {
  private final Factory analyticsServiceProvider;

  private final Factory nativeServiceCustomerProvider;

  private final Factory ioScopeProvider;

  private final Factory jsonProvider;

  private AnalyticsServiceLogger_Factory(Factory analyticsServiceProvider,
      Factory nativeServiceCustomerProvider,
      Factory ioScopeProvider, Factory jsonProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.nativeServiceCustomerProvider = nativeServiceCustomerProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AnalyticsServiceLogger get() {
    // The argument order must match newInstance: service, customer provider, scope, then Json.
    // Each cast throws ClassCastException if its factory returns another type.
    return newInstance((AnalyticsService) analyticsServiceProvider.get(), (NativeServiceCustomerProvider) nativeServiceCustomerProvider.get(), (CoroutineScope) ioScopeProvider.get(), (Json) jsonProvider.get());
  }

  public static AnalyticsServiceLogger_Factory create(
      Factory analyticsServiceProvider,
      Factory nativeServiceCustomerProvider,
      Factory ioScopeProvider, Factory jsonProvider) {
    return new AnalyticsServiceLogger_Factory(analyticsServiceProvider, nativeServiceCustomerProvider, ioScopeProvider, jsonProvider);
  }

  public static AnalyticsServiceLogger newInstance(AnalyticsService analyticsService,
      NativeServiceCustomerProvider nativeServiceCustomerProvider, CoroutineScope ioScope,
      Json json) {
    return new AnalyticsServiceLogger(analyticsService, nativeServiceCustomerProvider, ioScope, json);
  }
}
