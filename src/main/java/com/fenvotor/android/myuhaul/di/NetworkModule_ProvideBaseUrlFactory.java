package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.constant.FlavorConfig;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;

/**
 * Supplies the base URL from the stored preferences and the flavor config. Nothing is cached, so
 * every get() works it out again.
 */
public final class NetworkModule_ProvideBaseUrlFactory implements e_2 {
  private final e_2 iEncryptedSharedPreferencesProvider;

  private final e_2 flavorConfigProvider;

  private NetworkModule_ProvideBaseUrlFactory(
      e_2 iEncryptedSharedPreferencesProvider,
      e_2 flavorConfigProvider) {
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public String get() {
    // The providers are untyped, so these casts rely on create() getting them in order. A swapped
    // pair still compiles but throws ClassCastException here.
    return provideBaseUrl((IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get(),
        (FlavorConfig) flavorConfigProvider.get());
  }

  public static NetworkModule_ProvideBaseUrlFactory create(
      e_2 iEncryptedSharedPreferencesProvider,
      e_2 flavorConfigProvider) {
    return new NetworkModule_ProvideBaseUrlFactory(iEncryptedSharedPreferencesProvider, flavorConfigProvider);
  }

  public static String provideBaseUrl(IEncryptedSharedPreferences iEncryptedSharedPreferences,
      FlavorConfig flavorConfig) {
    String baseUrl = NetworkModule.INSTANCE.provideBaseUrl(iEncryptedSharedPreferences, flavorConfig);
    p0_2.b(baseUrl);
    return baseUrl;
  }
}
