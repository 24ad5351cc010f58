package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;

/**
 * PlacesClient needs both a Context and a BuildConfigService. Both providers are resolved only
 * inside get(), so the factory can exist before either value is ready.
 */
public final class LocationModule_ProvidePlacesClientFactory implements Factory {
  private final Factory contextProvider;

  private final Factory buildConfigServiceProvider;

  private LocationModule_ProvidePlacesClientFactory(Factory contextProvider,
      Factory buildConfigServiceProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigServiceProvider = buildConfigServiceProvider;
  }

  @Override
  public PlacesClient get() {
    return providePlacesClient((Context) contextProvider.get(), (BuildConfigService) buildConfigServiceProvider.get());
  }

  public static LocationModule_ProvidePlacesClientFactory create(Factory contextProvider,
      Factory buildConfigServiceProvider) {
    return new LocationModule_ProvidePlacesClientFactory(contextProvider, buildConfigServiceProvider);
  }

  /**
   * Usable without a factory. The client is whatever LocationModule.INSTANCE returns for these two
   * arguments.
   */
  public static PlacesClient providePlacesClient(Context context,
      BuildConfigService buildConfigService) {
    PlacesClient client = LocationModule.INSTANCE.providePlacesClient(context, buildConfigService);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
