/*
 * Builds SelfCheckoutRedirectViewModel around one FindNearestFenvotorLocationUseCase. create
 * stores a single untyped Factory. get resolves it on each call, casts the value to the use case
 * type and passes it to newInstance, so a provider of another type throws ClassCastException at
 * that point.
 */
package com.fenvotor.android.myuhaul.deeplink.screens;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.deeplink.usecase.FindNearestFenvotorLocationUseCase;

public final class SelfCheckoutRedirectViewModel_Factory implements Factory {
  private final Factory findNearestFenvotorLocationUseCaseProvider;

  private SelfCheckoutRedirectViewModel_Factory(
      Factory findNearestFenvotorLocationUseCaseProvider) {
    this.findNearestFenvotorLocationUseCaseProvider = findNearestFenvotorLocationUseCaseProvider;
  }

  @Override
  public SelfCheckoutRedirectViewModel get() {
    return newInstance((FindNearestFenvotorLocationUseCase) findNearestFenvotorLocationUseCaseProvider.get());
  }

  public static SelfCheckoutRedirectViewModel_Factory create(
      Factory findNearestFenvotorLocationUseCaseProvider) {
    return new SelfCheckoutRedirectViewModel_Factory(findNearestFenvotorLocationUseCaseProvider);
  }

  /**
   * This static path takes an existing use case and bypasses the stored provider.
   */
  public static SelfCheckoutRedirectViewModel newInstance(
      FindNearestFenvotorLocationUseCase findNearestFenvotorLocationUseCase) {
    return new SelfCheckoutRedirectViewModel(findNearestFenvotorLocationUseCase);
  }
}
