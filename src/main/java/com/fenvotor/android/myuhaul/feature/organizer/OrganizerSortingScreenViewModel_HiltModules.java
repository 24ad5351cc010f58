/*
 * Groups two nested modules for OrganizerSortingScreenViewModel: BindsModule binds it as a
 * ViewModel, and KeyModule.provide always returns true. None can be instantiated from outside.
 */
package com.fenvotor.android.myuhaul.feature.organizer;

import androidx.lifecycle.ViewModel;

public final class OrganizerSortingScreenViewModel_HiltModules {
  private OrganizerSortingScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrganizerSortingScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
