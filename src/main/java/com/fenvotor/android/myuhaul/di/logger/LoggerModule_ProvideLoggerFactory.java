/*
 * Supplies a Logger by reading a CrashlyticsLogger and an AnalyticsServiceLogger from two
 * factories and passing both to LoggerModule's provideLogger. get resolves the inputs on every
 * call, so any caching depends on the factories passed to create, not on this class.
 */
package com.fenvotor.android.myuhaul.di.logger;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.cyvalia.fenvotor.utility.log.Logger;

public final class LoggerModule_ProvideLoggerFactory implements Factory {
  private final Factory crashlyticsLoggerProvider;

  private final Factory analyticsServiceLoggerProvider;

  private LoggerModule_ProvideLoggerFactory(
      Factory crashlyticsLoggerProvider,
      Factory analyticsServiceLoggerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.analyticsServiceLoggerProvider = analyticsServiceLoggerProvider;
  }

  @Override
  public Logger get() {
    // The Crashlytics logger is read before the analytics logger. Each cast throws
    // ClassCastException if its factory was wired to another type.
    return provideLogger((CrashlyticsLogger) crashlyticsLoggerProvider.get(), (AnalyticsServiceLogger) analyticsServiceLoggerProvider.get());
  }

  public static LoggerModule_ProvideLoggerFactory create(
      Factory crashlyticsLoggerProvider,
      Factory analyticsServiceLoggerProvider) {
    return new LoggerModule_ProvideLoggerFactory(crashlyticsLoggerProvider, analyticsServiceLoggerProvider);
  }

  public static Logger provideLogger(CrashlyticsLogger crashlyticsLogger,
      AnalyticsServiceLogger analyticsServiceLogger) {
    // LoggerModule decides how the two loggers become a single Logger. This factory only resolves
    // the inputs and passes the result through Preconditions.checkNotNullFromProvides.
    Logger logger = LoggerModule.INSTANCE.provideLogger(crashlyticsLogger, analyticsServiceLogger);
    Preconditions.checkNotNullFromProvides(logger);
    // Reached only with a non-null logger, since the check above throws NullPointerException on
    // null.
    return logger;
  }
}
