package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.constant.FlavorConfig;

/**
 * Produces the repwest base URL as a plain String. It is derived from the FlavorConfig each time
 * get() runs.
 */
public final class LocaleModule_ProvidesRepwestBaseUrlFactory implements e_2 {
  private final e_2 flavorConfigProvider;

  private LocaleModule_ProvidesRepwestBaseUrlFactory(
      e_2 flavorConfigProvider) {
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public String get() {
    return providesRepwestBaseUrl((FlavorConfig) flavorConfigProvider.get());
  }

  public static LocaleModule_ProvidesRepwestBaseUrlFactory create(
      e_2 flavorConfigProvider) {
    return new LocaleModule_ProvidesRepwestBaseUrlFactory(flavorConfigProvider);
  }

  /**
   * Static form for callers that already hold a FlavorConfig.
   */
  public static String providesRepwestBaseUrl(FlavorConfig flavorConfig) {
    String baseUrl = LocaleModule.INSTANCE.providesRepwestBaseUrl(flavorConfig);
    p0_2.b(baseUrl);
    return baseUrl;
  }
}
