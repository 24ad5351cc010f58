/*
 * Registers DriverLicenseViewModel with Dagger multibindings. BindsModule adds it to a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds the same name to a string set.
 * Both literals have to match character for character.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DriverLicenseViewModel_HiltModules {
  private DriverLicenseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract method suffices; Dagger uses the parameter type as the bound implementation.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseViewModel")
    public abstract ViewModel binds(DriverLicenseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseViewModel";
    }
  }
}
