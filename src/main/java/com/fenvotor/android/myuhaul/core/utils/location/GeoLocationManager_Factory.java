package com.fenvotor.android.myuhaul.core.utils.location;

import Dj.e_2;

import Ol.z_2;

import android.location.Geocoder;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.fenvotor.android.myuhaul.core.network.location.GeoCodeService;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds a GeoLocationManager from five held suppliers. The constructor is private, so instances
 * come only from create().
 */
public final class GeoLocationManager_Factory implements e_2 {
  private final e_2 geoCoderServiceProvider;

  private final e_2 dispatcherProvider;

  private final e_2 placesClientProvider;

  private final e_2 loggerProvider;

  private final e_2 geocoderProvider;

  private GeoLocationManager_Factory(e_2 geoCoderServiceProvider,
      e_2 dispatcherProvider,
      e_2 placesClientProvider, e_2 loggerProvider,
      e_2 geocoderProvider) {
    this.geoCoderServiceProvider = geoCoderServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.placesClientProvider = placesClientProvider;
    this.loggerProvider = loggerProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public GeoLocationManager get() {
    // Every call fetches each dependency again and casts it. A supplier that yields the wrong type
    // fails here with ClassCastException, not at create().
    return newInstance((GeoCodeService) geoCoderServiceProvider.get(), (z_2) dispatcherProvider.get(), (PlacesClient) placesClientProvider.get(), (Logger) loggerProvider.get(), (Geocoder) geocoderProvider.get());
  }

  public static GeoLocationManager_Factory create(
      e_2 geoCoderServiceProvider,
      e_2 dispatcherProvider,
      e_2 placesClientProvider, e_2 loggerProvider,
      e_2 geocoderProvider) {
    return new GeoLocationManager_Factory(geoCoderServiceProvider, dispatcherProvider, placesClientProvider, loggerProvider, geocoderProvider);
  }

  /**
   * Takes already resolved dependencies. The argument order must match the GeoLocationManager
   * constructor.
   */
  public static GeoLocationManager newInstance(GeoCodeService geoCoderService,
      z_2 dispatcher, PlacesClient placesClient, Logger logger, Geocoder geocoder) {
    return new GeoLocationManager(geoCoderService, dispatcher, placesClient, logger, geocoder);
  }
}
