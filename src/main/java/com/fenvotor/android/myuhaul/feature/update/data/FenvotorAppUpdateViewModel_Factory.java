package com.fenvotor.android.myuhaul.feature.update.data;

import Ub.b_2;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds FenvotorAppUpdateViewModel from four held sources. Each get() call returns a new view model.
 */
public final class FenvotorAppUpdateViewModel_Factory implements Dj.e_2 {
  private final Dj.e_2 featureManagerProvider;

  private final Dj.e_2 buildConfigServiceProvider;

  private final Dj.e_2 appUpdateManagerProvider;

  private final Dj.e_2 loggerProvider;

  /**
   * Private, so use create().
   */
  private FenvotorAppUpdateViewModel_Factory(Dj.e_2 featureManagerProvider,
      Dj.e_2 buildConfigServiceProvider,
      Dj.e_2 appUpdateManagerProvider, Dj.e_2 loggerProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.buildConfigServiceProvider = buildConfigServiceProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FenvotorAppUpdateViewModel get() {
    // Every call queries each source again and casts the result unchecked. A wrong type fails here
    // with ClassCastException.
    return newInstance((FeatureManager) featureManagerProvider.get(), (BuildConfigService) buildConfigServiceProvider.get(), (b_2) appUpdateManagerProvider.get(), (Logger) loggerProvider.get());
  }

  public static FenvotorAppUpdateViewModel_Factory create(
      Dj.e_2 featureManagerProvider,
      Dj.e_2 buildConfigServiceProvider,
      Dj.e_2 appUpdateManagerProvider, Dj.e_2 loggerProvider) {
    return new FenvotorAppUpdateViewModel_Factory(featureManagerProvider, buildConfigServiceProvider, appUpdateManagerProvider, loggerProvider);
  }

  /**
   * Arguments are positional and must follow the FenvotorAppUpdateViewModel constructor's order.
   */
  public static FenvotorAppUpdateViewModel newInstance(FeatureManager featureManager,
      BuildConfigService buildConfigService, b_2 appUpdateManager, Logger logger) {
    return new FenvotorAppUpdateViewModel(featureManager, buildConfigService, appUpdateManager, logger);
  }
}
