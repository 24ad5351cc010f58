/*
 * Groups two nested holders for SelectVehicleViewModel: BindsModule declares it as a ViewModel
 * through an abstract method with no body, and KeyModule.provide() always returns true.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle;

import androidx.lifecycle.ViewModel;

public final class SelectVehicleViewModel_HiltModules {
  private SelectVehicleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectVehicleViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
