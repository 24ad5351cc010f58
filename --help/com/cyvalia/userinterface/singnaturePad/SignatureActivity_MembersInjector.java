package com.cyvalia.userinterface.singnaturePad;

import dagger.internal.Factory;

import com.cyvalia.fenvotor.utility.log.Logger;

public final class SignatureActivity_MembersInjector implements dagger.MembersInjector {
  private final Factory loggerProvider;

  private SignatureActivity_MembersInjector(Factory loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static dagger.MembersInjector create(Factory loggerProvider) {
    return new SignatureActivity_MembersInjector(loggerProvider);
  }

  /**
   * This is the untyped entry point. Passing anything other than a SignatureActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SignatureActivity) instance);
  }

  public void injectMembers(SignatureActivity instance) {
    injectLogger(instance, (Logger) loggerProvider.get());
  }

  /**
   * Assigns the field directly, so logger must stay non-private in SignatureActivity.
   */
  public static void injectLogger(SignatureActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
