package com.cyvalia.mobileapi.customer.repo;

import Dj.e_2;

import Ol.F_2;

import android.content.Context;

/**
 * Each get() creates a new DeviceTokenDataStore from the context and scope sources. Nothing is
 * cached.
 */
public final class DeviceTokenDataStore_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 scopeProvider;

  private DeviceTokenDataStore_Factory(e_2 contextProvider,
      e_2 scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DeviceTokenDataStore get() {
    return newInstance((Context) contextProvider.get(), (F_2) scopeProvider.get());
  }

  public static DeviceTokenDataStore_Factory create(e_2 contextProvider,
      e_2 scopeProvider) {
    return new DeviceTokenDataStore_Factory(contextProvider, scopeProvider);
  }

  /**
   * Builds one directly, skipping the sources.
   */
  public static DeviceTokenDataStore newInstance(Context context, F_2 scope) {
    return new DeviceTokenDataStore(context, scope);
  }
}
