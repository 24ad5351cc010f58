/*
 * Groups two nested holders for RoadSideAssistanceViewModel: BindsModule declares the view model
 * as a ViewModel binding, and KeyModule.provide always returns true.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance;

import androidx.lifecycle.ViewModel;

public final class RoadSideAssistanceViewModel_HiltModules {
  private RoadSideAssistanceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RoadSideAssistanceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
