/*
 * Groups two holders for MilitaryInfoViewModel. BindsModule declares it as a ViewModel through the
 * abstract binds method, and KeyModule's provide always returns true. The private constructor
 * blocks instantiation.
 */
package com.fenvotor.android.myuhaul.profile.screen.military;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MilitaryInfoViewModel_HiltModules {
  private MilitaryInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MilitaryInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
