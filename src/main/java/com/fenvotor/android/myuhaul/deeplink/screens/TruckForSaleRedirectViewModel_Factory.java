package com.fenvotor.android.myuhaul.deeplink.screens;

import Dj.e_2;

import com.fenvotor.android.myuhaul.deeplink.usecase.GetTruckSaleUrlUseCase;

public final class TruckForSaleRedirectViewModel_Factory implements e_2 {
  private final e_2 getTruckSaleUrlUseCaseProvider;

  private TruckForSaleRedirectViewModel_Factory(
      e_2 getTruckSaleUrlUseCaseProvider) {
    this.getTruckSaleUrlUseCaseProvider = getTruckSaleUrlUseCaseProvider;
  }

  @Override
  public TruckForSaleRedirectViewModel get() {
    // Each call builds a new view model from a freshly fetched use case. A wrong provider type
    // throws ClassCastException.
    return newInstance((GetTruckSaleUrlUseCase) getTruckSaleUrlUseCaseProvider.get());
  }

  public static TruckForSaleRedirectViewModel_Factory create(
      e_2 getTruckSaleUrlUseCaseProvider) {
    return new TruckForSaleRedirectViewModel_Factory(getTruckSaleUrlUseCaseProvider);
  }

  /**
   * Builds directly from the given use case, bypassing the provider.
   */
  public static TruckForSaleRedirectViewModel newInstance(
      GetTruckSaleUrlUseCase getTruckSaleUrlUseCase) {
    return new TruckForSaleRedirectViewModel(getTruckSaleUrlUseCase);
  }
}
