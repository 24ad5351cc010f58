package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import android.content.Context;
import android.location.Geocoder;

/**
 * Obtains a Geocoder for the provided Context through LocationModule.INSTANCE. It is built anew on
 * each get() unless the module caches it.
 */
public final class LocationModule_ProvideGeocoderFactory implements Factory {
  private final Factory contextProvider;

  private LocationModule_ProvideGeocoderFactory(Factory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder((Context) contextProvider.get());
  }

  public static LocationModule_ProvideGeocoderFactory create(Factory contextProvider) {
    return new LocationModule_ProvideGeocoderFactory(contextProvider);
  }

  public static Geocoder provideGeocoder(Context context) {
    Geocoder geocoder = LocationModule.INSTANCE.provideGeocoder(context);
    Preconditions.checkNotNullFromProvides(geocoder);
    return geocoder;
  }
}
