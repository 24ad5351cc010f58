package com.cyvalia.network.di;

import dagger.internal.Factory;

/**
 * Passes the logger provider itself, not a resolved logger, so the logger is resolved only when
 * the interceptor reads it.
 */
public final class FenvotorHttpLoggingInterceptor_Factory implements Factory {
  private final Factory loggerProvider;

  private FenvotorHttpLoggingInterceptor_Factory(Factory loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FenvotorHttpLoggingInterceptor get() {
    return newInstance(loggerProvider);
  }

  public static FenvotorHttpLoggingInterceptor_Factory create(Factory loggerProvider) {
    return new FenvotorHttpLoggingInterceptor_Factory(loggerProvider);
  }

  /**
   * This compiles only because the Factory field is assignable to javax.inject.Provider.
   */
  public static FenvotorHttpLoggingInterceptor newInstance(javax.inject.Provider loggerProvider) {
    return new FenvotorHttpLoggingInterceptor(loggerProvider);
  }
}
