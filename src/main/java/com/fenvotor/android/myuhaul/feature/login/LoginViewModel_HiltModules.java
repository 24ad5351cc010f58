/*
 * Registers LoginViewModel with Dagger under its fully qualified class name. BindsModule adds the
 * instance to a String-keyed map of ViewModel, and KeyModule adds the same name to a set of
 * strings.
 */
package com.fenvotor.android.myuhaul.feature.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds exactly, character for character.
      return "com.fenvotor.android.myuhaul.feature.login.LoginViewModel";
    }
  }
}
