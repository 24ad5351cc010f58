/*
 * Groups the two nested modules for CompleteProfileVerifyEmailAddressViewModel; every constructor
 * is private, so none of these classes can be instantiated from outside this file.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.email;

import androidx.lifecycle.ViewModel;

public final class CompleteProfileVerifyEmailAddressViewModel_HiltModules {
  private CompleteProfileVerifyEmailAddressViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true on every call; the matching ProvideFactory boxes this value.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: takes the concrete view model and exposes it as a ViewModel.
     */
    public abstract ViewModel binds(CompleteProfileVerifyEmailAddressViewModel vm);
  }
}
