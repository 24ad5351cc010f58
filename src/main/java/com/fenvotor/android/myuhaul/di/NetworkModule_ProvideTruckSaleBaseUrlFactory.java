package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

public final class NetworkModule_ProvideTruckSaleBaseUrlFactory implements e_2 {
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
    p0_2.b(baseUrl);
    return baseUrl;
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvideTruckSaleBaseUrlFactory INSTANCE = new NetworkModule_ProvideTruckSaleBaseUrlFactory();

    private InstanceHolder() {
    }
  }
}
