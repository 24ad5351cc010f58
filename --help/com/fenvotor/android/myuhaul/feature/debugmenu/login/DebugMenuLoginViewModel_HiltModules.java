package com.fenvotor.android.myuhaul.feature.debugmenu.login;

import androidx.lifecycle.ViewModel;

public final class DebugMenuLoginViewModel_HiltModules {
  private DebugMenuLoginViewModel_HiltModules() {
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

    /**
     * Abstract with no body here; it only declares DebugMenuLoginViewModel as something exposed as
     * a ViewModel.
     */
    public abstract ViewModel binds(DebugMenuLoginViewModel debugMenuLoginViewModel);
  }
}
