/*
 * Holds two nested types for LocationSelectionScreenViewModel. KeyModule's provide always returns
 * true, and BindsModule's abstract binds declares the view model as a ViewModel. Neither can be
 * instantiated.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.location;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for the LocationSelectionScreenViewModel.
 */
public final class LocationSelectionScreenViewModel_HiltModules {
  private LocationSelectionScreenViewModel_HiltModules() {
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

    public abstract ViewModel binds(LocationSelectionScreenViewModel vm);
  }
}
