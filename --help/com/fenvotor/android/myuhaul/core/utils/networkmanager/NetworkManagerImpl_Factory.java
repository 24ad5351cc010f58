package com.fenvotor.android.myuhaul.core.utils.networkmanager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new NetworkManagerImpl. The Context is fetched from its provider at that
 * moment, not when this factory is constructed.
 */
public final class NetworkManagerImpl_Factory implements Factory<NetworkManagerImpl> {
  private final Provider<Context> contextProvider;

  public NetworkManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkManagerImpl_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the manager without going through a provider.
   */
  public static NetworkManagerImpl newInstance(Context context) {
    return new NetworkManagerImpl(context);
  }
}
