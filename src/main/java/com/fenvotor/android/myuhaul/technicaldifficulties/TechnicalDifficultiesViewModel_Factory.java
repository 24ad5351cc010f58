/*
 * Builds a TechnicalDifficultiesViewModel from a FeatureManager. create stores the factory, and
 * get reads it anew on every call and passes the result to newInstance, which calls the
 * constructor.
 */
package com.fenvotor.android.myuhaul.technicaldifficulties;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TechnicalDifficultiesViewModel_Factory implements Factory {
  private final Factory featureManagerProvider;

  private TechnicalDifficultiesViewModel_Factory(
      Factory featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public TechnicalDifficultiesViewModel get() {
    // The cast on the raw result is unchecked, so a factory yielding anything other than a
    // FeatureManager fails here with a ClassCastException.
    return newInstance((FeatureManager) featureManagerProvider.get());
  }

  public static TechnicalDifficultiesViewModel_Factory create(
      Factory featureManagerProvider) {
    return new TechnicalDifficultiesViewModel_Factory(featureManagerProvider);
  }

  public static TechnicalDifficultiesViewModel newInstance(FeatureManager featureManager) {
    return new TechnicalDifficultiesViewModel(featureManager);
  }
}
