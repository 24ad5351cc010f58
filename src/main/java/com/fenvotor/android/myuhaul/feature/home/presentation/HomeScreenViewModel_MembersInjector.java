/*
 * Fills HomeScreenViewModel's buildConfig field after the object exists: injectMembers takes one
 * BuildConfigService from the stored provider and passes it to injectBuildConfig, which assigns
 * the field.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeScreenViewModel_MembersInjector implements MembersInjector {
  private final Factory buildConfigProvider;

  private HomeScreenViewModel_MembersInjector(Factory buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  public static MembersInjector create(
      Factory buildConfigProvider) {
    return new HomeScreenViewModel_MembersInjector(buildConfigProvider);
  }

  // The Object overload casts, so passing anything other than a HomeScreenViewModel throws
  // ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((HomeScreenViewModel) instance);
  }

  public void injectMembers(HomeScreenViewModel instance) {
    injectBuildConfig(instance, (BuildConfigService) buildConfigProvider.get());
  }

  public static void injectBuildConfig(HomeScreenViewModel instance,
      BuildConfigService buildConfig) {
    // Assigning directly from this class requires the field to be non-private; each call
    // overwrites any earlier value.
    instance.buildConfig = buildConfig;
  }
}
