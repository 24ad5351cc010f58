/*
 * Builds NearbyRedirectViewModel from seven dependencies: a location finder service, a fused
 * location client, a location repository, a context, a base URL string, a SavedStateHandle and a
 * Json instance. create only stores the seven untyped Factory references. Each get resolves all
 * seven in constructor order, casts each value and calls newInstance.
 */
package com.fenvotor.android.myuhaul.deeplink.screens;

import dagger.internal.Factory;

import com.google.android.gms.location.FusedLocationProviderClient;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.cyvalia.mobileapi.locationfinder.LocationFinderService;

import kotlinx.serialization.json.Json;

public final class NearbyRedirectViewModel_Factory implements Factory {
  private final Factory locationServiceProvider;

  private final Factory locationClientProvider;

  private final Factory uhiLocationRepoProvider;

  private final Factory contextProvider;

  /**
   * This provider yields a plain String, so its type is checked only at the cast in get.
   */
  private final Factory baseUrlProvider;

  private final Factory savedStateHandleProvider;

  private final Factory jsonProvider;

  private NearbyRedirectViewModel_Factory(Factory locationServiceProvider,
      Factory locationClientProvider,
      Factory uhiLocationRepoProvider, Factory contextProvider,
      Factory baseUrlProvider, Factory savedStateHandleProvider,
      Factory jsonProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.locationClientProvider = locationClientProvider;
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
    this.contextProvider = contextProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public NearbyRedirectViewModel get() {
    // Every call resolves all seven providers again. The argument order given to create decides
    // each cast, so swapping any two providers compiles but throws ClassCastException here.
    return newInstance((LocationFinderService) locationServiceProvider.get(), (FusedLocationProviderClient) locationClientProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get(), (Context) contextProvider.get(), (String) baseUrlProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (Json) jsonProvider.get());
  }

  public static NearbyRedirectViewModel_Factory create(
      Factory locationServiceProvider,
      Factory locationClientProvider,
      Factory uhiLocationRepoProvider, Factory contextProvider,
      Factory baseUrlProvider, Factory savedStateHandleProvider,
      Factory jsonProvider) {
    return new NearbyRedirectViewModel_Factory(locationServiceProvider, locationClientProvider, uhiLocationRepoProvider, contextProvider, baseUrlProvider, savedStateHandleProvider, jsonProvider);
  }

  /**
   * This direct path takes values that already exist, and its parameter order must match the
   * constructor's.
   */
  public static NearbyRedirectViewModel newInstance(LocationFinderService locationService,
      FusedLocationProviderClient locationClient, UhiLocationRepo uhiLocationRepo, Context context,
      String baseUrl, SavedStateHandle savedStateHandle, Json json) {
    return new NearbyRedirectViewModel(locationService, locationClient, uhiLocationRepo, context, baseUrl, savedStateHandle, json);
  }
}
