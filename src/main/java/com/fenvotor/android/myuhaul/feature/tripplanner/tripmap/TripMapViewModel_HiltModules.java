/*
 * Groups two nested holders for TripMapViewModel: BindsModule declares it as a ViewModel through
 * an abstract method, and KeyModule.provide() always returns true.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap;

import androidx.lifecycle.ViewModel;

public final class TripMapViewModel_HiltModules {
  private TripMapViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TripMapViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
