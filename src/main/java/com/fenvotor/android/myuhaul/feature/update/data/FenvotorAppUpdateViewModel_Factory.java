/*
 * Supplies FenvotorAppUpdateViewModel objects for dependency injection: create captures four
 * javax.inject providers, get resolves each one and passes the results to newInstance, and
 * newInstance calls the constructor. Unlike the dagger Factory fields in the truckshare factories,
 * these fields are typed as Provider, but the casts in get behave the same way.
 */
package com.fenvotor.android.myuhaul.feature.update.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds FenvotorAppUpdateViewModel from four held sources. Each get() call returns a new view model.
 */
public final class FenvotorAppUpdateViewModel_Factory implements Factory {
  private final Provider featureManagerProvider;

  private final Provider buildConfigServiceProvider;

  private final Provider appUpdateManagerProvider;

  private final Provider loggerProvider;

  private FenvotorAppUpdateViewModel_Factory(Provider featureManagerProvider,
      Provider buildConfigServiceProvider,
      Provider appUpdateManagerProvider, Provider loggerProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.buildConfigServiceProvider = buildConfigServiceProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each provider is queried once per call in constructor order; a value of the wrong type throws
   * ClassCastException at its cast, and null passes through to the constructor.
   */
  @Override
  public FenvotorAppUpdateViewModel get() {
    return newInstance((FeatureManager) featureManagerProvider.get(), (BuildConfigService) buildConfigServiceProvider.get(), (AppUpdateManager) appUpdateManagerProvider.get(), (Logger) loggerProvider.get());
  }

  /**
   * No argument is checked here; a null provider only fails when get dereferences it.
   */
  public static FenvotorAppUpdateViewModel_Factory create(
      Provider featureManagerProvider,
      Provider buildConfigServiceProvider,
      Provider appUpdateManagerProvider, Provider loggerProvider) {
    return new FenvotorAppUpdateViewModel_Factory(featureManagerProvider, buildConfigServiceProvider, appUpdateManagerProvider, loggerProvider);
  }

  /**
   * Arguments are positional and must follow the FenvotorAppUpdateViewModel constructor's order.
   */
  public static FenvotorAppUpdateViewModel newInstance(FeatureManager featureManager,
      BuildConfigService buildConfigService, AppUpdateManager appUpdateManager, Logger logger) {
    return new FenvotorAppUpdateViewModel(featureManager, buildConfigService, appUpdateManager, logger);
  }
}
