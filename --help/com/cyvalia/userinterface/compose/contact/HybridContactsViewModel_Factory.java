package com.cyvalia.userinterface.compose.contact;

import javax.inject.Provider;

import android.content.Context;

/**
 * Builds a fresh HybridContactsViewModel on every get call; nothing is cached here.
 */
public final class HybridContactsViewModel_Factory implements Provider<HybridContactsViewModel> {
  private final Provider<Context> appContextProvider;

  private HybridContactsViewModel_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public HybridContactsViewModel get() {
    // The context is pulled from its provider per call, never stored.
    return newInstance(appContextProvider.get());
  }

  public static HybridContactsViewModel_Factory create(Provider<Context> appContextProvider) {
    return new HybridContactsViewModel_Factory(appContextProvider);
  }

  public static HybridContactsViewModel newInstance(Context appContext) {
    return new HybridContactsViewModel(appContext);
  }
}
