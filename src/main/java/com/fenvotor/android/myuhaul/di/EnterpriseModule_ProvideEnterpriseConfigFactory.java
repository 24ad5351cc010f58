/*
 * Supplies an EnterpriseConfig by passing a BuildConfigService to the EnterpriseModule held since
 * create(). The module reference is fixed for the factory's life, while the service is resolved
 * afresh on every get(). A null config from the module ends in NullPointerException instead of
 * being returned.
 */
package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.cyvalia.network.EnterpriseConfig;

public final class EnterpriseModule_ProvideEnterpriseConfigFactory implements Factory {
  private final EnterpriseModule module;

  private final Factory buildConfigServiceProvider;

  private EnterpriseModule_ProvideEnterpriseConfigFactory(EnterpriseModule module,
      Factory buildConfigServiceProvider) {
    this.module = module;
    this.buildConfigServiceProvider = buildConfigServiceProvider;
  }

  @Override
  public EnterpriseConfig get() {
    // The provider's result is cast to BuildConfigService, so a provider of another type fails
    // here with ClassCastException.
    return provideEnterpriseConfig(module, (BuildConfigService) buildConfigServiceProvider.get());
  }

  public static EnterpriseModule_ProvideEnterpriseConfigFactory create(EnterpriseModule module,
      Factory buildConfigServiceProvider) {
    return new EnterpriseModule_ProvideEnterpriseConfigFactory(module, buildConfigServiceProvider);
  }

  /**
   * The module alone decides the config from the supplied service. This method adds only the
   * Preconditions.checkNotNullFromProvides call before returning.
   */
  public static EnterpriseConfig provideEnterpriseConfig(EnterpriseModule instance,
      BuildConfigService buildConfigService) {
    EnterpriseConfig config = instance.provideEnterpriseConfig(buildConfigService);
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
