package com.fenvotor.android.myuhaul.deeplink.usecase;

import dagger.internal.Factory;

import android.content.Context;

import com.cyvalia.mobileapi.locationfinder.LocationFinderService;

/**
 * Builds a FindNearestFenvotorLocationUseCase from two providers. The constructor only stores them;
 * they are read when get() runs, not when the factory is created.
 */
public final class FindNearestFenvotorLocationUseCase_Factory implements Factory {
  private final Factory contextProvider;

  private final Factory locationServiceProvider;

  private FindNearestFenvotorLocationUseCase_Factory(Factory contextProvider,
      Factory locationServiceProvider) {
    this.contextProvider = contextProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public FindNearestFenvotorLocationUseCase get() {
    // Each call resolves both providers and builds a new use case, with nothing cached. Both
    // parameters share the type Factory, so passing them to create() in swapped order still compiles
    // but fails at these casts.
    return newInstance((Context) contextProvider.get(), (LocationFinderService) locationServiceProvider.get());
  }

  public static FindNearestFenvotorLocationUseCase_Factory create(Factory contextProvider,
      Factory locationServiceProvider) {
    return new FindNearestFenvotorLocationUseCase_Factory(contextProvider, locationServiceProvider);
  }

  public static FindNearestFenvotorLocationUseCase newInstance(Context context,
      LocationFinderService locationService) {
    return new FindNearestFenvotorLocationUseCase(context, locationService);
  }
}
