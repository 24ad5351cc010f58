package com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance;

import Dj.e_2;

import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;

/**
 * Each get makes a new RoadSideAssistanceViewModel, fetching LocalOrderRepo from its provider at
 * that moment.
 */
public final class RoadSideAssistanceViewModel_Factory implements e_2 {
  private final e_2 localOrderRepoProvider;

  private RoadSideAssistanceViewModel_Factory(
      e_2 localOrderRepoProvider) {
    this.localOrderRepoProvider = localOrderRepoProvider;
  }

  @Override
  public RoadSideAssistanceViewModel get() {
    return newInstance((LocalOrderRepo) localOrderRepoProvider.get());
  }

  public static RoadSideAssistanceViewModel_Factory create(
      e_2 localOrderRepoProvider) {
    return new RoadSideAssistanceViewModel_Factory(localOrderRepoProvider);
  }

  /**
   * For callers that already hold a LocalOrderRepo and need no provider.
   */
  public static RoadSideAssistanceViewModel newInstance(LocalOrderRepo localOrderRepo) {
    return new RoadSideAssistanceViewModel(localOrderRepo);
  }
}
