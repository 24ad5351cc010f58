/*
 * Holds two nested holders for the debug menu view model: KeyModule's provide() returns true, and
 * BindsModule declares an abstract method that exposes DebugMenuViewModel as ViewModel.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.menu;

import androidx.lifecycle.ViewModel;

public final class DebugMenuViewModel_HiltModules {
  private DebugMenuViewModel_HiltModules() {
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

    public abstract ViewModel binds(DebugMenuViewModel debugMenuViewModel);
  }
}
