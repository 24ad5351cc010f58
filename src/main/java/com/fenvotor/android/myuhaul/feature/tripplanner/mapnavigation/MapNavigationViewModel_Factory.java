/*
 * Builds MapNavigationViewModel objects from five providers, one of which supplies a
 * MapNavigationManager. get() asks each provider for a value in constructor order, casts it and
 * passes all five to newInstance, which calls the constructor. No value is cached, so each get()
 * makes a new view model and queries every provider again.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation;

import dagger.internal.Factory;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager;

public final class MapNavigationViewModel_Factory implements Factory {
  private final Factory contextProvider;

  private final Factory uhiLocationRepoProvider;

  private final Factory buildConfigProvider;

  private final Factory iEncryptedSharedPreferencesProvider;

  private final Factory mapNavigationManagerProvider;

  /**
   * A provider that returns an object of the wrong type throws ClassCastException here, and any
   * provider after it in the list is not queried.
   */
  @Override
  public MapNavigationViewModel get() {
    return newInstance((Context) contextProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get(), (BuildConfigService) buildConfigProvider.get(), (IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get(), (MapNavigationManager) mapNavigationManagerProvider.get());
  }

  private MapNavigationViewModel_Factory(Factory contextProvider, Factory uhiLocationRepoProvider,
      Factory buildConfigProvider, Factory iEncryptedSharedPreferencesProvider,
      Factory mapNavigationManagerProvider) {
    this.contextProvider = contextProvider;
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
    this.mapNavigationManagerProvider = mapNavigationManagerProvider;
  }

  /**
   * Arguments must follow the order context, location repo, build config, encrypted preferences,
   * navigation manager. They share one raw type, so a swap is caught only at the casts in get().
   */
  public static MapNavigationViewModel_Factory create(Factory contextProvider,
      Factory uhiLocationRepoProvider,
      Factory buildConfigProvider,
      Factory iEncryptedSharedPreferencesProvider,
      Factory mapNavigationManagerProvider) {
    return new MapNavigationViewModel_Factory(contextProvider, uhiLocationRepoProvider, buildConfigProvider, iEncryptedSharedPreferencesProvider, mapNavigationManagerProvider);
  }

  /**
   * Forwards all five arguments unchanged to the constructor.
   */
  public static MapNavigationViewModel newInstance(Context context,
      UhiLocationRepo uhiLocationRepo, BuildConfigService buildConfig,
      IEncryptedSharedPreferences iEncryptedSharedPreferences,
      MapNavigationManager mapNavigationManager) {
    return new MapNavigationViewModel(context, uhiLocationRepo, buildConfig, iEncryptedSharedPreferences, mapNavigationManager);
  }
}
