/*
 * Wraps KeyModule's class-name string in a Dagger Factory of String. create always returns the
 * same shared instance. provide forwards to the module method and fails through
 * checkNotNullFromProvides if that method ever returns null.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddDriverLicenseViewModel_HiltModules.KeyModule.provide());
  }

  // Lazily creates the single instance on the first create call; JVM class initialization makes
  // that creation happen once.
  private static final class InstanceHolder {
    private static final AddDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
