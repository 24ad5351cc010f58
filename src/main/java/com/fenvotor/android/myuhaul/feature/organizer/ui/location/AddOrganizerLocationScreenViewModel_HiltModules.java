/*
 * Groups two nested holders. KeyModule's static provide always returns true, and BindsModule's
 * abstract binds declares AddOrganizerLocationScreenViewModel as a ViewModel. Private constructors
 * block instantiation.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.location;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for AddOrganizerLocationScreenViewModel.
 */
public final class AddOrganizerLocationScreenViewModel_HiltModules {
  private AddOrganizerLocationScreenViewModel_HiltModules() {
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

    public abstract ViewModel binds(AddOrganizerLocationScreenViewModel vm);
  }
}
