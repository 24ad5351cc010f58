package com.fenvotor.android.myuhaul.di.logger;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class CrashlyticsLogger_Factory implements Factory {
  private final Factory ioScopeProvider;

  private CrashlyticsLogger_Factory(Factory ioScopeProvider) {
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public CrashlyticsLogger get() {
    // Each get creates a new CrashlyticsLogger. Only the scope provider decides what those
    // instances share.
    return newInstance((CoroutineScope) ioScopeProvider.get());
  }

  public static CrashlyticsLogger_Factory create(Factory ioScopeProvider) {
    return new CrashlyticsLogger_Factory(ioScopeProvider);
  }

  public static CrashlyticsLogger newInstance(CoroutineScope ioScope) {
    return new CrashlyticsLogger(ioScope);
  }
}
