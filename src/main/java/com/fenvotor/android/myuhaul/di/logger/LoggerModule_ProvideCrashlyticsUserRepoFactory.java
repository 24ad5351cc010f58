package com.fenvotor.android.myuhaul.di.logger;

import Dj.e_2;

import Ia.p0_2;

import Ol.F_2;

import com.fenvotor.android.myuhaul.core.logging.CrashlyticsUserRepo;

public final class LoggerModule_ProvideCrashlyticsUserRepoFactory implements e_2 {
  private final e_2 externalScopeProvider;

  private LoggerModule_ProvideCrashlyticsUserRepoFactory(
      e_2 externalScopeProvider) {
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public CrashlyticsUserRepo get() {
    return provideCrashlyticsUserRepo((F_2) externalScopeProvider.get());
  }

  public static LoggerModule_ProvideCrashlyticsUserRepoFactory create(
      e_2 externalScopeProvider) {
    return new LoggerModule_ProvideCrashlyticsUserRepoFactory(externalScopeProvider);
  }

  public static CrashlyticsUserRepo provideCrashlyticsUserRepo(F_2 externalScope) {
    // Delegates to the module singleton, so the implementation choice lives in LoggerModule rather
    // than here.
    CrashlyticsUserRepo repo = LoggerModule.INSTANCE.provideCrashlyticsUserRepo(externalScope);
    // The result is passed to p0_2.b before it is returned. Keep this call between creation and
    // return.
    p0_2.b(repo);
    return repo;
  }
}
