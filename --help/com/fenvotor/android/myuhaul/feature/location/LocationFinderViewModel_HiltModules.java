package com.fenvotor.android.myuhaul.feature.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationFinderViewModel_HiltModules {
  private LocationFinderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel")
    public abstract ViewModel binds(LocationFinderViewModel vm);
  }

  /**
   * The string added to the set must equal the map key in BindsModule above, the view model's full
   * class name, or they stop matching.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel";
    }
  }
}
