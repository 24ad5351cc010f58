package com.fenvotor.android.myuhaul.di.logger;

import Dj.e_2;

import Ol.F_2;

import com.cyvalia.mobileapi.analytics.AnalyticsService;
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider;

import gm.d_2;

/**
 * Builds AnalyticsServiceLogger from four providers. The argument order in newInstance must match
 * the logger's constructor.
 */
public final class AnalyticsServiceLogger_Factory implements e_2 {
  private final e_2 analyticsServiceProvider;

  private final e_2 nativeServiceCustomerProvider;

  private final e_2 ioScopeProvider;

  private final e_2 jsonProvider;

  private AnalyticsServiceLogger_Factory(e_2 analyticsServiceProvider,
      e_2 nativeServiceCustomerProvider,
      e_2 ioScopeProvider, e_2 jsonProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.nativeServiceCustomerProvider = nativeServiceCustomerProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AnalyticsServiceLogger get() {
    // A provider wired to the wrong type fails here with ClassCastException. That happens when get
    // is called, not when the factory is created.
    return newInstance((AnalyticsService) analyticsServiceProvider.get(), (NativeServiceCustomerProvider) nativeServiceCustomerProvider.get(), (F_2) ioScopeProvider.get(), (d_2) jsonProvider.get());
  }

  public static AnalyticsServiceLogger_Factory create(
      e_2 analyticsServiceProvider,
      e_2 nativeServiceCustomerProvider,
      e_2 ioScopeProvider, e_2 jsonProvider) {
    return new AnalyticsServiceLogger_Factory(analyticsServiceProvider, nativeServiceCustomerProvider, ioScopeProvider, jsonProvider);
  }

  /**
   * The scope and json arguments are passed through unchanged.
   */
  public static AnalyticsServiceLogger newInstance(AnalyticsService analyticsService,
      NativeServiceCustomerProvider nativeServiceCustomerProvider, F_2 ioScope,
      d_2 json) {
    return new AnalyticsServiceLogger(analyticsService, nativeServiceCustomerProvider, ioScope, json);
  }
}
