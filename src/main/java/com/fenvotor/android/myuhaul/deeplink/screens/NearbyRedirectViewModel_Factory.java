package com.fenvotor.android.myuhaul.deeplink.screens;

import Dj.e_2;

import Qa.b_2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.cyvalia.mobileapi.locationfinder.LocationFinderService;

import gm.d_2;

/**
 * Seven suppliers feed NearbyRedirectViewModel. The constructor is private, so instances come only
 * from create().
 */
public final class NearbyRedirectViewModel_Factory implements e_2 {
  private final e_2 locationServiceProvider;

  private final e_2 locationClientProvider;

  private final e_2 uhiLocationRepoProvider;

  private final e_2 contextProvider;

  private final e_2 baseUrlProvider;

  private final e_2 savedStateHandleProvider;

  private final e_2 jsonProvider;

  private NearbyRedirectViewModel_Factory(e_2 locationServiceProvider,
      e_2 locationClientProvider,
      e_2 uhiLocationRepoProvider, e_2 contextProvider,
      e_2 baseUrlProvider, e_2 savedStateHandleProvider,
      e_2 jsonProvider) {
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
    // Every value is cast on each call. For example, baseUrlProvider must yield a String and
    // savedStateHandleProvider a SavedStateHandle, or ClassCastException is thrown here.
    return newInstance((LocationFinderService) locationServiceProvider.get(), (b_2) locationClientProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get(), (Context) contextProvider.get(), (String) baseUrlProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (d_2) jsonProvider.get());
  }

  public static NearbyRedirectViewModel_Factory create(
      e_2 locationServiceProvider,
      e_2 locationClientProvider,
      e_2 uhiLocationRepoProvider, e_2 contextProvider,
      e_2 baseUrlProvider, e_2 savedStateHandleProvider,
      e_2 jsonProvider) {
    return new NearbyRedirectViewModel_Factory(locationServiceProvider, locationClientProvider, uhiLocationRepoProvider, contextProvider, baseUrlProvider, savedStateHandleProvider, jsonProvider);
  }

  /**
   * The argument order mirrors the view model constructor: service, location client, repo,
   * context, base URL, saved state, then json.
   */
  public static NearbyRedirectViewModel newInstance(LocationFinderService locationService,
      b_2 locationClient, UhiLocationRepo uhiLocationRepo, Context context,
      String baseUrl, SavedStateHandle savedStateHandle, d_2 json) {
    return new NearbyRedirectViewModel(locationService, locationClient, uhiLocationRepo, context, baseUrl, savedStateHandle, json);
  }
}
