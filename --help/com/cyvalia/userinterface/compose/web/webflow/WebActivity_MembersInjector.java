package com.cyvalia.userinterface.compose.web.webflow;

import dagger.internal.Factory;

import com.cyvalia.fenvotor.utility.log.Logger;

import dagger.MembersInjector;

/**
 * Sets WebActivity's logger field from the provider. Each injectMembers call takes a fresh get
 * from the provider.
 */
public final class WebActivity_MembersInjector implements MembersInjector {
  private final Factory loggerProvider;

  private WebActivity_MembersInjector(Factory loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector create(Factory loggerProvider) {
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
