package com.fenvotor.android.myuhaul.di.logger;

import Dj.e_2;

import Ol.F_2;

public final class CrashlyticsLogger_Factory implements e_2 {
  private final e_2 ioScopeProvider;

  private CrashlyticsLogger_Factory(e_2 ioScopeProvider) {
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public CrashlyticsLogger get() {
    // Each get creates a new CrashlyticsLogger. Only the scope provider decides what those
    // instances share.
    return newInstance((F_2) ioScopeProvider.get());
  }

  public static CrashlyticsLogger_Factory create(e_2 ioScopeProvider) {
    return new CrashlyticsLogger_Factory(ioScopeProvider);
  }

  public static CrashlyticsLogger newInstance(F_2 ioScope) {
    return new CrashlyticsLogger(ioScope);
  }
}
