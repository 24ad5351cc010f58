package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.constant.FlavorConfig;

/**
 * Produces the repwest base URL as a plain String. It is derived from the FlavorConfig each time
 * get() runs.
 */
public final class LocaleModule_ProvidesRepwestBaseUrlFactory implements Factory {
  private final Factory flavorConfigProvider;

  private LocaleModule_ProvidesRepwestBaseUrlFactory(
      Factory flavorConfigProvider) {
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public String get() {
    return providesRepwestBaseUrl((FlavorConfig) flavorConfigProvider.get());
  }

  public static LocaleModule_ProvidesRepwestBaseUrlFactory create(
      Factory flavorConfigProvider) {
    return new LocaleModule_ProvidesRepwestBaseUrlFactory(flavorConfigProvider);
  }

  /**
   * Static form for callers that already hold a FlavorConfig.
   */
  public static String providesRepwestBaseUrl(FlavorConfig flavorConfig) {
    String baseUrl = LocaleModule.INSTANCE.providesRepwestBaseUrl(flavorConfig);
    Preconditions.checkNotNullFromProvides(baseUrl);
    return baseUrl;
  }
}
