package com.cyvalia.userinterface.compose;

import javax.inject.Provider;

import com.cyvalia.fenvotor.utility.log.Logger;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UhiShareableWebActivity_MembersInjector implements MembersInjector<UhiShareableWebActivity> {
  private final Provider<Logger> loggerProvider;

  private UhiShareableWebActivity_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(UhiShareableWebActivity instance) {
    // A Logger is fetched on every call; running this twice overwrites the activity's logger
    // field.
    injectLogger(instance, loggerProvider.get());
  }

  public static MembersInjector<UhiShareableWebActivity> create(Provider<Logger> loggerProvider) {
    return new UhiShareableWebActivity_MembersInjector(loggerProvider);
  }

  // Assigns the field directly, so logger must not be made private.
  public static void injectLogger(UhiShareableWebActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
