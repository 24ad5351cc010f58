/*
 * Holds two Hilt modules for AddOrEditAddressViewModel. BindsModule exposes the view model as a
 * plain ViewModel, and KeyModule.provide() always returns true.
 */
package com.fenvotor.android.myuhaul.core.form.profile.address;

import androidx.lifecycle.ViewModel;

public final class AddOrEditAddressViewModel_HiltModules {
  private AddOrEditAddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddOrEditAddressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
