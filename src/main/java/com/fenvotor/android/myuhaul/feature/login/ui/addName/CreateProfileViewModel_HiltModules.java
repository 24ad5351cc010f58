/*
 * Registers CreateProfileViewModel in a ViewModel multibinding map keyed by its fully qualified
 * class name. Through KeyModule, it also adds that same name to a string set.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.addName;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateProfileViewModel_HiltModules {
  private CreateProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.login.ui.addName.CreateProfileViewModel")
    public abstract ViewModel binds(CreateProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string used as the StringKey on BindsModule.binds, so the set entry and the
     * map key refer to the same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.feature.login.ui.addName.CreateProfileViewModel";
    }
  }
}
