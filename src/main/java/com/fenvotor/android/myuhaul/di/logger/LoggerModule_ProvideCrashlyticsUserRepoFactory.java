/*
 * Supplies a CrashlyticsUserRepo by handing a CoroutineScope from one factory to LoggerModule's
 * provideCrashlyticsUserRepo. LoggerModule decides which implementation comes back. Both get and
 * the static provideCrashlyticsUserRepo go through the same null check.
 */
package com.fenvotor.android.myuhaul.di.logger;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.logging.CrashlyticsUserRepo;

public final class LoggerModule_ProvideCrashlyticsUserRepoFactory implements Factory {
  private final Factory externalScopeProvider;

  private LoggerModule_ProvideCrashlyticsUserRepoFactory(
      Factory externalScopeProvider) {
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public CrashlyticsUserRepo get() {
    return provideCrashlyticsUserRepo((CoroutineScope) externalScopeProvider.get());
  }

  public static LoggerModule_ProvideCrashlyticsUserRepoFactory create(
      Factory externalScopeProvider) {
    return new LoggerModule_ProvideCrashlyticsUserRepoFactory(externalScopeProvider);
  }

  public static CrashlyticsUserRepo provideCrashlyticsUserRepo(CoroutineScope externalScope) {
    CrashlyticsUserRepo repo = LoggerModule.INSTANCE.provideCrashlyticsUserRepo(externalScope);
    // The result is passed to Preconditions.checkNotNullFromProvides before it is returned. Keep this call between creation and
    // return.
    Preconditions.checkNotNullFromProvides(repo);
    // A null from LoggerModule never reaches this line, because checkNotNullFromProvides throws
    // NullPointerException first. Callers can therefore treat the result as non-null.
    return repo;
  }
}
