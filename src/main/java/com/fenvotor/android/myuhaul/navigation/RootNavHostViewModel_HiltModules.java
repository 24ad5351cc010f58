/*
 * Holds two nested modules: BindsModule declares binds, which takes RootNavHostViewModel as a
 * ViewModel, and KeyModule's provide always returns true. Private constructors block
 * instantiation.
 */
package com.fenvotor.android.myuhaul.navigation;

import androidx.lifecycle.ViewModel;

public final class RootNavHostViewModel_HiltModules {
  private RootNavHostViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RootNavHostViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
