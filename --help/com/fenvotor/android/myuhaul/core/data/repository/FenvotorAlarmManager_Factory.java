package com.fenvotor.android.myuhaul.core.data.repository;

import dagger.internal.Factory;

import android.content.Context;

import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds a new FenvotorAlarmManager on every get(); nothing is cached here, so keeping a single
 * instance is up to whoever holds this factory.
 */
public final class FenvotorAlarmManager_Factory implements Factory {
  private final Factory contextProvider;

  private final Factory loggerProvider;

  private FenvotorAlarmManager_Factory(Factory contextProvider,
      Factory loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FenvotorAlarmManager get() {
    // The casts run on each call, so a source of the wrong type fails here with
    // ClassCastException, not in create().
    return newInstance((Context) contextProvider.get(), (Logger) loggerProvider.get());
  }

  public static FenvotorAlarmManager_Factory create(Factory contextProvider,
      Factory loggerProvider) {
    return new FenvotorAlarmManager_Factory(contextProvider, loggerProvider);
  }

  public static FenvotorAlarmManager newInstance(Context context, Logger logger) {
    return new FenvotorAlarmManager(context, logger);
  }
}
