package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.fenvotor.android.myuhaul.core.network.location.GeoCodeService;
import com.fenvotor.android.myuhaul.core.network.location.LocationService;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SelfCheckoutViewModel on each get(); nothing is cached between calls.
 */
public final class SelfCheckoutViewModel_Factory implements Factory<SelfCheckoutViewModel> {
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<GeoCodeService> geocodeServiceProvider;

  private final Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider;

  private final Provider<BuildConfigService> buildConfigProvider;

  public SelfCheckoutViewModel_Factory(Provider<LocationService> locationServiceProvider,
      Provider<GeoCodeService> geocodeServiceProvider,
      Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider,
      Provider<BuildConfigService> buildConfigProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.geocodeServiceProvider = geocodeServiceProvider;
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public SelfCheckoutViewModel get() {
    // The constructor takes three dependencies. buildConfig is set only after construction, so it
    // is still null while the constructor runs.
    SelfCheckoutViewModel instance = newInstance(locationServiceProvider.get(), geocodeServiceProvider.get(), iEncryptedSharedPreferencesProvider.get());
    SelfCheckoutViewModel_MembersInjector.injectBuildConfig(instance, buildConfigProvider.get());
    return instance;
  }

  public static SelfCheckoutViewModel_Factory create(
      Provider<LocationService> locationServiceProvider,
      Provider<GeoCodeService> geocodeServiceProvider,
      Provider<IEncryptedSharedPreferences> iEncryptedSharedPreferencesProvider,
      Provider<BuildConfigService> buildConfigProvider) {
    return new SelfCheckoutViewModel_Factory(locationServiceProvider, geocodeServiceProvider, iEncryptedSharedPreferencesProvider, buildConfigProvider);
  }

  /**
   * Leaves buildConfig unset, so callers must follow with injectBuildConfig, as get() does.
   */
  public static SelfCheckoutViewModel newInstance(LocationService locationService,
      GeoCodeService geoCodeService, IEncryptedSharedPreferences iEncryptedSharedPreferences) {
    return new SelfCheckoutViewModel(locationService, geoCodeService, iEncryptedSharedPreferences);
  }
}
