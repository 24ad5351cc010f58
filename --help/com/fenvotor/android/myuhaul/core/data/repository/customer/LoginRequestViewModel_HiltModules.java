package com.fenvotor.android.myuhaul.core.data.repository.customer;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two nested modules; its private constructor stops instances.
 */
public final class LoginRequestViewModel_HiltModules {
  private LoginRequestViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it cannot be instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginRequestViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
