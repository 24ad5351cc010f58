/*
 * Sets the buildConfig field of an already constructed CreateProfileViewModel in one of two ways:
 * through an injector object that holds a BuildConfigService provider, or through the static
 * injectBuildConfig, which the view model's factory calls directly.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProfileViewModel_MembersInjector implements MembersInjector<CreateProfileViewModel> {
  private final Provider<BuildConfigService> buildConfigProvider;

  public CreateProfileViewModel_MembersInjector(
      Provider<BuildConfigService> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  public static MembersInjector<CreateProfileViewModel> create(
      Provider<BuildConfigService> buildConfigProvider) {
    return new CreateProfileViewModel_MembersInjector(buildConfigProvider);
  }

  @Override
  public void injectMembers(CreateProfileViewModel instance) {
    // Asks the provider anew on each call, so injecting the same view model twice may assign a
    // different BuildConfigService.
    injectBuildConfig(instance, buildConfigProvider.get());
  }

  public static void injectBuildConfig(CreateProfileViewModel instance,
      BuildConfigService buildConfig) {
    instance.buildConfig = buildConfig;
  }
}
