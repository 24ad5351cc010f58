/*
 * Registers ResetPasswordEmailOrMobileViewModel with Dagger, using its fully qualified class name
 * both as a ViewModel map key and as a string set entry.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordEmailOrMobileViewModel_HiltModules {
  private ResetPasswordEmailOrMobileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map entry that binds the concrete view model as ViewModel; the key has to track the class's
     * actual package and name.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordEmailOrMobileViewModel")
    public abstract ViewModel binds(ResetPasswordEmailOrMobileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Set entry that repeats the map key, so the two strings must stay identical.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordEmailOrMobileViewModel";
    }
  }
}
