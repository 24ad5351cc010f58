package com.fenvotor.android.myuhaul.feature.resetpassword.ui;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for ResetPasswordOtpViewModel.
 */
public final class ResetPasswordOtpViewModel_HiltModules {
  private ResetPasswordOtpViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence is what counts.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ResetPasswordOtpViewModel vm);
  }
}
