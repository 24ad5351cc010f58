/*
 * Registers ResetPasswordSetPasswordViewModel with Dagger by its fully qualified class name, both
 * as a ViewModel map key and as a string set entry.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordSetPasswordViewModel_HiltModules {
  private ResetPasswordSetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel under its class name, so renaming or moving the
     * class means updating this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordSetPasswordViewModel")
    public abstract ViewModel binds(ResetPasswordSetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same name into the string set, and it must stay in step with the map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordSetPasswordViewModel";
    }
  }
}
