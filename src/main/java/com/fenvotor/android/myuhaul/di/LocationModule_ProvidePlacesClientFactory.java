package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;

/**
 * PlacesClient needs both a Context and a BuildConfigService. Both providers are resolved only
 * inside get(), so the factory can exist before either value is ready.
 */
public final class LocationModule_ProvidePlacesClientFactory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 buildConfigServiceProvider;

  private LocationModule_ProvidePlacesClientFactory(e_2 contextProvider,
      e_2 buildConfigServiceProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigServiceProvider = buildConfigServiceProvider;
  }

  @Override
  public PlacesClient get() {
    return providePlacesClient((Context) contextProvider.get(), (BuildConfigService) buildConfigServiceProvider.get());
  }

  public static LocationModule_ProvidePlacesClientFactory create(e_2 contextProvider,
      e_2 buildConfigServiceProvider) {
    return new LocationModule_ProvidePlacesClientFactory(contextProvider, buildConfigServiceProvider);
  }

  /**
   * Usable without a factory. The client is whatever LocationModule.INSTANCE returns for these two
   * arguments.
   */
  public static PlacesClient providePlacesClient(Context context,
      BuildConfigService buildConfigService) {
    PlacesClient client = LocationModule.INSTANCE.providePlacesClient(context, buildConfigService);
    p0_2.b(client);
    return client;
  }
}
