/*
 * Registers ContactScreenViewModel in two multibindings. KeyModule adds the class's fully
 * qualified name to a string set. BindsModule binds the view model into a ViewModel map under that
 * same string. The set entry and the map key have to stay identical.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactScreenViewModel_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated.
   */
  private ContactScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel")
    public abstract ViewModel binds(ContactScreenViewModel viewModel);
  }
}
