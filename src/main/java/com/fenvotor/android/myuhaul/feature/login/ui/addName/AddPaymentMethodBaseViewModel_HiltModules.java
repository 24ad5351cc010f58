/*
 * Registers AddPaymentMethodBaseViewModel with Dagger multibindings. BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds the same
 * name to a set of strings.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.addName;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPaymentMethodBaseViewModel_HiltModules {
  private AddPaymentMethodBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string matches the one KeyModule.provide adds to the set, so renaming the class
     * means changing both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseViewModel")
    public abstract ViewModel binds(AddPaymentMethodBaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseViewModel";
    }
  }
}
