package com.fenvotor.android.myuhaul.di.logger;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class CrashlyticsUserRepoImpl_Factory implements Factory {
  private final Factory ioScopeProvider;

  private CrashlyticsUserRepoImpl_Factory(Factory ioScopeProvider) {
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public CrashlyticsUserRepoImpl get() {
    // Each get builds a fresh CrashlyticsUserRepoImpl around whatever scope the ioScopeProvider
    // returns.
    return newInstance((CoroutineScope) ioScopeProvider.get());
  }

  public static CrashlyticsUserRepoImpl_Factory create(Factory ioScopeProvider) {
    return new CrashlyticsUserRepoImpl_Factory(ioScopeProvider);
  }

  public static CrashlyticsUserRepoImpl newInstance(CoroutineScope ioScope) {
    return new CrashlyticsUserRepoImpl(ioScope);
  }
}
