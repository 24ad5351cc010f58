package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.constant.FlavorConfig;
import com.fenvotor.android.myuhaul.core.constant.FlavorConfigProvider;

/**
 * The FlavorConfig depends on a FlavorConfigProvider, which itself comes from a provider.
 * FlavorConfigModule_ProvideFlavorConfigProviderFactory is one source of it.
 */
public final class FlavorConfigModule_ProvideFlavorConfigFactory implements Factory {
  private final Factory providerProvider;

  private FlavorConfigModule_ProvideFlavorConfigFactory(
      Factory providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public FlavorConfig get() {
    // The provider is resolved again on every get(), so each config may be built from a different
    // FlavorConfigProvider unless that provider caches.
    return provideFlavorConfig((FlavorConfigProvider) providerProvider.get());
  }

  public static FlavorConfigModule_ProvideFlavorConfigFactory create(
      Factory providerProvider) {
    return new FlavorConfigModule_ProvideFlavorConfigFactory(providerProvider);
  }

  public static FlavorConfig provideFlavorConfig(FlavorConfigProvider provider) {
    FlavorConfig config = FlavorConfigModule.INSTANCE.provideFlavorConfig(provider);
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
