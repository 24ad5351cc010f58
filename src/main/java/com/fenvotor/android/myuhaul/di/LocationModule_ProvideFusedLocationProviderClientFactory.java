package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import Qa.b_2;

import android.content.Context;

/**
 * Builds a b_2 from a Context through LocationModule.INSTANCE. The Context provider is read on
 * every get(), so a new client may be built per call.
 */
public final class LocationModule_ProvideFusedLocationProviderClientFactory implements e_2 {
  private final e_2 contextProvider;

  private LocationModule_ProvideFusedLocationProviderClientFactory(
      e_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public b_2 get() {
    return provideFusedLocationProviderClient((Context) contextProvider.get());
  }

  public static LocationModule_ProvideFusedLocationProviderClientFactory create(
      e_2 contextProvider) {
    return new LocationModule_ProvideFusedLocationProviderClientFactory(contextProvider);
  }

  public static b_2 provideFusedLocationProviderClient(Context context) {
    b_2 client = LocationModule.INSTANCE.provideFusedLocationProviderClient(context);
    p0_2.b(client);
    return client;
  }
}
