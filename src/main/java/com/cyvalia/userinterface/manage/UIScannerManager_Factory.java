package com.cyvalia.userinterface.manage;

import Dj.e_2;

import android.content.Context;

import com.cyvalia.fenvotor.utility.log.Logger;

public final class UIScannerManager_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 loggerProvider;

  private UIScannerManager_Factory(e_2 contextProvider,
      e_2 loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UIScannerManager get() {
    // The context and logger are fetched on each call, so every call yields a separate
    // UIScannerManager. Either cast throws ClassCastException on a mismatch.
    return newInstance((Context) contextProvider.get(), (Logger) loggerProvider.get());
  }

  public static UIScannerManager_Factory create(e_2 contextProvider,
      e_2 loggerProvider) {
    return new UIScannerManager_Factory(contextProvider, loggerProvider);
  }

  /**
   * Builds the manager directly, bypassing the providers.
   */
  public static UIScannerManager newInstance(Context context, Logger logger) {
    return new UIScannerManager(context, logger);
  }
}
