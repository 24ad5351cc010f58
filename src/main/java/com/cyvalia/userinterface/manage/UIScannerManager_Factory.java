/*
 * Provides UIScannerManager objects to Dagger from an Android Context and a Logger. Each comes
 * from its own provider. get() resolves both and passes them to newInstance, so every call creates
 * a new manager. The factory caches none.
 */
package com.cyvalia.userinterface.manage;

import dagger.internal.Factory;

import android.content.Context;

import com.cyvalia.fenvotor.utility.log.Logger;

public final class UIScannerManager_Factory implements Factory {
  private final Factory contextProvider;

  private final Factory loggerProvider;

  private UIScannerManager_Factory(Factory contextProvider,
      Factory loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UIScannerManager get() {
    // Context is cast first, then Logger, matching the UIScannerManager constructor's parameter
    // order.
    return newInstance((Context) contextProvider.get(), (Logger) loggerProvider.get());
  }

  public static UIScannerManager_Factory create(Factory contextProvider,
      Factory loggerProvider) {
    return new UIScannerManager_Factory(contextProvider, loggerProvider);
  }

  public static UIScannerManager newInstance(Context context, Logger logger) {
    return new UIScannerManager(context, logger);
  }
}
