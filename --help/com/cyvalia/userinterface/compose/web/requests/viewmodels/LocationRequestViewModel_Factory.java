package com.cyvalia.userinterface.compose.web.requests.viewmodels;

import javax.inject.Provider;

import com.cyvalia.fenvotor.utility.location.AndroidLocationService;
import com.cyvalia.fenvotor.utility.log.Logger;
import com.cyvalia.userinterface.hybrid.HybridService;

/**
 * Creates a new LocationRequestViewModel on each get call; the factory caches nothing itself.
 */
public final class LocationRequestViewModel_Factory implements Provider<LocationRequestViewModel> {
  private final Provider<AndroidLocationService> locationServiceProvider;

  private final Provider<HybridService> hybridServiceProvider;

  private final Provider<Logger> loggerProvider;

  private LocationRequestViewModel_Factory(Provider<AndroidLocationService> locationServiceProvider,
      Provider<HybridService> hybridServiceProvider, Provider<Logger> loggerProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.hybridServiceProvider = hybridServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationRequestViewModel get() {
    // All three providers are queried again on every call, in constructor order; whether instances
    // are shared depends on each provider.
    return newInstance(locationServiceProvider.get(), hybridServiceProvider.get(), loggerProvider.get());
  }

  public static LocationRequestViewModel_Factory create(
      Provider<AndroidLocationService> locationServiceProvider,
      Provider<HybridService> hybridServiceProvider, Provider<Logger> loggerProvider) {
    return new LocationRequestViewModel_Factory(locationServiceProvider, hybridServiceProvider, loggerProvider);
  }

  /**
   * Parameter order mirrors the LocationRequestViewModel constructor; keep both in step.
   */
  public static LocationRequestViewModel newInstance(AndroidLocationService locationService,
      HybridService hybridService, Logger logger) {
    return new LocationRequestViewModel(locationService, hybridService, logger);
  }
}
