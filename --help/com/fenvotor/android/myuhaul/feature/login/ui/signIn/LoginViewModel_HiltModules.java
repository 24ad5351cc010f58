package com.fenvotor.android.myuhaul.feature.login.ui.signIn;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body. It exposes LoginViewModel under the plain ViewModel type.
     */
    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the value itself carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
