package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideTruckSaleBaseUrlFactory implements Factory {
  @Override
  public String get() {
    return provideTruckSaleBaseUrl();
  }

  /**
   * Always hands back the one holder instance. It has no fields to share, and the JVM creates it
   * once on first use, even under concurrent calls.
   */
  public static NetworkModule_ProvideTruckSaleBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideTruckSaleBaseUrl() {
    String baseUrl = NetworkModule.INSTANCE.provideTruckSaleBaseUrl();
    Preconditions.checkNotNullFromProvides(baseUrl);
    return baseUrl;
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvideTruckSaleBaseUrlFactory INSTANCE = new NetworkModule_ProvideTruckSaleBaseUrlFactory();

    private InstanceHolder() {
    }
  }
}
