/*
 * Registers VehicleEditViewModel with Hilt under its fully qualified class name. KeyModule adds
 * that name to a set of strings, and BindsModule maps the same name to the view model typed as
 * ViewModel.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VehicleEditViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two modules.
   */
  private VehicleEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide returns, or the set entry and the map entry
     * name different view models.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel")
    public abstract ViewModel binds(VehicleEditViewModel vm);
  }
}
