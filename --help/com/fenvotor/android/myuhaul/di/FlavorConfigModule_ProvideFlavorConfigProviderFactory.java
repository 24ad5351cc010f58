package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.constant.FlavorConfigProvider;

/**
 * Has no dependencies and no state, so one shared instance can serve every caller.
 */
public final class FlavorConfigModule_ProvideFlavorConfigProviderFactory implements Factory {
  @Override
  public FlavorConfigProvider get() {
    return provideFlavorConfigProvider();
  }

  public static FlavorConfigModule_ProvideFlavorConfigProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlavorConfigProvider provideFlavorConfigProvider() {
    FlavorConfigProvider provider = FlavorConfigModule.INSTANCE.provideFlavorConfigProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE. The factory is therefore created
   * lazily and only once, even when create() is called concurrently.
   */
  public static final class InstanceHolder {
    static final FlavorConfigModule_ProvideFlavorConfigProviderFactory INSTANCE = new FlavorConfigModule_ProvideFlavorConfigProviderFactory();

    private InstanceHolder() {}
  }
}
