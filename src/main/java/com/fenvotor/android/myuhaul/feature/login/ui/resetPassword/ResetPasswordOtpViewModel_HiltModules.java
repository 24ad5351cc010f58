/*
 * Registers ResetPasswordOtpViewModel with Dagger through a ViewModel map entry and a string set
 * entry that share the class's fully qualified name.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordOtpViewModel_HiltModules {
  private ResetPasswordOtpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel in the map under its class name string.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordOtpViewModel")
    public abstract ViewModel binds(ResetPasswordOtpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the matching set entry, and this literal must remain the same text as the map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordOtpViewModel";
    }
  }
}
