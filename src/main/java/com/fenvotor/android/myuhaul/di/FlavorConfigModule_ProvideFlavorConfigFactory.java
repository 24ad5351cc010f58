package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.constant.FlavorConfig;
import com.fenvotor.android.myuhaul.core.constant.FlavorConfigProvider;

/**
 * The FlavorConfig depends on a FlavorConfigProvider, which itself comes from a provider.
 * FlavorConfigModule_ProvideFlavorConfigProviderFactory is one source of it.
 */
public final class FlavorConfigModule_ProvideFlavorConfigFactory implements e_2 {
  private final e_2 providerProvider;

  private FlavorConfigModule_ProvideFlavorConfigFactory(
      e_2 providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public FlavorConfig get() {
    // The provider is resolved again on every get(), so each config may be built from a different
    // FlavorConfigProvider unless that provider caches.
    return provideFlavorConfig((FlavorConfigProvider) providerProvider.get());
  }

  public static FlavorConfigModule_ProvideFlavorConfigFactory create(
      e_2 providerProvider) {
    return new FlavorConfigModule_ProvideFlavorConfigFactory(providerProvider);
  }

  public static FlavorConfig provideFlavorConfig(FlavorConfigProvider provider) {
    FlavorConfig config = FlavorConfigModule.INSTANCE.provideFlavorConfig(provider);
    p0_2.b(config);
    return config;
  }
}
