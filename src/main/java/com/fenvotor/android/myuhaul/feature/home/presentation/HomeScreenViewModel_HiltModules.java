/*
 * Makes HomeScreenViewModel findable through Hilt's view model lookup. BindsModule maps its
 * qualified class name to the instance as a ViewModel, and KeyModule contributes the same name to
 * the set of keys.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeScreenViewModel_HiltModules {
  private HomeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * With Binds, the map value is the HomeScreenViewModel itself, seen as ViewModel, and no extra
     * code runs.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel")
    public abstract ViewModel binds(HomeScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above character for character.
      return "com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel";
    }
  }
}
