package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo;
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.cyvalia.mobileapi.common.MobileApiConfig;

/**
 * Builds MobileApiConfig from the held MobileApiModule plus AppStateRepo and BuildConfigService
 * providers. Both provider parameters are e_2, so swapping them compiles but fails at the casts in
 * get().
 */
public final class MobileApiModule_ProvideMobileApiConfigFactory implements e_2 {
  private final MobileApiModule module;

  private final e_2 appStateRepoProvider;

  private final e_2 buildConfigServiceProvider;

  private MobileApiModule_ProvideMobileApiConfigFactory(MobileApiModule module,
      e_2 appStateRepoProvider,
      e_2 buildConfigServiceProvider) {
    this.module = module;
    this.appStateRepoProvider = appStateRepoProvider;
    this.buildConfigServiceProvider = buildConfigServiceProvider;
  }

  @Override
  public MobileApiConfig get() {
    return provideMobileApiConfig(module, (AppStateRepo) appStateRepoProvider.get(), (BuildConfigService) buildConfigServiceProvider.get());
  }

  public static MobileApiModule_ProvideMobileApiConfigFactory create(MobileApiModule module,
      e_2 appStateRepoProvider,
      e_2 buildConfigServiceProvider) {
    return new MobileApiModule_ProvideMobileApiConfigFactory(module, appStateRepoProvider, buildConfigServiceProvider);
  }

  /**
   * Static form. The module receives the app state repo first and the build config service second.
   */
  public static MobileApiConfig provideMobileApiConfig(MobileApiModule instance,
      AppStateRepo appStateRepo, BuildConfigService buildConfigService) {
    MobileApiConfig config = instance.provideMobileApiConfig(appStateRepo, buildConfigService);
    p0_2.b(config);
    return config;
  }
}
