/*
 * Registers AddressesScreenViewModel in two multibindings. KeyModule contributes the class's fully
 * qualified name to a string set. BindsModule maps the same name to the view model in a ViewModel
 * map. If the two strings diverged, the name-keyed lookup would miss this binding.
 */
package com.fenvotor.android.myuhaul.profile.screen.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressesScreenViewModel_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated.
   */
  private AddressesScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel")
    public abstract ViewModel binds(AddressesScreenViewModel viewModel);
  }
}
