package com.cyvalia.userinterface.compose.web.webflow;

import Dj.e_2;

import com.cyvalia.fenvotor.utility.log.Logger;

import sj.a_2;

/**
 * Sets WebActivity's logger field from the provider. Each injectMembers call takes a fresh get
 * from the provider.
 */
public final class WebActivity_MembersInjector implements a_2 {
  private final e_2 loggerProvider;

  private WebActivity_MembersInjector(e_2 loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static a_2 create(e_2 loggerProvider) {
    return new WebActivity_MembersInjector(loggerProvider);
  }

  /**
   * Untyped entry point: a non-WebActivity argument throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((WebActivity) instance);
  }

  public void injectMembers(WebActivity instance) {
    injectLogger(instance, (Logger) loggerProvider.get());
  }

  public static void injectLogger(WebActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
