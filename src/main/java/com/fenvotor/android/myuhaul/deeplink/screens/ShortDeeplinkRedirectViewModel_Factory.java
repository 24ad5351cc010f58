/*
 * Creates ShortDeeplinkRedirectViewModel objects for Dagger: get calls both stored providers,
 * casts the results to HttpClientEngine and SavedStateHandle, and hands them to newInstance, which
 * calls the constructor.
 */
package com.fenvotor.android.myuhaul.deeplink.screens;

import dagger.internal.Factory;

import io.ktor.client.engine.HttpClientEngine;

import androidx.lifecycle.SavedStateHandle;

public final class ShortDeeplinkRedirectViewModel_Factory implements Factory {
  private final Factory engineProvider;

  private final Factory savedStateHandleProvider;

  private ShortDeeplinkRedirectViewModel_Factory(Factory engineProvider,
      Factory savedStateHandleProvider) {
    this.engineProvider = engineProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShortDeeplinkRedirectViewModel get() {
    // The raw Factory type leaves these casts unchecked, so a provider yielding the wrong type
    // throws ClassCastException here rather than in create.
    return newInstance((HttpClientEngine) engineProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static ShortDeeplinkRedirectViewModel_Factory create(
      Factory engineProvider, Factory savedStateHandleProvider) {
    return new ShortDeeplinkRedirectViewModel_Factory(engineProvider, savedStateHandleProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand; it only forwards them to
   * the constructor.
   */
  public static ShortDeeplinkRedirectViewModel newInstance(HttpClientEngine engine,
      SavedStateHandle savedStateHandle) {
    return new ShortDeeplinkRedirectViewModel(engine, savedStateHandle);
  }
}
