/*
 * Groups two nested modules for MapNavigationViewModel: one declares it as a ViewModel binding,
 * and the other supplies a constant true value.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation;

import androidx.lifecycle.ViewModel;

public final class MapNavigationViewModel_HiltModules {
  private MapNavigationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MapNavigationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
