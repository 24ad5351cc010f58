/*
 * Holds two nested classes for TechnicalDifficultiesViewModel. BindsModule's abstract binds
 * presents it as a ViewModel, and KeyModule.provide returns true. Private constructors block
 * instantiation from outside.
 */
package com.fenvotor.android.myuhaul.technicaldifficulties;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TechnicalDifficultiesViewModel_HiltModules {
  private TechnicalDifficultiesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TechnicalDifficultiesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
