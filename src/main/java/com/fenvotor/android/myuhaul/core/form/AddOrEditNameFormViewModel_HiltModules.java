/*
 * Makes AddOrEditNameFormViewModel known to Hilt: BindsModule binds it into the ViewModel map
 * under its class name, and KeyModule adds the same name to a set of strings.
 */
package com.fenvotor.android.myuhaul.core.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddOrEditNameFormViewModel_HiltModules {
  private AddOrEditNameFormViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel")
    public abstract ViewModel binds(AddOrEditNameFormViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel";
    }
  }
}
