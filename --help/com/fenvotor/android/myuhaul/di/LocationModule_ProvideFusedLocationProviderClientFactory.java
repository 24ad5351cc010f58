package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.google.android.gms.location.FusedLocationProviderClient;

import android.content.Context;

/**
 * Builds a FusedLocationProviderClient from a Context through LocationModule.INSTANCE. The Context provider is read on
 * every get(), so a new client may be built per call.
 */
public final class LocationModule_ProvideFusedLocationProviderClientFactory implements Factory {
  private final Factory contextProvider;

  private LocationModule_ProvideFusedLocationProviderClientFactory(
      Factory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient((Context) contextProvider.get());
  }

  public static LocationModule_ProvideFusedLocationProviderClientFactory create(
      Factory contextProvider) {
    return new LocationModule_ProvideFusedLocationProviderClientFactory(contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
    FusedLocationProviderClient client = LocationModule.INSTANCE.provideFusedLocationProviderClient(context);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
