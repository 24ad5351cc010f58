/*
 * Presents KeyModule's class-name string as a Dagger Factory of String. A single shared instance
 * is returned by create, and provide passes the module's value through checkNotNullFromProvides,
 * which throws on null.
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
public final class DriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DriverLicenseViewModel_HiltModules.KeyModule.provide());
  }

  // The holder idiom builds INSTANCE only when create first reads it, with JVM class loading
  // guaranteeing a single initialization.
  private static final class InstanceHolder {
    private static final DriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
