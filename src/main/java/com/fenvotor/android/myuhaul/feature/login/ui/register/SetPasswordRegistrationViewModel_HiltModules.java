/*
 * Registers SetPasswordRegistrationViewModel with Dagger through a map binding and a set entry,
 * both keyed by the view model's fully qualified class name.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SetPasswordRegistrationViewModel_HiltModules {
  private SetPasswordRegistrationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its class name, so renaming or moving the
     * class requires updating this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.login.ui.register.SetPasswordRegistrationViewModel")
    public abstract ViewModel binds(SetPasswordRegistrationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name string to a set, and it has to remain identical to the map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.feature.login.ui.register.SetPasswordRegistrationViewModel";
    }
  }
}
