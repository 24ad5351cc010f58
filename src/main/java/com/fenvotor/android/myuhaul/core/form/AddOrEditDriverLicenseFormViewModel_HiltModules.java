/*
 * Holds two Hilt modules for AddOrEditDriverLicenseFormViewModel. BindsModule exposes the view
 * model as a plain ViewModel, and KeyModule.provide() always returns the constant true.
 */
package com.fenvotor.android.myuhaul.core.form;

import androidx.lifecycle.ViewModel;

public final class AddOrEditDriverLicenseFormViewModel_HiltModules {
  private AddOrEditDriverLicenseFormViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddOrEditDriverLicenseFormViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
