/*
 * Creates TruckForSaleRedirectViewModel objects for Dagger: get asks the stored provider for a
 * GetTruckSaleUrlUseCase and passes it through newInstance to the constructor. create only wraps
 * the provider, so nothing is resolved until get runs.
 */
package com.fenvotor.android.myuhaul.deeplink.screens;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.deeplink.usecase.GetTruckSaleUrlUseCase;

public final class TruckForSaleRedirectViewModel_Factory implements Factory {
  private final Factory getTruckSaleUrlUseCaseProvider;

  private TruckForSaleRedirectViewModel_Factory(
      Factory getTruckSaleUrlUseCaseProvider) {
    this.getTruckSaleUrlUseCaseProvider = getTruckSaleUrlUseCaseProvider;
  }

  @Override
  public TruckForSaleRedirectViewModel get() {
    // A provider that returns any other type throws ClassCastException at this cast.
    return newInstance((GetTruckSaleUrlUseCase) getTruckSaleUrlUseCaseProvider.get());
  }

  public static TruckForSaleRedirectViewModel_Factory create(
      Factory getTruckSaleUrlUseCaseProvider) {
    return new TruckForSaleRedirectViewModel_Factory(getTruckSaleUrlUseCaseProvider);
  }

  public static TruckForSaleRedirectViewModel newInstance(
      GetTruckSaleUrlUseCase getTruckSaleUrlUseCase) {
    return new TruckForSaleRedirectViewModel(getTruckSaleUrlUseCase);
  }
}
