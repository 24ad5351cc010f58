/*
 * Groups two nested holders for SupportNavHostViewModel: BindsModule declares the view model as a
 * ViewModel binding, and KeyModule.provide always returns true.
 */
package com.fenvotor.android.myuhaul.feature.support.navigation;

import androidx.lifecycle.ViewModel;

public final class SupportNavHostViewModel_HiltModules {
  private SupportNavHostViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SupportNavHostViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
