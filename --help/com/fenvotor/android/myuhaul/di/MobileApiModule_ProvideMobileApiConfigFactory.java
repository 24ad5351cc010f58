package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo;
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.cyvalia.mobileapi.common.MobileApiConfig;

/**
 * Builds MobileApiConfig from the held MobileApiModule plus AppStateRepo and BuildConfigService
 * providers. Both provider parameters are Factory, so swapping them compiles but fails at the casts in
 * get().
 */
public final class MobileApiModule_ProvideMobileApiConfigFactory implements Factory {
  private final MobileApiModule module;

  private final Factory appStateRepoProvider;

  private final Factory buildConfigServiceProvider;

  private MobileApiModule_ProvideMobileApiConfigFactory(MobileApiModule module,
      Factory appStateRepoProvider,
      Factory buildConfigServiceProvider) {
    this.module = module;
    this.appStateRepoProvider = appStateRepoProvider;
    this.buildConfigServiceProvider = buildConfigServiceProvider;
  }

  @Override
  public MobileApiConfig get() {
    return provideMobileApiConfig(module, (AppStateRepo) appStateRepoProvider.get(), (BuildConfigService) buildConfigServiceProvider.get());
  }

  public static MobileApiModule_ProvideMobileApiConfigFactory create(MobileApiModule module,
      Factory appStateRepoProvider,
      Factory buildConfigServiceProvider) {
    return new MobileApiModule_ProvideMobileApiConfigFactory(module, appStateRepoProvider, buildConfigServiceProvider);
  }

  /**
   * Static form. The module receives the app state repo first and the build config service second.
   */
  public static MobileApiConfig provideMobileApiConfig(MobileApiModule instance,
      AppStateRepo appStateRepo, BuildConfigService buildConfigService) {
    MobileApiConfig config = instance.provideMobileApiConfig(appStateRepo, buildConfigService);
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
