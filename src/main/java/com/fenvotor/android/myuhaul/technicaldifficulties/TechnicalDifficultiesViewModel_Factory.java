package com.fenvotor.android.myuhaul.technicaldifficulties;

import Dj.e_2;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TechnicalDifficultiesViewModel_Factory implements e_2 {
  private final e_2 featureManagerProvider;

  // Only create calls this.
  private TechnicalDifficultiesViewModel_Factory(
      e_2 featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public TechnicalDifficultiesViewModel get() {
    // Every get reads the source again and builds a new view model. A source that yields anything
    // but a FeatureManager throws ClassCastException.
    return newInstance((FeatureManager) featureManagerProvider.get());
  }

  public static TechnicalDifficultiesViewModel_Factory create(
      e_2 featureManagerProvider) {
    return new TechnicalDifficultiesViewModel_Factory(featureManagerProvider);
  }

  public static TechnicalDifficultiesViewModel newInstance(FeatureManager featureManager) {
    return new TechnicalDifficultiesViewModel(featureManager);
  }
}
