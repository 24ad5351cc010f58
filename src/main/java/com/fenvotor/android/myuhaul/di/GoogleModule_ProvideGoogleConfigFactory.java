package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.cyvalia.network.google.GoogleConfig;

/**
 * Same shape as the EnterpriseConfig factory: a held GoogleModule plus a BuildConfigService
 * provider that is read lazily.
 */
public final class GoogleModule_ProvideGoogleConfigFactory implements e_2 {
  private final GoogleModule module;

  private final e_2 buildConfigServiceProvider;

  private GoogleModule_ProvideGoogleConfigFactory(GoogleModule module,
      e_2 buildConfigServiceProvider) {
    this.module = module;
    this.buildConfigServiceProvider = buildConfigServiceProvider;
  }

  @Override
  public GoogleConfig get() {
    // Each call reads the service provider again and asks the module for a fresh config. Any
    // caching lies with the module or the provider, not here.
    return provideGoogleConfig(module, (BuildConfigService) buildConfigServiceProvider.get());
  }

  public static GoogleModule_ProvideGoogleConfigFactory create(GoogleModule module,
      e_2 buildConfigServiceProvider) {
    return new GoogleModule_ProvideGoogleConfigFactory(module, buildConfigServiceProvider);
  }

  public static GoogleConfig provideGoogleConfig(GoogleModule instance,
      BuildConfigService buildConfigService) {
    GoogleConfig config = instance.provideGoogleConfig(buildConfigService);
    p0_2.b(config);
    return config;
  }
}
