/*
 * Registers OtpViewModel under its fully qualified class name in a ViewModel map and adds that
 * name to a string set, so the two entries share one key.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtpViewModel_HiltModules {
  private OtpViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.login.ui.otp.OtpViewModel")
    public abstract ViewModel binds(OtpViewModel vm);
  }

  /**
   * KeyModule has only a static provides method and a private constructor, so Dagger never needs
   * an instance of it.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.feature.login.ui.otp.OtpViewModel";
    }
  }
}
