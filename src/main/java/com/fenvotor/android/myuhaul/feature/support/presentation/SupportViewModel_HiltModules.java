/*
 * Registers SupportViewModel with Hilt's view-model support. BindsModule puts the instance into a
 * map of ViewModels keyed by its class name, and KeyModule adds the same name to a set of keys.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SupportViewModel_HiltModules {
  private SupportViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.support.presentation.SupportViewModel")
    public abstract ViewModel binds(SupportViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // Equals the @StringKey on binds, so the set entry and the map key name the same view model.
      return "com.fenvotor.android.myuhaul.feature.support.presentation.SupportViewModel";
    }
  }
}
