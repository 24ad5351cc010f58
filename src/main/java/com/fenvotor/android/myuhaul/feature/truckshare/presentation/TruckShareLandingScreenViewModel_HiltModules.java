/*
 * Groups the key and binding holders for the landing-screen view model: a constant true flag and a
 * bodiless method that ties the view model to the ViewModel supertype.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation;

import androidx.lifecycle.ViewModel;

public final class TruckShareLandingScreenViewModel_HiltModules {
  private TruckShareLandingScreenViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TruckShareLandingScreenViewModel vm);
  }
}
