/*
 * Registers SmartLabelsViewModel with Hilt through two modules that must use the same class-name
 * string. One puts the instance into a string-keyed ViewModel map, and the other adds that key to
 * a string set.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmartLabelsViewModel_HiltModules {
  private SmartLabelsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key equals the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel")
    public abstract ViewModel binds(SmartLabelsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel";
    }
  }
}
