package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import android.content.Context;
import android.location.Geocoder;

/**
 * Obtains a Geocoder for the provided Context through LocationModule.INSTANCE. It is built anew on
 * each get() unless the module caches it.
 */
public final class LocationModule_ProvideGeocoderFactory implements e_2 {
  private final e_2 contextProvider;

  private LocationModule_ProvideGeocoderFactory(e_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder((Context) contextProvider.get());
  }

  public static LocationModule_ProvideGeocoderFactory create(e_2 contextProvider) {
    return new LocationModule_ProvideGeocoderFactory(contextProvider);
  }

  public static Geocoder provideGeocoder(Context context) {
    Geocoder geocoder = LocationModule.INSTANCE.provideGeocoder(context);
    p0_2.b(geocoder);
    return geocoder;
  }
}
