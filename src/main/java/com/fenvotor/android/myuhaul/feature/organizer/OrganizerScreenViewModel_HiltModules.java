/*
 * Holds two nested modules for OrganizerScreenViewModel. KeyModule.provide() always returns true,
 * and BindsModule.binds exposes the view model as a ViewModel.
 */
package com.fenvotor.android.myuhaul.feature.organizer;

import androidx.lifecycle.ViewModel;

public final class OrganizerScreenViewModel_HiltModules {
  private OrganizerScreenViewModel_HiltModules() {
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

    public abstract ViewModel binds(OrganizerScreenViewModel vm);
  }
}
