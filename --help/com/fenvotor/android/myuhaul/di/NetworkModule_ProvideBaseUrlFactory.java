package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.constant.FlavorConfig;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;

/**
 * Supplies the base URL from the stored preferences and the flavor config. Nothing is cached, so
 * every get() works it out again.
 */
public final class NetworkModule_ProvideBaseUrlFactory implements Factory {
  private final Factory iEncryptedSharedPreferencesProvider;

  private final Factory flavorConfigProvider;

  private NetworkModule_ProvideBaseUrlFactory(
      Factory iEncryptedSharedPreferencesProvider,
      Factory flavorConfigProvider) {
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
      Factory iEncryptedSharedPreferencesProvider,
      Factory flavorConfigProvider) {
    return new NetworkModule_ProvideBaseUrlFactory(iEncryptedSharedPreferencesProvider, flavorConfigProvider);
  }

  public static String provideBaseUrl(IEncryptedSharedPreferences iEncryptedSharedPreferences,
      FlavorConfig flavorConfig) {
    String baseUrl = NetworkModule.INSTANCE.provideBaseUrl(iEncryptedSharedPreferences, flavorConfig);
    Preconditions.checkNotNullFromProvides(baseUrl);
    return baseUrl;
  }
}
