/*
 * Groups two holders for OtpAfterLoginViewModel. BindsModule declares, with no body, the view
 * model's binding to ViewModel, and KeyModule.provide always returns true.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signIn;

import androidx.lifecycle.ViewModel;

public final class OtpAfterLoginViewModel_HiltModules {
  private OtpAfterLoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OtpAfterLoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
