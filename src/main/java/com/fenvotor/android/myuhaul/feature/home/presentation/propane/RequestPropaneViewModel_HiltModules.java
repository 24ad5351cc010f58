/*
 * Declares the two module parts for RequestPropaneViewModel's map entry. KeyModule.provide returns
 * the constant true, and BindsModule binds the instance as a ViewModel.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.propane;

import androidx.lifecycle.ViewModel;

public final class RequestPropaneViewModel_HiltModules {
  private RequestPropaneViewModel_HiltModules() {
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

    public abstract ViewModel binds(RequestPropaneViewModel vm);
  }
}
