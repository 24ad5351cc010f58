/*
 * Groups two nested modules for the verify-phone-number view model: BindsModule maps it to the
 * ViewModel type, and KeyModule.provide returns true.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber;

import androidx.lifecycle.ViewModel;

public final class CompleteProfileVerifyPhoneNumberViewModel_HiltModules {
  private CompleteProfileVerifyPhoneNumberViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompleteProfileVerifyPhoneNumberViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
