package com.fenvotor.android.myuhaul.feature.home.presentation;

import Dj.e_2;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;

import sj.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeScreenViewModel_MembersInjector implements a_2 {
  private final e_2 buildConfigProvider;

  private HomeScreenViewModel_MembersInjector(e_2 buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  public static a_2 create(
      e_2 buildConfigProvider) {
    return new HomeScreenViewModel_MembersInjector(buildConfigProvider);
  }

  public void injectMembers(Object instance) {
    // Throws ClassCastException if instance is not a HomeScreenViewModel.
    injectMembers((HomeScreenViewModel) instance);
  }

  public void injectMembers(HomeScreenViewModel instance) {
    // buildConfigProvider.get() is called again on every injection.
    injectBuildConfig(instance, (BuildConfigService) buildConfigProvider.get());
  }

  public static void injectBuildConfig(HomeScreenViewModel instance,
      BuildConfigService buildConfig) {
    // Overwrites any earlier value, and a null buildConfig is stored as is.
    instance.buildConfig = buildConfig;
  }
}
