/*
 * Registers NavigationBarViewModel with Hilt's view model lookup: BindsModule puts it into a map
 * of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of keys.
 */
package com.fenvotor.android.myuhaul.core.component.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NavigationBarViewModel_HiltModules {
  private NavigationBarViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal here and the string KeyModule.provide returns are identical, which ties each
     * set entry to its map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel")
    public abstract ViewModel binds(NavigationBarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel";
    }
  }
}
