/*
 * Builds GeoLocationManager instances from five providers. create only stores them, and each get
 * call asks every provider for a value, casts it to the matching constructor parameter type and
 * hands all five to newInstance, which calls the constructor. The fields are untyped Provider
 * references, so the argument order given to create must match the field order exactly: a swapped
 * pair still compiles but fails with a ClassCastException on the first get.
 */
package com.fenvotor.android.myuhaul.core.utils.location;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import android.location.Geocoder;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.fenvotor.android.myuhaul.core.network.location.GeoCodeService;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class GeoLocationManager_Factory implements Factory {
  private final Provider geoCoderServiceProvider;

  private final Provider dispatcherProvider;

  private final Provider placesClientProvider;

  private final Provider loggerProvider;

  private final Provider geocoderProvider;

  private GeoLocationManager_Factory(Provider geoCoderServiceProvider,
      Provider dispatcherProvider,
      Provider placesClientProvider, Provider loggerProvider,
      Provider geocoderProvider) {
    this.geoCoderServiceProvider = geoCoderServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.placesClientProvider = placesClientProvider;
    this.loggerProvider = loggerProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public GeoLocationManager get() {
    // Each provider is queried once per call, in constructor order. Whether repeated calls share
    // instances depends on each provider, not on this factory.
    return newInstance((GeoCodeService) geoCoderServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (PlacesClient) placesClientProvider.get(), (Logger) loggerProvider.get(), (Geocoder) geocoderProvider.get());
  }

  public static GeoLocationManager_Factory create(
      Provider geoCoderServiceProvider,
      Provider dispatcherProvider,
      Provider placesClientProvider, Provider loggerProvider,
      Provider geocoderProvider) {
    return new GeoLocationManager_Factory(geoCoderServiceProvider, dispatcherProvider, placesClientProvider, loggerProvider, geocoderProvider);
  }

  public static GeoLocationManager newInstance(GeoCodeService geoCoderService,
      CoroutineDispatcher dispatcher, PlacesClient placesClient, Logger logger, Geocoder geocoder) {
    return new GeoLocationManager(geoCoderService, dispatcher, placesClient, logger, geocoder);
  }
}
