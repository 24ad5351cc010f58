/*
 * Writes the buildConfig field of an existing FenvotorWebViewViewModel. injectMembers fetches a
 * BuildConfigService from the stored provider and passes it to the static injectBuildConfig;
 * FenvotorWebViewViewModel_Factory.get calls that static method directly right after construction,
 * so both paths end in the same field write.
 */
package com.fenvotor.android.myuhaul.feature.web;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FenvotorWebViewViewModel_MembersInjector implements MembersInjector<FenvotorWebViewViewModel> {
  private final Provider<BuildConfigService> buildConfigProvider;

  public FenvotorWebViewViewModel_MembersInjector(Provider<BuildConfigService> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  public static MembersInjector<FenvotorWebViewViewModel> create(
      Provider<BuildConfigService> buildConfigProvider) {
    return new FenvotorWebViewViewModel_MembersInjector(buildConfigProvider);
  }

  @Override
  public void injectMembers(FenvotorWebViewViewModel instance) {
    injectBuildConfig(instance, buildConfigProvider.get());
  }

  public static void injectBuildConfig(FenvotorWebViewViewModel instance, BuildConfigService buildConfig) {
    // Plain assignment with no null check; a second call simply replaces the earlier value.
    instance.buildConfig = buildConfig;
  }
}
