package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.cyvalia.dealer.DealerConfig;

/**
 * Delegates to the EnterpriseModule instance given to create(). That instance is held for the
 * factory's lifetime and asked again on every get().
 */
public final class EnterpriseModule_ProvideDealerConfigFactory implements Factory {
  private final EnterpriseModule module;

  private EnterpriseModule_ProvideDealerConfigFactory(EnterpriseModule module) {
    this.module = module;
  }

  @Override
  public DealerConfig get() {
    return provideDealerConfig(module);
  }

  public static EnterpriseModule_ProvideDealerConfigFactory create(EnterpriseModule module) {
    return new EnterpriseModule_ProvideDealerConfigFactory(module);
  }

  /**
   * Static, so a caller that already holds a module can get the config without building a factory.
   */
  public static DealerConfig provideDealerConfig(EnterpriseModule instance) {
    DealerConfig config = instance.provideDealerConfig();
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
