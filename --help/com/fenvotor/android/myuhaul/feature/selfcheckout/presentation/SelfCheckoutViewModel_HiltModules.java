package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelfCheckoutViewModel_HiltModules {
  private SelfCheckoutViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal KeyModule's string and the view model's class name, or the view
     * model cannot be found.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel")
    public abstract ViewModel binds(SelfCheckoutViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this identical to the BindsModule map key.
      return "com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel";
    }
  }
}
