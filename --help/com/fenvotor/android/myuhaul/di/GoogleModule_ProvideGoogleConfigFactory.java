package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.cyvalia.network.google.GoogleConfig;

/**
 * Same shape as the EnterpriseConfig factory: a held GoogleModule plus a BuildConfigService
 * provider that is read lazily.
 */
public final class GoogleModule_ProvideGoogleConfigFactory implements Factory {
  private final GoogleModule module;

  private final Factory buildConfigServiceProvider;

  private GoogleModule_ProvideGoogleConfigFactory(GoogleModule module,
      Factory buildConfigServiceProvider) {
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
      Factory buildConfigServiceProvider) {
    return new GoogleModule_ProvideGoogleConfigFactory(module, buildConfigServiceProvider);
  }

  public static GoogleConfig provideGoogleConfig(GoogleModule instance,
      BuildConfigService buildConfigService) {
    GoogleConfig config = instance.provideGoogleConfig(buildConfigService);
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
