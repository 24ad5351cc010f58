/*
 * Creates SupportNavHostViewModel instances. create wraps a FeatureManager provider, and each get
 * reads that provider, casts the value and passes it to newInstance, which calls the constructor.
 */
package com.fenvotor.android.myuhaul.feature.support.navigation;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;

public final class SupportNavHostViewModel_Factory implements Factory {
  private final Factory featureManagerProvider;

  private SupportNavHostViewModel_Factory(Factory featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public SupportNavHostViewModel get() {
    // A provider that yields something other than a FeatureManager fails here with
    // ClassCastException.
    return newInstance((FeatureManager) featureManagerProvider.get());
  }

  public static SupportNavHostViewModel_Factory create(
      Factory featureManagerProvider) {
    return new SupportNavHostViewModel_Factory(featureManagerProvider);
  }

  public static SupportNavHostViewModel newInstance(FeatureManager featureManager) {
    return new SupportNavHostViewModel(featureManager);
  }
}
