package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the buildConfig field on an instance that already exists.
 */
public final class SelfCheckoutViewModel_MembersInjector implements MembersInjector<SelfCheckoutViewModel> {
  private final Provider<BuildConfigService> buildConfigProvider;

  public SelfCheckoutViewModel_MembersInjector(Provider<BuildConfigService> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  public static MembersInjector<SelfCheckoutViewModel> create(
      Provider<BuildConfigService> buildConfigProvider) {
    return new SelfCheckoutViewModel_MembersInjector(buildConfigProvider);
  }

  @Override
  public void injectMembers(SelfCheckoutViewModel instance) {
    // Reads the provider on every call, so each instance gets whatever the provider yields at that
    // moment.
    injectBuildConfig(instance, buildConfigProvider.get());
  }

  public static void injectBuildConfig(SelfCheckoutViewModel instance, BuildConfigService buildConfig) {
    // This is a direct field write, so buildConfig must stay visible to this package.
    instance.buildConfig = buildConfig;
  }
}
