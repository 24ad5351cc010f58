package com.cyvalia.mobileapi.customer.repo;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

/**
 * Each get() creates a new DeviceTokenDataStore from the context and scope sources. Nothing is
 * cached.
 */
public final class DeviceTokenDataStore_Factory implements Factory {
  private final Factory contextProvider;

  private final Factory scopeProvider;

  private DeviceTokenDataStore_Factory(Factory contextProvider,
      Factory scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DeviceTokenDataStore get() {
    return newInstance((Context) contextProvider.get(), (CoroutineScope) scopeProvider.get());
  }

  public static DeviceTokenDataStore_Factory create(Factory contextProvider,
      Factory scopeProvider) {
    return new DeviceTokenDataStore_Factory(contextProvider, scopeProvider);
  }

  /**
   * Builds one directly, skipping the sources.
   */
  public static DeviceTokenDataStore newInstance(Context context, CoroutineScope scope) {
    return new DeviceTokenDataStore(context, scope);
  }
}
