package com.cyvalia.network.di;

import Dj.e_2;

/**
 * Passes the logger provider itself, not a resolved logger, so the logger is resolved only when
 * the interceptor reads it.
 */
public final class FenvotorHttpLoggingInterceptor_Factory implements e_2 {
  private final e_2 loggerProvider;

  private FenvotorHttpLoggingInterceptor_Factory(e_2 loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FenvotorHttpLoggingInterceptor get() {
    return newInstance(loggerProvider);
  }

  public static FenvotorHttpLoggingInterceptor_Factory create(e_2 loggerProvider) {
    return new FenvotorHttpLoggingInterceptor_Factory(loggerProvider);
  }

  /**
   * This compiles only because the e_2 field is assignable to vk.a_2.
   */
  public static FenvotorHttpLoggingInterceptor newInstance(vk.a_2 loggerProvider) {
    return new FenvotorHttpLoggingInterceptor(loggerProvider);
  }
}
