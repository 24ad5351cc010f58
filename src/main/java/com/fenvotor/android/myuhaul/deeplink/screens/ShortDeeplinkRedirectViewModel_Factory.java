package com.fenvotor.android.myuhaul.deeplink.screens;

import Dj.e_2;

import Lj.d_2;

import androidx.lifecycle.SavedStateHandle;

public final class ShortDeeplinkRedirectViewModel_Factory implements e_2 {
  private final e_2 engineProvider;

  private final e_2 savedStateHandleProvider;

  private ShortDeeplinkRedirectViewModel_Factory(e_2 engineProvider,
      e_2 savedStateHandleProvider) {
    this.engineProvider = engineProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShortDeeplinkRedirectViewModel get() {
    // Each call fetches the dependencies again and builds a new view model. A provider yielding
    // the wrong type throws ClassCastException.
    return newInstance((d_2) engineProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static ShortDeeplinkRedirectViewModel_Factory create(
      e_2 engineProvider, e_2 savedStateHandleProvider) {
    return new ShortDeeplinkRedirectViewModel_Factory(engineProvider, savedStateHandleProvider);
  }

  /**
   * Builds directly from the given arguments, passed in constructor order, without any providers.
   */
  public static ShortDeeplinkRedirectViewModel newInstance(d_2 engine,
      SavedStateHandle savedStateHandle) {
    return new ShortDeeplinkRedirectViewModel(engine, savedStateHandle);
  }
}
