package com.fenvotor.android.myuhaul.di.logger;

import Dj.e_2;

import Ia.p0_2;

import com.cyvalia.fenvotor.utility.log.Logger;

public final class LoggerModule_ProvideLoggerFactory implements e_2 {
  private final e_2 crashlyticsLoggerProvider;

  private final e_2 analyticsServiceLoggerProvider;

  private LoggerModule_ProvideLoggerFactory(
      e_2 crashlyticsLoggerProvider,
      e_2 analyticsServiceLoggerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.analyticsServiceLoggerProvider = analyticsServiceLoggerProvider;
  }

  @Override
  public Logger get() {
    // Both loggers are resolved before the module combines them, and the crash logger provider is
    // always called first.
    return provideLogger((CrashlyticsLogger) crashlyticsLoggerProvider.get(), (AnalyticsServiceLogger) analyticsServiceLoggerProvider.get());
  }

  public static LoggerModule_ProvideLoggerFactory create(
      e_2 crashlyticsLoggerProvider,
      e_2 analyticsServiceLoggerProvider) {
    return new LoggerModule_ProvideLoggerFactory(crashlyticsLoggerProvider, analyticsServiceLoggerProvider);
  }

  public static Logger provideLogger(CrashlyticsLogger crashlyticsLogger,
      AnalyticsServiceLogger analyticsServiceLogger) {
    // LoggerModule decides how the two loggers become a single Logger. This factory only resolves
    // the inputs and passes the result through p0_2.b.
    Logger logger = LoggerModule.INSTANCE.provideLogger(crashlyticsLogger, analyticsServiceLogger);
    p0_2.b(logger);
    return logger;
  }
}
