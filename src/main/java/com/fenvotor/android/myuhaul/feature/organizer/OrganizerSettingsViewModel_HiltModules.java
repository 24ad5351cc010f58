/*
 * Holds two nested modules for OrganizerSettingsViewModel: BindsModule declares it as a ViewModel,
 * and KeyModule supplies a constant true flag. The outer class cannot be instantiated.
 */
package com.fenvotor.android.myuhaul.feature.organizer;

import androidx.lifecycle.ViewModel;

public final class OrganizerSettingsViewModel_HiltModules {
  private OrganizerSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrganizerSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
