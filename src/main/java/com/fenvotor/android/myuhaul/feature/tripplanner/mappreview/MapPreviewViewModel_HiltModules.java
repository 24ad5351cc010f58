/*
 * Groups two nested holders for MapPreviewViewModel: BindsModule declares it as a ViewModel
 * through an abstract method, and KeyModule.provide() always returns true.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mappreview;

import androidx.lifecycle.ViewModel;

public final class MapPreviewViewModel_HiltModules {
  private MapPreviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MapPreviewViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
