package com.fenvotor.android.myuhaul.feature.organizer.ui.smartLabel;

import dagger.internal.Provider;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;

/**
 * Factory class for creating instances of {@link SmartLabelValidator}.
 */
public final class SmartLabelValidator_Factory implements Provider<SmartLabelValidator> {
  private final Provider<BuildConfigService> buildConfigProvider;

  private SmartLabelValidator_Factory(Provider<BuildConfigService> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public SmartLabelValidator get() {
    // Resolves the build configuration anew and creates a new validator on every call. No instance
    // is cached here.
    return newInstance(buildConfigProvider.get());
  }

  public static SmartLabelValidator_Factory create(
      Provider<BuildConfigService> buildConfigProvider) {
    return new SmartLabelValidator_Factory(buildConfigProvider);
  }

  /**
   * Builds straight from a given service, skipping the provider.
   */
  public static SmartLabelValidator newInstance(BuildConfigService buildConfig) {
    return new SmartLabelValidator(buildConfig);
  }
}
