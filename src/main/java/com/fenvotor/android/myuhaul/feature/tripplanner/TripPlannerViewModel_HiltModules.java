/*
 * Groups two nested modules for TripPlannerViewModel: one declares it as a ViewModel binding, and
 * the other supplies a constant true value.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner;

import androidx.lifecycle.ViewModel;

public final class TripPlannerViewModel_HiltModules {
  private TripPlannerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TripPlannerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
