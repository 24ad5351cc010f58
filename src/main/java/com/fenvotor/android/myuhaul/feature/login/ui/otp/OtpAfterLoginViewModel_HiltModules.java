/*
 * Registers OtpAfterLoginViewModel in a ViewModel map under its fully qualified class name.
 * Through KeyModule, it also contributes the same name to a string set.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtpAfterLoginViewModel_HiltModules {
  private OtpAfterLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvotor.android.myuhaul.feature.login.ui.otp.OtpAfterLoginViewModel")
    public abstract ViewModel binds(OtpAfterLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant equal to the StringKey on BindsModule.binds, so a rename of the class
     * must update both strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvotor.android.myuhaul.feature.login.ui.otp.OtpAfterLoginViewModel";
    }
  }
}
