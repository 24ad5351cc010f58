/*
 * Creates RoadSideAssistanceViewModel instances. create wraps a LocalOrderRepo provider, and each
 * get reads that provider, casts the value and passes it to newInstance, which calls the
 * constructor.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;

public final class RoadSideAssistanceViewModel_Factory implements Factory {
  private final Factory localOrderRepoProvider;

  private RoadSideAssistanceViewModel_Factory(
      Factory localOrderRepoProvider) {
    this.localOrderRepoProvider = localOrderRepoProvider;
  }

  @Override
  public RoadSideAssistanceViewModel get() {
    // A provider that yields something other than a LocalOrderRepo fails here with
    // ClassCastException; nothing is cached, so each call builds a new view model.
    return newInstance((LocalOrderRepo) localOrderRepoProvider.get());
  }

  public static RoadSideAssistanceViewModel_Factory create(
      Factory localOrderRepoProvider) {
    return new RoadSideAssistanceViewModel_Factory(localOrderRepoProvider);
  }

  public static RoadSideAssistanceViewModel newInstance(LocalOrderRepo localOrderRepo) {
    return new RoadSideAssistanceViewModel(localOrderRepo);
  }
}
