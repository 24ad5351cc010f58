/*
 * Groups two nested modules for AdminToolViewModel: BindsModule maps it to ViewModel, and
 * KeyModule.provide returns true.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.admintool;

import androidx.lifecycle.ViewModel;

public final class AdminToolViewModel_HiltModules {
  private AdminToolViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AdminToolViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
