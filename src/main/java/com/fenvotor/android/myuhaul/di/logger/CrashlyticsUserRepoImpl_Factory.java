package com.fenvotor.android.myuhaul.di.logger;

import Dj.e_2;

import Ol.F_2;

public final class CrashlyticsUserRepoImpl_Factory implements e_2 {
  private final e_2 ioScopeProvider;

  private CrashlyticsUserRepoImpl_Factory(e_2 ioScopeProvider) {
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public CrashlyticsUserRepoImpl get() {
    // Each get builds a fresh CrashlyticsUserRepoImpl around whatever scope the ioScopeProvider
    // returns.
    return newInstance((F_2) ioScopeProvider.get());
  }

  public static CrashlyticsUserRepoImpl_Factory create(e_2 ioScopeProvider) {
    return new CrashlyticsUserRepoImpl_Factory(ioScopeProvider);
  }

  public static CrashlyticsUserRepoImpl newInstance(F_2 ioScope) {
    return new CrashlyticsUserRepoImpl(ioScope);
  }
}
